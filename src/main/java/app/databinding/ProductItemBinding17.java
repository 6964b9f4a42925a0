/*
 * Binds a product item row by passing 21 views, found by id, to the parent binding's fields.
 * mapBindings walks the root into a 21-slot array. The private constructor casts each slot to the
 * matching view type in the order the parent constructor declares. The row has no variables, so
 * invalidateAll, hasPendingBindings and executeBindings only set and clear mDirtyFlags under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ProductItemBinding17 extends CommonItemInfoH1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers run 1 to 20 and slot 0 holds the root LinearLayout. The last three ids come
    // from a second resource class but share the same numbering.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.item_nm, 1);
    sViewsWithIds.put(AppResources.id.customer_price_layout, 2);
    sViewsWithIds.put(AppResources.id.label, 3);
    sViewsWithIds.put(AppResources.id.rate, 4);
    sViewsWithIds.put(AppResources.id.customer_price, 5);
    sViewsWithIds.put(AppResources.id.price_unit, 6);
    sViewsWithIds.put(AppResources.id.sale_price, 7);
    sViewsWithIds.put(AppResources.id.order_count, 8);
    sViewsWithIds.put(AppResources.id.comment_layout, 9);
    sViewsWithIds.put(AppResources.id.comment_icon, 10);
    sViewsWithIds.put(AppResources.id.avg_score, 11);
    sViewsWithIds.put(AppResources.id.review_count, 12);
    sViewsWithIds.put(AppResources.id.benefit_layout, 13);
    sViewsWithIds.put(AppResources.id.benefit1, 14);
    sViewsWithIds.put(AppResources.id.benefit2, 15);
    sViewsWithIds.put(AppResources.id.benefit3, 16);
    sViewsWithIds.put(AppResources.id.brand_nm, 17);
    sViewsWithIds.put(com.velbenor.R.id.order_count_view, 18);
    sViewsWithIds.put(com.velbenor.R.id.count_switcher, 19);
    sViewsWithIds.put(com.velbenor.R.id.deal_label_text, 20);
  }

  /**
   * Nonzero at start, so the row reports pending bindings until its first executeBindings.
   */
  private long mDirtyFlags = -1L;
  public ProductItemBinding17(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 21 is one more than the largest slot, 20, used by deal_label_text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ProductItemBinding17(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order and argument order differ. For example, brand_nm maps to slot 17, and
    // bindings[17] is cast to TextView and passed as the seventh view. order_count_view is slot 18
    // and goes first. The root from slot 0 is passed thirteenth and becomes optionLayout. A wrong
    // cast type here throws ClassCastException when the row is built.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[17]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextSwitcher) bindings[19]
        , (android.widget.TextView) bindings[20]
        );
    // optionLayout is the root view, so clearing its tag makes room for setRootTag to store this
    // binding on it.
    this.optionLayout.setTag(null);
    setRootTag(root);
    // Marks the row dirty and schedules a rebind, so a freshly built row has one pending pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    // requestRebind defers executeBindings, so several calls before the next frame produce one
    // pass.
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
        // No values are bound, so the pass only resets the flag and hasPendingBindings then
        // returns false.
        mDirtyFlags = 0;
    }
  }
}
