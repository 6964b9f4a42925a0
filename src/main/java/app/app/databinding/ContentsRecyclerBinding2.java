/*
 * Concrete ModuleMvod10ViewBinding for a layout holding only a root view and one recycler view,
 * which mapBindings places in a two-slot array. With no variables or observed fields, the single
 * dirty bit set by the constructor and invalidateAll is simply cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.view.CustomRecyclerView;

public class ContentsRecyclerBinding2 extends ModuleMvod10ViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEW_IDS;

  static {
    INCLUDES = null;
    VIEW_IDS = new SparseIntArray();
    // Slot 1 holds the recycler view; slot 0 is the root.
    VIEW_IDS.put(AppResources.id.contents_recycler_view, 1);
  }

  // every bit set: needs a rebind until the first executeBindings
  private long mDirtyFlags = -1L;

  public ContentsRecyclerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
  }
  private ContentsRecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes the recycler (slot 1) and then the root (slot 0), matching the superclass parameter
    // order.
    super(bindingComponent, root, 0
        , (CustomRecyclerView) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    // Clears the root's tag, then setRootTag attaches this binding to the root view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which only resets mDirtyFlags to 0.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so every id is reported as set.
    boolean variableSet = true;

    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
