/*
 * Binds a live-show screen made of two ConstraintLayout containers, eleven id-mapped views and two
 * included layouts. Construction maps all 15 slots, passes the views up, makes the two included
 * bindings children of this one and invalidates everything. Dirty state is split across one flag
 * word and the two children: hasPendingBindings, executeBindings, invalidateAll and
 * setLifecycleOwner each act on this binding and then on both children. Change events from the
 * children arrive through onFieldChange as local fields 0 and 1 and set their own flag bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowAlarmButtonView;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowInfoView;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowMainTitleView;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowProductBigView;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowProductSmallView;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowSubTitleView;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowTopBarView;

public class LiveShowContentBinding2 extends LiveShowContentBinding {
  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewsById;

  static {
    // Two include entries: the view in slot 0 hosts module_easteregg, whose binding goes to slot
    // 3. The view in slot 1 hosts module_msrt05a_content, whose binding goes to slot 2.
    includes = new ViewDataBinding.IncludedLayouts(15);
    includes.setIncludes(0, new String[]{"module_easteregg"}, new int[]{3}, new int[]{AppResources.layout.module_easteregg});
    includes.setIncludes(1, new String[]{"module_msrt05a_content"}, new int[]{2}, new int[]{AppResources.layout.module_msrt05a_content});
    // Ids map to slots 4 through 14. With slots 0–3 used by the containers and includes, the array
    // needs 15 entries.
    viewsById = new SparseIntArray();
    viewsById.put(AppResources.id.content, 4);
    viewsById.put(AppResources.id.top_bar_view, 5);
    viewsById.put(AppResources.id.blur_image, 6);
    viewsById.put(AppResources.id.blur_image_dim_view, 7);
    viewsById.put(AppResources.id.info, 8);
    viewsById.put(AppResources.id.alarm, 9);
    viewsById.put(AppResources.id.main_title_guide_line, 10);
    viewsById.put(AppResources.id.main_title, 11);
    viewsById.put(AppResources.id.sub_title, 12);
    viewsById.put(AppResources.id.product_summery, 13);
    viewsById.put(AppResources.id.product_expand, 14);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout topContainer;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout bottomContainer;

  /**
   * Bit 0x1 marks a change in local field 0 and bit 0x2 one in local field 1. Bit 0x4 is set by
   * invalidateAll. The starting value of -1 makes the binding pending before the first
   * invalidation.
   */
  private long mDirtyFlags = -1L;

  public LiveShowContentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsById));
  }

  private LiveShowContentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count is 2, one per included binding. Each mapped view is handed to the parent
    // twice, in two parameter positions. For example, slot 12 fills both the first and the
    // last-but-one subtitle parameter, so both parent fields refer to one instance.
    super(bindingComponent, root, 2
        , (LiveShowSubTitleView) bindings[12]
        , (LiveShowProductSmallView) bindings[13]
        , (LiveShowProductBigView) bindings[14]
        , (View) bindings[10]
        , (LiveShowMainTitleView) bindings[11]
        , (LiveShowInfoView) bindings[8]
        , (View) bindings[7]
        , (ImageView) bindings[6]
        , (LiveShowAlarmButtonView) bindings[9]
        , (ModuleMsrt05aContentBinding) bindings[2]
        , (ImageView) bindings[6]
        , (View) bindings[7]
        , (CardView) bindings[4]
        , (EasterEggBinding) bindings[3]
        , (LiveShowInfoView) bindings[8]
        , (LiveShowMainTitleView) bindings[11]
        , (View) bindings[10]
        , (LiveShowProductBigView) bindings[14]
        , (LiveShowProductSmallView) bindings[13]
        , (LiveShowSubTitleView) bindings[12]
        , (LiveShowTopBarView) bindings[5]
        );
    // Registering the included bindings as contained ties their rebinds to this binding. This must
    // come before invalidateAll, which calls into both children.
    setContainedBinding(this.includedBinding);
    setContainedBinding(this.includedStatus);
    // Slots 0 and 1 are the two containers that host the includes; their tags are cleared once
    // they have been mapped.
    this.topContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.topContainer.setTag(null);
    this.bottomContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.bottomContainer.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Own flags are read under the lock. The children are checked outside it, so one pending
      // child is enough to report true.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedBinding.hasPendingBindings()) {
      return true;
    }
    if (includedStatus.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // The children are executed after this binding's flags are cleared, in the same pass.
    ViewDataBinding.executeBindingsOn(includedBinding);
    ViewDataBinding.executeBindingsOn(includedStatus);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Resets the flags to just the invalidate bit, dropping any 0x1 or 0x2 bits. Then it
      // invalidates both children before asking for one rebind.
      mDirtyFlags = 0x4L;
    }
    includedBinding.invalidateAll();
    includedStatus.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variableValue) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 carries the EasterEggBinding and field 1 the ModuleMsrt05aContentBinding.
      // Any other id is ignored.
      case 0 :
        return onChangeEasterEgg((EasterEggBinding) object, fieldId);
      case 1 :
        return onChangeMsrtContent((ModuleMsrt05aContentBinding) object, fieldId);
      default:
        return false;
    }
  }
  private boolean onChangeEasterEgg(EasterEggBinding EasterEgg, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Only field id 0 marks this binding dirty, by setting bit 0x1 and returning true. Other
          // field ids return false and change nothing.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeMsrtContent(ModuleMsrt05aContentBinding MsrtContent, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // The same rule for local field 1: field id 0 sets bit 0x2.
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the owner down so the included bindings follow the same lifecycle as this one.
    super.setLifecycleOwner(lifecycleOwner);
    includedBinding.setLifecycleOwner(lifecycleOwner);
    includedStatus.setLifecycleOwner(lifecycleOwner);
  }
}
