/*
 * Concrete binding for the layout described by WhiteProductInfoBinding. It maps main_image_layout,
 * thumb_item1 and info_item1 to slots 1 to 3, takes the root ConstraintLayout from slot 0, and
 * passes the views to the parent constructor. Because it declares no variables, setVariable stores
 * nothing and executeBindings only clears pendingFlags, which invalidateAll sets and
 * hasPendingBindings reads under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.module.common.compoent.item.WhiteProductInfoView05;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06;

public class MainImageItemBinding extends WhiteProductInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(AppResources.id.main_image_layout, 1);
    viewIdMap.put(AppResources.id.thumb_item1, 2);
    viewIdMap.put(AppResources.id.info_item1, 3);
  }

  private long pendingFlags = -1;

  public MainImageItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses four slots, one for the root plus three mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    
  }
  private MainImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[3] is passed twice, so two parent fields refer to the same WhiteProductInfoView05
    // instance, and changes made through one show through the other.
    super(bindingComponent, root, 0
        , (WhiteProductInfoView05) bindings[3]
        , (WhiteProductInfoView05) bindings[3]
        , (RadiusConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (ProductThumView06) bindings[2]
        );
    // Clears the tag left on thumbLayout after mapping, before setRootTag attaches this binding to
    // root.
    this.thumbLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A nonzero value keeps hasPendingBindings true until executeBindings runs.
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
    // No variable belongs to this layout, so nothing is stored and every id gets true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing is observed and no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.pendingFlags = 0;
    }
  }
}
