/*
 * Concrete binding for the layout described by RollingProductBinding. It maps twelve view ids to
 * binding slots 1 to 12, takes the root ConstraintLayout from slot 0, and hands the image, border,
 * layout and text views to the parent constructor. It defines no variables, so executeBindings
 * only resets pendingFlags. invalidateAll, hasPendingBindings and executeBindings share that flag
 * under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;

public class ProductImageGridBinding extends RollingProductBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  @NonNull
  private final ConstraintLayout rootLayout;

  static {
    // Slot numbers follow this map, not product order. The product_image_3 views take slots 6 to
    // 8, and the product_image_2 views take slots 10 to 12.
    viewIdMap.put(AppResources.id.product_image_1_layout, 1);
    viewIdMap.put(AppResources.id.product_image_1, 2);
    viewIdMap.put(AppResources.id.product_image_1_border, 3);
    viewIdMap.put(AppResources.id.product_text_1, 4);
    viewIdMap.put(AppResources.id.product_text_2, 5);
    viewIdMap.put(AppResources.id.product_image_3_layout, 6);
    viewIdMap.put(AppResources.id.product_image_3, 7);
    viewIdMap.put(AppResources.id.product_image_3_border, 8);
    viewIdMap.put(AppResources.id.product_text_3, 9);
    viewIdMap.put(AppResources.id.product_image_2_layout, 10);
    viewIdMap.put(AppResources.id.product_image_2, 11);
    viewIdMap.put(AppResources.id.product_image_2_border, 12);
  }

  private long pendingFlags = -1;

  public ProductImageGridBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses 13 slots, the root plus twelve mapped ids, and one more is needed for each entry added
    // to viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    
  }
  private ProductImageGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each text view is passed twice, first as slots 9, 5, 4 and later as 4, 5, 9. Pairs of parent
    // fields therefore share one TextView, with the order reversed between the two groups.
    super(bindingComponent, root, 0
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (ImageView) bindings[2]
        , (View) bindings[3]
        , (RadiusConstraintLayout) bindings[1]
        , (ImageView) bindings[11]
        , (View) bindings[12]
        , (RadiusConstraintLayout) bindings[10]
        , (ImageView) bindings[7]
        , (View) bindings[8]
        , (RadiusConstraintLayout) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        );
    // The root from slot 0 is kept in this class's own field. Its tag is cleared before setRootTag
    // links root to this binding.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A nonzero value keeps hasPendingBindings true until executeBindings sets it to 0.
      pendingFlags = 1 ;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // No variable belongs to this layout, so nothing is stored and every id gets true.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing is observed and no change is reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.pendingFlags = 0;
    }
  }
}
