/*
 * Binds a deal image-product layout: a ConstraintLayout root holding an included easter-egg
 * layout, an image, an info view and a countdown tag view. The constructor maps five slots out of
 * the inflated tree, hands them to the parent binding, registers the child binding commonItem and
 * schedules a first pass. Invalidation, pending checks, lifecycle owner and execution each also
 * reach commonItem, while this binding's own state is one dirty-flag word guarded by the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;
import com.velbenor.cjmall.deal.common.best.view.DMDLBestDealTimerTagView;
import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.cjmall.module.view.CommonItemInfoType04;

public class DealTimerTagBinding extends DealImageProductBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    // Five slots: 0 is the root, 1 is the included layout declared at root index 0, and 2 to 4 are
    // the views found by id.
    includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    includedLayouts.setIncludes(0, 
            new String[] {"module_easteregg"},
            new int[] {1},
            new int[] {AppResources.layout.module_easteregg});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(AppResources.id.item_image, 2);
    viewIdMap.put(AppResources.id.item_info, 3);
    viewIdMap.put(AppResources.id.deal_countdown_tag, 4);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public DealTimerTagBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and returns a five-element array indexed as the two static
    // tables describe.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }

  private DealTimerTagBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // A local field count of 1 gives one observed slot, id 0, which onFieldChange routes to the
    // easter-egg handler; each cast must match the view in its slot or construction throws
    // ClassCastException.
    super(bindingComponent, root, 1
        , (DMDLBestDealTimerTagView) bindings[4]
        , (EasterEggBinding) bindings[1]
        , (CommonItemImage) bindings[2]
        , (CommonItemInfoType04) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registering commonItem as contained lets its pending work count toward this binding.
    setContainedBinding(this.commonItem);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; commonItem is
          // invalidated separately on the next line.
          mDirtyFlags = 0x2L;
    }
    commonItem.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          // Pending when this binding has any flag set or when commonItem still has work.
          if (mDirtyFlags != 0) {
              return true;
          }
    }
    if (commonItem.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for any id without storing the value.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onEasterEggChanged((EasterEggBinding) object, fieldId);
    }
    return false;
  }
  private boolean onEasterEggChanged(EasterEggBinding EasterEgg, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                  // Only field id 0 marks flag 0x1; any other id is reported as not handled.
                  mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }


  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    commonItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before commonItem runs, so changes arriving during its
      // pass set fresh flags for the next one.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(commonItem);
  }

  /**
   * All bits start set; the constructor's invalidateAll then narrows the value to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): commonItem
      flag 1 (0x2L): null
    flag mapping end*/
}
