/*
 * A concrete MevtButtonBinding built over an already inflated root: mapBindings scans the root for
 * the ids listed in sViewsWithIds and returns a four-slot array whose entries the private
 * constructor casts and passes up. It binds no variables; mDirtyFlags, guarded by
 * synchronized(this), only records that a rebind is pending, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ViewMevtButtonsBinding extends MevtButtonBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array; slot 0 is not listed, so for example
   * btn_mevt_image found in the tree lands in bindings[2].
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(AppResources.id.btn_mevt_text, 1);
    sViewsWithIds.put(AppResources.id.btn_mevt_image, 2);
    sViewsWithIds.put(com.velbenor.R.id.btn_apply_event, 3);
  }

  public ViewMevtButtonsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewMevtButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 2 are each passed twice, as the TextView and ImageView arguments, and
    // bindings[0] is passed as the FrameLayout.
    super(bindingComponent, root, 0
      , (TextView) bindings[1]
      , (ImageView) bindings[2]
      , (View) bindings[3]
      , (FrameLayout) bindings[0]
      , (ImageView) bindings[2]
      , (TextView) bindings[1]
      );
    this.frameRoot.setTag(null);
    setRootTag(root);
    // The field initializer has already set every bit of mDirtyFlags; this narrows it to 0x1 and
    // requests a rebind, so executeBindings runs after construction.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
