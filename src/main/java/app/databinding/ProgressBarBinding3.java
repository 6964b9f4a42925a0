/*
 * Maps a loading layout into PagingLoadingViewBinding: a root LinearLayout kept here and one
 * Lottie animation view in slot 1 passed to the base class. No data is bound, and the scheduled
 * pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ProgressBarBinding3 extends PagingLoadingViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The Lottie view is found by id in slot 1. Slot 0 is the root LinearLayout.
    sViewsWithIds.put(AppResources.id.common_progressbar, 1);
  }

  private final LinearLayout progressLayout;

  public ProgressBarBinding3(DataBindingComponent bindingComponent, View root) {
    // 2 is the array length, one more than the highest slot, 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ProgressBarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        );
    this.progressLayout = (android.widget.LinearLayout) bindings[0];
    this.progressLayout.setTag(null);
    setRootTag(root);
    // setRootTag links this binding to root, and invalidateAll schedules the single pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The only bit used, and it is cleared by executeBindings.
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
    // Returns true for every id without storing the value.
    boolean variableSet = true;
    
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because there are no observed fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass.
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
