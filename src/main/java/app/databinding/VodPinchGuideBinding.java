/*
 * Concrete binding, built on VodFunctionGuideBinding, for a layout with two images, two texts and
 * a close button. The public constructor has ViewDataBinding.mapBindings collect views by id into
 * a six-slot array. The private constructor then hands the five child views to the parent class.
 * The layout has no variables, so its dirty flags only go from set by invalidateAll to cleared by
 * executeBindings.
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

public class VodPinchGuideBinding extends VodFunctionGuideBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each child id to its slot in the bindings array, leaving slot 0 for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(AppResources.id.image_guide_pinch, 1);
    sViewsWithIds.put(AppResources.id.txt_guide_pinch, 2);
    sViewsWithIds.put(AppResources.id.image_guide_vod_speed, 3);
    sViewsWithIds.put(AppResources.id.txt_guide_vod_speed, 4);
    sViewsWithIds.put(AppResources.id.close_button, 5);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public VodPinchGuideBinding(DataBindingComponent bindingComponent, View root) {
    // 6 is the slot count: the root plus the five ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private VodPinchGuideBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: close_button was put at slot 5, so bindings[5] is the first ImageView passed on.
    // Slots 1 and 3 are the two images, and slots 2 and 4 are the two texts.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's tag is cleared, and setRootTag then records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is used because there are no variables to track. The initial value of -1 also
      // counts as dirty.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero bit means executeBindings has not yet run since the last invalidation.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable ids are handled: any id is accepted and reported as set, and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to write to the views, so executing only clears the flags, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
