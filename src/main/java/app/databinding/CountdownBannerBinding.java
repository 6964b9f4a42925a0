/*
 * Binds the countdown banner layout by handing its id-tagged views to the parent binding's fields.
 * The layout has no variables and no observed fields, so a rebind only clears a dirty flag. The
 * public constructor has mapBindings walk the root into an 11-slot array. The private constructor
 * casts each slot to the parent's view fields, tags the root and schedules a first rebind.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class CountdownBannerBinding extends ScheduleTimelineBrandBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slot 0 holds the root, so ids start at
    // 1 and the highest slot, 10, fixes the array size at 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.lyTime, 1);
    sViewsWithIds.put(AppResources.id.ivBrand, 2);
    sViewsWithIds.put(AppResources.id.ivDim, 3);
    sViewsWithIds.put(AppResources.id.ivDimBorder, 4);
    sViewsWithIds.put(AppResources.id.ivCover, 5);
    sViewsWithIds.put(AppResources.id.tvTime, 6);
    sViewsWithIds.put(AppResources.id.tvBrand, 7);
    sViewsWithIds.put(AppResources.id.lyCount, 8);
    sViewsWithIds.put(AppResources.id.tvCount1, 9);
    sViewsWithIds.put(AppResources.id.tvCount2, 10);
  }

  /**
   * Field initializers run after super() returns, so this starts nonzero before the constructor
   * body's invalidateAll sets it to 1; either way a binding reports pending work until
   * executeBindings first runs.
   */
  private long mDirtyFlags = -1L;
  public CountdownBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 11 must stay one more than the largest slot in sViewsWithIds, or mapping tvCount2 (slot
    // 10) would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private CountdownBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: the root from slot 0 goes
    // in fifth as a ConstraintLayout, and tvTime from slot 6 goes in last. The 0 means no
    // observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        );
    // Clears any tag on the root before setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    // Schedules executeBindings instead of running it now, so several invalidations before the
    // next frame collapse into one pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so clearing the flag is all a rebind does; after
        // it, hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
}
