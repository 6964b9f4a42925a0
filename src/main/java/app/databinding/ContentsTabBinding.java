/*
 * Binds a ConstraintLayout that includes the module_easteregg layout and holds a
 * SortingTabRecyclerView and a CommonMediaVideoRecyclerView. mapBindings fills a four-slot array:
 * 0 is the root, 1 the included EasterEggBinding, and 2 and 3 the two recycler views, which the
 * constructor passes to VideoModuleBinding3. The included binding, used here as includedModule, is
 * the one observed field (local id 0). A whole-binding change to it sets dirty bit 0x1,
 * invalidateAll sets 0x2, and executeBindings clears the bits and then runs the child's pending
 * bindings. The lifecycle owner, invalidation and pending checks are each passed on to the child
 * as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView;
import com.velbenor.cjmall.media.common.CommonMediaVideoRecyclerView;

public class ContentsTabBinding extends VideoModuleBinding3 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include sits directly under slot 0 and maps to slot 1, so mapBindings creates its
    // EasterEggBinding there; the 4 given to IncludedLayouts matches the four-slot array.
    sIncludes.setIncludes(0, 
    new String[] {"module_easteregg"},
    new int[] {1},
    new int[] {AppResources.layout.module_easteregg});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.category_tab_recycler_view, 2);
    sViewsWithIds.put(AppResources.id.contents_recycler_view, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ContentsTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ContentsTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (SortingTabRecyclerView) bindings[2]
      , (SortingTabRecyclerView) bindings[2]
      , (CommonMediaVideoRecyclerView) bindings[3]
      , (EasterEggBinding) bindings[1]
      );
    // Makes this binding the container of the included binding, so a rebind the child requests is
    // routed through this one.
    setContainedBinding(includedModule);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit; the child is invalidated on its own next, since its dirty
      // state is not kept in this field.
      mDirtyFlags = 2L;
    }
    includedModule.invalidateAll();
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedModule.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedModule.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeIncludedModule((EasterEggBinding) object, fieldId);
    }
    return false;
  }

  // field id 0 stands for a change of the whole observed binding
  private boolean onChangeIncludedModule(EasterEggBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedModule);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includedModule
      flag 1 (0x2L): invalidate all
  flag mapping end*/
}
