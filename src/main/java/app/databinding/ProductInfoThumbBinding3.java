/*
 * Concrete binding for a product card with a thumbnail, an item-info view and a review text view
 * inside a root LinearLayout. The constructor maps four slots, passes three views to the
 * superclass and keeps the root privately. With no variables or expressions, the remaining methods
 * only set, test and clear a single dirty flag under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.CustomSingleTextIconTextView;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView03;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView03;

public class ProductInfoThumbBinding3 extends ReviewUnitBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.view_thumbnail, 1);
    sViewsWithIds.put(AppResources.id.view_item_info, 2);
    sViewsWithIds.put(AppResources.id.view_review, 3);
  }

  @NonNull
  private final LinearLayout rootLayout;

  public ProductInfoThumbBinding3(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0, the thumbnail at 1, item info at 2 and the review at 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ProductInfoThumbBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass order is item info (2), review (3), thumbnail (1), so the casts follow that order
    // rather than the slot numbers.
    super(bindingComponent, root, 0, (ProductInfoView03) bindings[2],
        (CustomSingleTextIconTextView) bindings[3], (ProductThumView03) bindings[1]);
    // The root in slot 0 is not passed to the superclass, so it is kept in this private field.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Returns true for every id even though nothing is stored.
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The constructor calls invalidateAll, so a new binding starts with pending work until
      // executeBindings runs.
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
    // No observed fields are registered, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag; the views receive no bound values here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
