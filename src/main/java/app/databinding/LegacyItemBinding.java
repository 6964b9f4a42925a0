/*
 * Concrete binding for a product list item layout: a root RelativeLayout, a main image, a tag,
 * item info, a row of three image-and-price pairs and further views. All of them are found by id
 * and passed to the superclass in one constructor call. The layout has no variables and no
 * expressions, so the lifecycle methods only set, test and clear one dirty flag under this
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.CommonItemInfoType04;
import com.velbenor.cjmall.module.view.LegacyCommonItemImage;

public class LegacyItemBinding extends ProductList32cBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Seventeen id-to-slot entries in slots 1 to 17; each bottom group uses consecutive slots,
    // e.g. layout 6, image 7, price 8, while bottom_layout_4 at 15 has no image or price entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.product_layout, 1);
    sViewsWithIds.put(AppResources.id.image, 2);
    sViewsWithIds.put(AppResources.id.tag, 3);
    sViewsWithIds.put(AppResources.id.item_info, 4);
    sViewsWithIds.put(AppResources.id.bottom_image_layout, 5);
    sViewsWithIds.put(AppResources.id.bottom_layout_1, 6);
    sViewsWithIds.put(AppResources.id.bottom_image_1, 7);
    sViewsWithIds.put(AppResources.id.bottom_price_1, 8);
    sViewsWithIds.put(AppResources.id.bottom_layout_2, 9);
    sViewsWithIds.put(AppResources.id.bottom_image_2, 10);
    sViewsWithIds.put(AppResources.id.bottom_price_2, 11);
    sViewsWithIds.put(AppResources.id.bottom_layout_3, 12);
    sViewsWithIds.put(AppResources.id.bottom_image_3, 13);
    sViewsWithIds.put(AppResources.id.bottom_price_3, 14);
    sViewsWithIds.put(AppResources.id.bottom_layout_4, 15);
    sViewsWithIds.put(AppResources.id.temp_view, 16);
    sViewsWithIds.put(AppResources.id.live_easter_egg_num, 17);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  public LegacyItemBinding(DataBindingComponent bindingComponent, View root) {
    // 18 slots: slot 0 for the root RelativeLayout plus slots 1 to 17 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private LegacyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes these views grouped by type rather than by slot: bottom images 7, 10
    // and 13 first, then the bottom layouts, then prices 8, 11 and 14, so a new view needs both a
    // table entry and a cast in the right position here.
    super(bindingComponent, root, 0, (LegacyCommonItemImage) bindings[7], (LegacyCommonItemImage) bindings[10],
        (LegacyCommonItemImage) bindings[13], (LinearLayout) bindings[5], (LinearLayout) bindings[6],
        (LinearLayout) bindings[9], (LinearLayout) bindings[12], (RelativeLayout) bindings[15],
        (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[14],
        (LegacyCommonItemImage) bindings[2], (CommonItemInfoType04) bindings[4], (TextView) bindings[17],
        (LinearLayout) bindings[1], (ImageView) bindings[3], (LegacyCommonItemImage) bindings[16]);
    // bindings[0] is not passed to the superclass, so the root is held in this private field.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // No variables exist; the method stores nothing and returns true for any id.
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value marks pending work, and 1 is enough because there is only one flag.
      mDirtyFlags = 1;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false: with a local field count of 0 there are no observed fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind, so this pass only clears the flag, after which hasPendingBindings
    // returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
