/*
 * Binds an already-inflated view tree to two frame layouts held by ActivityStackHometabBinding and
 * has no variables or observable fields. The public constructor maps the tree, and the private one
 * hands the views to the superclass and marks the binding dirty. After that, executeBindings only
 * clears the dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public class FragmentContainerBinding extends ActivityStackHometabBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 1 of the array that mapBindings fills goes to the view with id fragment_container.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.fragment_container, 1);
  }

  /**
   * Starts with every bit set, so the binding counts as dirty until invalidateAll in the
   * constructor narrows the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentContainerBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        );
    this.rightFrame.setTag(null);
    // Stores this binding on the root view, so DataBindingUtil.getBinding can find it from that
    // view later.
    setRootTag(root);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variable is stored; the result is true for every id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    default:
      // The local field count is 0, so nothing is observed and no change triggers a rebind.
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    // No variables are bound; only the dirty flags are cleared.
    synchronized(this) {
        // Written under the same lock as invalidateAll and hasPendingBindings, so those methods
        // see the cleared flag.
        mDirtyFlags = 0;
    }
  }
}
