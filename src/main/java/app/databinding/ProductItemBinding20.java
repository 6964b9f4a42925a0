/*
 * Binds a product item column layout. mapBindings fills eighteen slots from the inflated tree, and
 * the private constructor casts each slot to the type the superclass expects. No variables or
 * expressions are bound, so the dirty flag only records whether invalidateAll has run since the
 * last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ProductItemBinding20 extends CommonItemInfoSwipeColumnBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These slot numbers are the indexes the private constructor reads back. Slot 0 has no ID
    // entry here.
    sViewsWithIds.put(AppResources.id.item_nm, 1);
    sViewsWithIds.put(AppResources.id.sale_price, 2);
    sViewsWithIds.put(AppResources.id.customer_price_layout, 3);
    sViewsWithIds.put(AppResources.id.label, 4);
    sViewsWithIds.put(AppResources.id.rate, 5);
    sViewsWithIds.put(AppResources.id.customer_price, 6);
    sViewsWithIds.put(AppResources.id.price_unit, 7);
    sViewsWithIds.put(AppResources.id.single_label, 8);
    sViewsWithIds.put(AppResources.id.order_count, 9);
    sViewsWithIds.put(AppResources.id.comment_layout, 10);
    sViewsWithIds.put(AppResources.id.comment_icon, 11);
    sViewsWithIds.put(AppResources.id.avg_score, 12);
    sViewsWithIds.put(AppResources.id.review_count, 13);
    sViewsWithIds.put(AppResources.id.benefit_layout, 14);
    sViewsWithIds.put(AppResources.id.benefit1, 15);
    sViewsWithIds.put(AppResources.id.benefit2, 16);
    sViewsWithIds.put(AppResources.id.brand_nm, 17);
  }

  public ProductItemBinding20(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is one more than the highest slot index used, which is 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ProductItemBinding20(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, the first
    // argument comes from slot 12 and the root LinearLayout comes from slot 0.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[17]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        );
    // The tag is cleared before setRootTag, and invalidateAll then schedules the first pass.
    couponLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value is enough for hasPendingBindings to return true.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable locals are watched, so field changes never mark anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so a pass only resets the flag. A later invalidateAll sets it
      // again.
      dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
