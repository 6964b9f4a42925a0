/*
 * Binds a product list row whose ConstraintLayout root holds an image, a sold-out label, a view
 * switcher, a number label and a product info view, and gives the superclass typed references to
 * them. The ids fill slots 1 through 5 of a six-slot array, and the root sits in slot 0. No
 * expressions are bound, so rebinding just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView03;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView03;

public class ProductItemBinding9 extends LayoutMlcProductListTypeRowViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.product_image, 1);
    sViewsWithIds.put(AppResources.id.sold_out_view, 2);
    sViewsWithIds.put(AppResources.id.kbf_switcher, 3);
    sViewsWithIds.put(AppResources.id.number_text, 4);
    sViewsWithIds.put(AppResources.id.product_info, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ProductItemBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ProductItemBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not the slot order: switcher (3), number
    // text (4), image (1), info view (5), sold-out text (2).
    super(bindingComponent, root, 0
        , (ViewSwitcher) bindings[3]
        , (TextView) bindings[4]
        , (ProductThumView03) bindings[1]
        , (ProductInfoView03) bindings[5]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // Reports any variable id as accepted, although nothing is stored.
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
