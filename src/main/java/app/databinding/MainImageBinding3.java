/*
 * Concrete binding for a title image unit: the root RelativeLayout, a main image and an image
 * layout are located by id and handed to the superclass. There are no variables or expressions, so
 * invalidateAll, hasPendingBindings and executeBindings only manage one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class MainImageBinding3 extends TitleImageUnitBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.img_main, 1);
    sViewsWithIds.put(com.velbenor.R.id.layout_image, 2);
  }

  public MainImageBinding3(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0, img_main at 1 and layout_image at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MainImageBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[1] is passed twice, so two superclass fields hold the same ImageView; bindings[2]
    // comes first and the root, bindings[0], last.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[1], (ImageView) bindings[1], (RelativeLayout) bindings[0]);
    // container is a superclass field; its tag is cleared before setRootTag records this binding
    // on the root parameter.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 1 marks pending work until executeBindings resets it to 0.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
