/*
 * Fills the fields of ModuleItemViewBinding from a five-slot view array: the root ConstraintLayout
 * in slot 0, then a RadiusConstraintLayout, a video view, a title and a click layout. No variables
 * or observed fields exist, so setVariable returns true without storing anything, and
 * executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class VideoItemBinding4 extends ModuleItemViewBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(AppResources.id.layout_video, 1);
    viewIds.put(AppResources.id.video_view, 2);
    viewIds.put(AppResources.id.title, 3);
    viewIds.put(AppResources.id.layout_item_click, 4);
  }

  public VideoItemBinding4(DataBindingComponent bindingComponent, View root) {
    // Five slots: slot 0 for the root, and slots 1 to 4 for the ids in viewIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
  }
  private VideoItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root, bindings[0], becomes rootLayout, while the click layout in slot 4 is the first
    // view argument.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (com.velbenor.cjmall.media.common.CommonMediaVideoView) bindings[2]
        );
    // Clears the root's tag after mapping; setRootTag then attaches this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
        boolean variableSet = true;
    return variableSet;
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
