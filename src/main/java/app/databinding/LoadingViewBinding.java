/*
 * Binds an inflated loading layout. The view with id layout_loading becomes the CommonLoadingView
 * handed to LoadingBinding2, and the root becomes a private ConstraintLayout. There are no
 * variables or observable fields, so the dirty flag is the only state: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public class LoadingViewBinding extends LoadingBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layout_loading, 1);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public LoadingViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root and fills a two-slot array, in which sViewsWithIds
    // places layout_loading at slot 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LoadingViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView) bindings[1]
        );
    // Slot 0 is cast to ConstraintLayout, so a different root view type would fail here with a
    // ClassCastException.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root layout's tag before setRootTag stores this binding on the view passed in.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned, so the requested rebind never sees a half-built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero value means a rebind was requested and executeBindings has not yet run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores both arguments and reports success for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    default:
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    // No variables are bound; only the dirty flags are cleared.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
