/*
 * A concrete binding for a price layout with a prefix text, a price container, a price text and a
 * unit text, and no bindable variables. The public constructor collects the views through
 * mapBindings. The private constructor casts array slots into the superclass's parameters. Dirty
 * flags in one long, read and written inside synchronized(this), track whether a rebind is
 * pending; invalidateAll sets them and executeBindings clears them without updating views.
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

public class PriceBinding2 extends RankingBrandPriceBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These indices are slots in the mapBindings array, with slot 0 as the root. That gives a size
    // of 5 below, and the casts in the private constructor depend on these exact numbers.
    sViewsWithIds.put(AppResources.id.txt_prefix, 1);
    sViewsWithIds.put(AppResources.id.ly_price, 2);
    sViewsWithIds.put(AppResources.id.txt_price, 3);
    sViewsWithIds.put(AppResources.id.txt_price_unit, 4);
  }

  public PriceBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PriceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is itself passed to the superclass as a LinearLayout. The casts must match
    // both the superclass parameter order and the indices above.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // setRootTag runs after the root's own tag is cleared, so the tag it sets is the one that
    // remains.
    setRootTag(root);
    // The flags become 1 here, so hasPendingBindings is true until executeBindings resets them to
    // 0.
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
    // Every variable id is answered with true, and nothing is stored.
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

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
