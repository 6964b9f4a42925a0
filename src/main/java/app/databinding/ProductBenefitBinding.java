/*
 * Holds a product-benefit layout whose root is a rounded constraint layout, with a title, two
 * groups, two view switchers, a divider and several text views, and no data variables. The
 * constructor maps the root and eight id-tagged children into a nine-slot array and passes them to
 * the superclass, then marks itself dirty so one rebind is scheduled. invalidateAll,
 * hasPendingBindings and executeBindings share a single dirty-flag long guarded by this object's
 * lock, and a rebind only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ProductBenefitBinding extends LiveShowProductSmallBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Eight child ids map to slots 1 through 8, so with the root in slot 0 mapBindings needs 9
   * slots; adding an id here means raising that count.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(AppResources.id.benefit_title, 1);
    sViewsWithIds.put(AppResources.id.product_group, 2);
    sViewsWithIds.put(AppResources.id.product_image_switcher, 3);
    sViewsWithIds.put(AppResources.id.product_info_switcher, 4);
    sViewsWithIds.put(AppResources.id.more_product_group, 5);
    sViewsWithIds.put(AppResources.id.divider, 6);
    sViewsWithIds.put(AppResources.id.tv_product_more, 7);
    sViewsWithIds.put(AppResources.id.product_coming_soon_msg, 8);
  }

  private long mDirtyFlags = -1;

  public ProductBenefitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ProductBenefitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, so slots are passed out of sequence: slot 1
    // first, then 6, then the root from slot 0.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[6]
        , (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Group) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.Group) bindings[2]
        , (android.widget.ViewSwitcher) bindings[3]
        , (android.widget.ViewSwitcher) bindings[4]
        , (android.widget.TextView) bindings[7]
        );
    this.containerLayout.setTag(null);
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
