/*
 * Fills the view fields of LiveShowMiniPipBinding from an eleven-slot view array. Slot 0 is the
 * draggable root, and slots 1 to 10 hold the player, overlay, error, play, equalizer and close
 * views named in viewIds. No variables and no observed fields are declared, so setVariable reports
 * success without storing anything, and a rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class LiveShowPipPlayerBinding extends LiveShowMiniPipBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(AppResources.id.root_layout, 1);
    viewIds.put(AppResources.id.player_view, 2);
    viewIds.put(AppResources.id.overlay_layout, 3);
    viewIds.put(AppResources.id.error_layout, 4);
    viewIds.put(AppResources.id.error_icon, 5);
    viewIds.put(AppResources.id.error_text, 6);
    viewIds.put(AppResources.id.play_layout, 7);
    viewIds.put(AppResources.id.play, 8);
    viewIds.put(AppResources.id.live_equalizer_view, 9);
    viewIds.put(AppResources.id.close_button, 10);
  }

  public LiveShowPipPlayerBinding(DataBindingComponent bindingComponent,
      View root) {
    // Eleven slots cover the root in slot 0 plus the ten ids in viewIds; the values in viewIds are
    // the slot numbers read back in the super call.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
  }
  private LiveShowPipPlayerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[10]
        , (com.velbenor.common.pip.liveshow.view.LiveShowDraggableLayout) bindings[0]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (com.velbenor.common.pip.liveshow.view.LiveShowPIPPlayerView) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        );
    // draggableLayout receives bindings[0], the root of the mapped views. Its tag is cleared after
    // mapping, and setRootTag then attaches this binding to root so it can be found from the view.
    this.draggableLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the one dirty bit, so hasPendingBindings returns true until executeBindings runs.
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
