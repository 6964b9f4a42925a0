/*
 * Maps the views of a LinearLayout-rooted layout (an image layout, an image, a count text and a
 * product list) into ExhibitionBannerProductBinding fields, and accepts one variable, the module.
 * The module is only stored: no dirty bit is set for it, and executeBindings clears the flags
 * without writing to any view, so setting it does not change what is shown.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.ExhibitionBannerProductModule;

public class ExhibitionBannerProductBinding2 extends ExhibitionBannerProductBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(AppResources.id.image_layout, 1);
    viewIds.put(AppResources.id.exhibition_image, 2);
    viewIds.put(AppResources.id.live_easter_egg_num, 3);
    viewIds.put(AppResources.id.product_list, 4);
  }
  private final android.widget.LinearLayout mboundView0;

  public ExhibitionBannerProductBinding2(DataBindingComponent bindingComponent,
      View root) {
    // Five slots: slot 0 is the root LinearLayout, and slots 1 to 4 come from the four ids in
    // viewIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
  }
  private ExhibitionBannerProductBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.velbenor.cjmall.module.view.LegacyCommonItemImage) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (com.velbenor.common.view.CustomRecyclerView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
      // Variable id 17 is routed to setModule; any other id leaves the binding unchanged and
      // returns false, so the caller can tell the variable was not accepted.
      if (17 == variableId) {
        setModule((com.velbenor.cjmall.module.view.ExhibitionBannerProductModule) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setModule(ExhibitionBannerProductModule Module) {
    // Writes the inherited field only; unlike invalidateAll, it does not call requestRebind.
    this.module = Module;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // pending-binding flags; all bits set until the first rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
