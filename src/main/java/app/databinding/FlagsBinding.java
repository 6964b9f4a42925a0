/*
 * Binds a benefit-info layout whose LinearLayout root holds two flag text views, and gives the
 * superclass typed references to them. mapBindings fills a three-slot array: slot 0 is the root,
 * and slots 1 and 2 are the views with ids first_flag and second_flag. No variables or expressions
 * are bound, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class FlagsBinding extends LayoutBenefitInfoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.first_flag, 1);
    sViewsWithIds.put(AppResources.id.second_flag, 2);
  }

  public FlagsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FlagsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        );
    // Clears the tag the layout placed on the root for mapBindings; setRootTag then ties the root
    // back to this binding.
    this.benefitLayout.setTag(null);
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
    // Reports every variable id as accepted, though nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // No expressions are bound in this layout; only the dirty flags are cleared.
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/
}
