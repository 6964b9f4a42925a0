/*
 * Binds the event list layout, which holds a title view and a recycler view, by passing its
 * id-tagged views to the parent binding. mapBindings fills a 3-slot array with the root at slot 0,
 * and the private constructor casts the slots to the parent's fields. The binding has no
 * variables, so the dirty-flag methods only track whether a rebind is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class EventListBinding extends DialogMlcBroadcastListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // title takes slot 1 and event_recycler_view takes slot 2, which is why the array passed to
    // mapBindings has three slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.title, 1);
    sViewsWithIds.put(AppResources.id.event_recycler_view, 2);
  }

  private long mDirtyFlags = -1L;
  public EventListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private EventListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is cast to the recycler view type and passed for the first two view parameters; slot
    // 0 is the ConstraintLayout root.
    super(bindingComponent, root, 0
        , (com.velbenor.common.view.CustomRecyclerView) bindings[2]
        , (com.velbenor.common.view.CustomRecyclerView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.velbenor.cjmall.module.view.CommonWebLayerTopView) bindings[1]
        );
    // Clears the root's tag before setRootTag stores this binding there.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set under the lock so a rebind running on another thread sees the flag before
        // requestRebind schedules it.
        mDirtyFlags = 1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // Clearing the flag is the whole rebind here; hasPendingBindings then returns false until
        // the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
}
