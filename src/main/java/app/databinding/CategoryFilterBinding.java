/*
 * Concrete binding for a filter popup. It maps eleven view slots from the inflated hierarchy,
 * hands them to the MrnkFilterPopupBinding constructor, and wires in one included loading layout
 * whose changes it observes. Its dirty flag bookkeeping forwards invalidation, the lifecycle owner
 * and each binding pass to that included CommonLoadingBinding, and binds nothing of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class CategoryFilterBinding extends MrnkFilterPopupBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots match the count given to mapBindings; slot 0 is the root layout, which holds
    // the single include that lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"view_common_loading"},
        new int[] {1},
        new int[] {AppResources.layout.view_common_loading});
    // Maps view ids to slots 2 through 10, so each cast in the private constructor reads a fixed
    // index, for example bindings[10] for apply_btn.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.title, 2);
    sViewsWithIds.put(AppResources.id.btn_close, 3);
    sViewsWithIds.put(AppResources.id.category_tab, 4);
    sViewsWithIds.put(AppResources.id.filter_list, 5);
    sViewsWithIds.put(AppResources.id.refresh_view, 6);
    sViewsWithIds.put(AppResources.id.bottom_layout, 7);
    sViewsWithIds.put(AppResources.id.selected_list, 8);
    sViewsWithIds.put(AppResources.id.refresh_btn, 9);
    sViewsWithIds.put(AppResources.id.apply_btn, 10);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public CategoryFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills the array before the private constructor runs,
    // since the this(...) call has to come first in a Java constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private CategoryFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields; field id 0 is the included loading binding
    // handled in onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
        , (com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (CommonLoadingBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[9]
        , (com.velbenor.cjmall.main.component.module.component.error.CommonErrorView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[2]
        );
    // Registers the include as a child of this binding, so it is part of this binding's rebinding.
    setContainedBinding(this.loadingView);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root layout, leaving no marker on that
    // view.
    this.rootLayout.setTag(null);
    // Tags the root with this binding so the binding can later be looked up from the view.
    setRootTag(root);
    // Runs after the field initializer has set every dirty bit, replacing them with 0x2 and
    // scheduling the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit; 0x1 is kept for changes reported by the loading include.
        mDirtyFlags = 0x2L;
    }
    // Forwarded so the included layout is rebound too, not only this binding.
    loadingView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // An include with work left makes this binding report pending as well, even when its own flags
    // are zero.
    if (loadingView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same owner, so both bindings observe under one lifecycle.
    this.loadingView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists; any other id is reported as unhandled.
    switch (localFieldId) {
      case 0 :
        return onLoadingChanged((CommonLoadingBinding) object, fieldId);
    }
    return false;
  }
  /**
   * A change reported as field 0 of the include sets bit 0x1, so flags of 0x2 become 0x3 and the
   * change counts as handled; other field ids leave the flags as they are.
   */
  private boolean onLoadingChanged(CommonLoadingBinding LoadingBinding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the pass, so a change that arrives during it sets
      // a bit again and hasPendingBindings turns true.
      mDirtyFlags = 0;
    }
    // Only the include has bindings to run; this class binds no views itself.
    executeBindingsOn(loadingView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
