/*
 * Holds a layout of a root container plus an icon and a text view, with no data variables to bind.
 * The constructor maps the root and its two id-tagged children into an array, passes them to the
 * superclass, attaches itself to the root and marks itself dirty. One dirty-flag long, guarded by
 * this object's lock, connects the other methods: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings only resets it to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class IconTextItemBinding extends FaqFeedbackButtonBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps each child id to its slot in the bindings array; slot 0 is the root, which is why
   * mapBindings is asked for 3 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(AppResources.id.icon, 1);
    sViewsWithIds.put(AppResources.id.text, 2);
  }

  private long mDirtyFlags = -1;

  public IconTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private IconTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.container.setTag(null);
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
      return mDirtyFlags != 0;
    }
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
    // No bound variables; only the dirty flags are cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
