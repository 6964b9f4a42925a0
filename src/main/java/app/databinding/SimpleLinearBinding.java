/*
 * Binds a layout that consists only of a root LinearLayout, found through a single mapping slot.
 * No variables or observed fields exist. A dirty-flag word, set by invalidateAll and cleared by
 * executeBindings under the instance lock, is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleLinearBinding extends MrecBottomBlankBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * No id map and no includes, so mapBindings fills slot 0 from the root alone.
   */
  private static final SparseIntArray viewsById = null;

  private long mDirtyFlags = -1L;

  public SimpleLinearBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot is enough because the root is the only view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsById));
  }

  private SimpleLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        );
    // Clears the root's tag once it has been mapped, and then stores this binding on the root.
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the single flag bit and schedules a rebind. Executing the rebind only clears the
      // flag.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variableValue) {
    // Reports any variable as accepted without storing it.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // No observed fields exist, so no change leads to a rebind.
      default:
        return false;
    }
  }
}
