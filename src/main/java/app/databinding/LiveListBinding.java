/*
 * Binds a live-list screen whose layout includes an easter-egg layout as a nested binding, header.
 * The header sits next to a list pager, a pagination bar, a bottom button and a loading view.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each act on both this
 * binding and the header. The header is the single observed local field, so a full change it
 * reports through onFieldChange marks this binding dirty and leads to a rebind of both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination;
import com.velbenor.cjmall.main.component.module.button.CommonBottomButtonModule;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;

public class LiveListBinding extends MobileLiveBinding {
  private static final IncludedLayouts EASTER_EGG_INCLUDES;

  static {
    // Seven slots in total. The include entry says that the view in slot 0, the root, contains one
    // included module_easteregg layout, whose binding goes into slot 1.
    EASTER_EGG_INCLUDES = new IncludedLayouts(7);
    EASTER_EGG_INCLUDES.setIncludes(0, 
        new String[] {"module_easteregg"},
        new int[] {1},
        new int[] {AppResources.layout.module_easteregg});
  }

  private static final SparseIntArray liveListIds;

  static {
    // Lists slots 2 to 6; slots 0 and 1 are resolved through the root's tag and the include above.
    liveListIds = new SparseIntArray();
    liveListIds.put(AppResources.id.content_group, 2);
    liveListIds.put(AppResources.id.mobile_live_list, 3);
    liveListIds.put(AppResources.id.pagination, 4);
    liveListIds.put(AppResources.id.bottom_button, 5);
    liveListIds.put(AppResources.id.loading_view, 6);
  }

  private long pendingFlags = -1;

  private final ConstraintLayout rootLayout;

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    // The header's pending state counts as this binding's own, so the pair is never reported clean
    // while the header still has work.
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        pendingFlags = 2L;
    }
    // Invalidates the nested binding too, so both rebind on the next pass.
    header.invalidateAll();
    requestRebind();
  }

  public LiveListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, EASTER_EGG_INCLUDES, liveListIds));
  }

  private LiveListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares one observed local field, id 0, and setContainedBinding fills it with the
    // header.
    super(bindingComponent, root, 1
      , (CommonBottomButtonModule) bindings[5]
      , (Group) bindings[2]
      , (EasterEggBinding) bindings[1]
      , (CommonLoadingView) bindings[6]
      , (ViewPager2) bindings[3]
      , (BarPagination) bindings[4]
      );
    // Registers the header so that its changes come back through onFieldChange with localFieldId
    // 0.
    this.setContainedBinding(this.header);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((EasterEggBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(EasterEggBinding HeaderBinding, int fieldId) {
    // fieldId 0 is the all-properties id. Only that change sets bit 0x1 and returns true to
    // request a rebind; any other field id returns false.
    if (fieldId == 0) {
      synchronized(this) {
        pendingFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // The layout declares no variables, so any id is reported as set and nothing is stored.
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      pendingFlags = 0;
    }
    // Runs the header's pending bindings in the same pass, after this binding's own flags are
    // cleared.
    executeBindingsOn(header);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the header observes the same lifecycle as the outer binding.
    header.setLifecycleOwner(lifecycleOwner);
  }
}
