/*
 * Maps the views of a product item layout into ProductList32dBinding and binds no data. The
 * constructor locates six slots, passes five of them to the base class, keeps the root FrameLayout
 * itself, and schedules one pass, which only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ProductItemBinding11 extends ProductList32dBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 5 are found by these ids, and slot 0 is the root FrameLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.product_layout, 1);
    sViewsWithIds.put(AppResources.id.image, 2);
    sViewsWithIds.put(AppResources.id.item_info, 3);
    sViewsWithIds.put(AppResources.id.more_btn, 4);
    sViewsWithIds.put(AppResources.id.live_easter_egg_num, 5);
  }

  private final android.widget.FrameLayout itemLayout;

  public ProductItemBinding11(DataBindingComponent bindingComponent, View root) {
    // 6 is the array length, one more than the highest slot, 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ProductItemBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base class receives slots 2, 3, 5, 4 and 1 in its own parameter order, not in slot
    // order.
    super(bindingComponent, root, 0
        , (com.velbenor.cjmall.module.view.LegacyCommonItemImage) bindings[2]
        , (com.velbenor.cjmall.module.view.CommonItemInfoType01) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.itemLayout = (android.widget.FrameLayout) bindings[0];
    this.itemLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used, and it is cleared in executeBindings.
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
    // Every id is reported as set, and the value is dropped. No variable is stored.
    boolean variableSet = true;
    
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since a local field count of 0 means nothing is observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass only clears the flag, so hasPendingBindings turns false. No view is updated.
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
