/*
 * Binds a ConstraintLayout root holding a SortingTabRecyclerView and a CommonLoadingView, with no
 * variables, includes or expressions. mapBindings fills a three-slot array from the id table, and
 * the constructor passes the views to the base class with the loading view first. The dirty flag
 * only drives the pending-binding check and the rebind cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;

public class SortingLoadingBinding extends SortingTabBinding9 {
  @Nullable
  private static final IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // The sorting tab goes to slot 1 and the loading view to slot 2; slot 0 is the root.
    viewIdMap.put(AppResources.id.sorting_tab, 1);
    viewIdMap.put(AppResources.id.loading_view, 2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;
  public SortingLoadingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }
  private SortingLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView) bindings[2]
        , (com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because executeBindings has nothing to update beyond clearing it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id is reported as set, but nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag, leaving the views untouched.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
