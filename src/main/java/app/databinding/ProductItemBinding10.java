/*
 * Concrete binding for a product item with a thumbnail, a KBF view, a time text, item info, a
 * disable layout and an alarm button, found by id under a root ConstraintLayout. The constructor
 * passes fifteen views to the superclass, several of them twice. With no variables or expressions,
 * the lifecycle methods only manage one dirty flag under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView04;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView04;
import com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView;

public class ProductItemBinding10 extends ComingSoonItemViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.image, 1);
    sViewsWithIds.put(AppResources.id.view_kbf, 2);
    sViewsWithIds.put(AppResources.id.time_text_view, 3);
    sViewsWithIds.put(AppResources.id.layout_item_info, 4);
    sViewsWithIds.put(AppResources.id.disable_layout, 5);
    sViewsWithIds.put(AppResources.id.layout_alarm_button, 6);
    sViewsWithIds.put(AppResources.id.img_alarm, 7);
    sViewsWithIds.put(AppResources.id.txt_alarm, 8);
    sViewsWithIds.put(com.velbenor.R.id.click_area, 9);
  }

  public ProductItemBinding10(DataBindingComponent bindingComponent, View root) {
    // Ten slots: slot 0 for the root and slots 1 to 9 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ProductItemBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 0, 2, 3, 4 and 6 are each passed twice, so pairs of superclass fields share one view;
    // e.g. bindings[6], the alarm button layout, is both the sixth and the tenth argument.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0], (View) bindings[9]
        , (ProductKBFView) bindings[2]
        , (TextView) bindings[3]
        , (ProductInfoView04) bindings[4]
        , (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[5], (ProductThumView04) bindings[1],
        (ImageView) bindings[7], (ConstraintLayout) bindings[6], (ProductInfoView04) bindings[4],
        (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[8],
        (ProductKBFView) bindings[2]);
    // layoutRoot is a superclass field; its tag is cleared before setRootTag records this binding
    // on the root view.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Returns true for any id while storing nothing, because no variables are declared.
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 1 marks pending work; hasPendingBindings reports it until executeBindings resets it.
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
    // No observed fields are registered, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag and binds nothing to the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
