/*
 * Concrete binding for a loading layout. The constructor maps the inflated views into slots, hands
 * the loading view to the parent binding and marks itself dirty. Later rebind requests reach
 * executeBindings, which only clears the dirty flags because this class binds no values into
 * views.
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
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;

public class LoadingViewBinding3 extends ModuleMrec05LoadingViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @NonNull
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 of the mapped array is the view with this id; slot 0 is the root layout, which is why
    // the constructor asks for an array of 2.
    sViewsWithIds.put(AppResources.id.view_loading, 1);
  }

  @NonNull
  private final ConstraintLayout loadingLayout;

  // Non-zero while a rebind is pending.
  private long mDirtyFlags = -1L;

  public LoadingViewBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills the array using sViewsWithIds; sIncludes is
    // null, so no included layouts are resolved.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LoadingViewBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The view in slot 1 becomes the parent class's loading view; a field count of 0 means no
    // observable fields are tracked.
    super(bindingComponent, root, 0, (com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView) bindings[1]
        );
    this.loadingLayout = (ConstraintLayout) bindings[0];
    // Clears the layout's inflated tag, then setRootTag stores this binding on the root view so it
    // can be found from the view.
    this.loadingLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A long write is not atomic in Java, so this shares a lock with hasPendingBindings and
        // executeBindings to avoid torn reads.
        mDirtyFlags = 0x1L;
    }
    // Runs outside the lock and schedules executeBindings rather than calling it directly.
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flags; no view is touched.
      mDirtyFlags = 0;
    }
  }
}
