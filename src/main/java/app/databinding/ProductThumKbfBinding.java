/*
 * Binds a row that holds a thumbnail view, a KBF view and a product info view inside a
 * ConstraintLayout root. mapBindings fills four slots, and the private constructor hands the three
 * ID-mapped views to the superclass. No variables or expressions are bound, so the dirty flag only
 * records whether a pass is pending after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ProductThumKbfBinding extends HorizontalProductKbfRowBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 are found by ID. Slot 0 is read separately as mboundView0.
    sViewsWithIds.put(AppResources.id.product_thum_view, 1);
    sViewsWithIds.put(AppResources.id.view_kbf, 2);
    sViewsWithIds.put(AppResources.id.product_info_view, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ProductThumKbfBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is one more than the highest slot index used, which is 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ProductThumKbfBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 and slot 3 are each passed twice. So two superclass fields refer to the same KBF
    // view, and two refer to the same info view.
    super(bindingComponent, root, 0
        , (com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView) bindings[2]
        , (com.velbenor.cjmall.module.common.compoent.item.ProductInfoView02) bindings[3]
        , (com.velbenor.cjmall.module.common.compoent.item.ProductInfoView02) bindings[3]
        , (com.velbenor.cjmall.module.common.compoent.thum.ProductThumView02) bindings[1]
        , (com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag and requests the first pass, which only clears it again.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings return true until executeBindings runs.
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
    // No observable locals are watched, so this never reports a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, a pass only resets the flag.
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
