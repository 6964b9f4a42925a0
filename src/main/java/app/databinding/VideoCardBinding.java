/*
 * Maps a video card layout into VideoProductBinding, including an included module_easteregg layout
 * bound as a child EasterEggBinding. The card binds no data of its own, but it forwards
 * invalidation, pending checks, lifecycle owner and each pass to that child. The child is the one
 * observed local field, so its changes mark this card dirty and request a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;

public class VideoCardBinding extends VideoProductBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // 6 matches the bindings array length. setIncludes(0, ...) places the module_easteregg include
    // inside the slot 0 view and puts its binding in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"module_easteregg"},
        new int[] {1},
        new int[] {AppResources.layout.module_easteregg});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.video_card_view, 2);
    sViewsWithIds.put(AppResources.id.item_video, 3);
    sViewsWithIds.put(AppResources.id.item_info, 4);
    sViewsWithIds.put(AppResources.id.deal_countdown_tag, 5);
  }

  private final ConstraintLayout cardLayout;

  public VideoCardBinding(DataBindingComponent bindingComponent, View root) {
    // 6 is the array length, one more than the highest slot, 5. Slot 1 receives the included
    // binding rather than a view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private VideoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves local field 0 for the included binding. Slot 3 is passed
    // for two base parameters.
    super(bindingComponent, root, 1
        , (com.velbenor.common.player.view.CommonVideoView) bindings[3]
        , (com.velbenor.cjmall.deal.common.best.view.DMDLBestDealTimerTagView) bindings[5]
        , (EasterEggBinding) bindings[1]
        , (com.velbenor.cjmall.module.view.CommonItemInfoType04) bindings[4]
        , (com.velbenor.common.player.view.CommonVideoView) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        );
    // Registers the included binding as a child of this one.
    setContainedBinding(this.easterEggBinding);
    this.cardLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.cardLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x2 for a full invalidation, then invalidates the child too, so both are
        // re-bound.
        mDirtyFlags = 0x2L;
    }
    easterEggBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending is also true while the child has unbound changes, even if this card's flags are 0.
    if (easterEggBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Propagates the owner so the child uses the same lifecycle.
    easterEggBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included binding. Any other id returns false and requests no rebind.
    switch (localFieldId) {
      case 0 :
        return onModuleChanged((EasterEggBinding) object, fieldId);
    }
    return false;
  }
  private boolean onModuleChanged(EasterEggBinding Module, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 sets bit 0x1 and returns true, which makes the base request a rebind. Any
      // other fieldId is ignored.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings inside this pass, after this card's flags are cleared.
    executeBindingsOn(easterEggBinding);
  }
  /**
   * Starts with every bit set. The constructor's invalidateAll then sets it to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
