/*
 * Maps the views of a countdown item layout into the fields of DealingItemBinding and binds no
 * data. It has no variables and observes no fields, and executeBindings only clears the dirty
 * flags. The public constructor maps 16 view slots and passes them to the private one, which casts
 * them into the base class. It then tags the root and calls invalidateAll, so one pass is
 * scheduled and that pass simply clears the bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class CountDownTimerBinding2 extends DealingItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array, and mapBindings puts the view found under
   * that id into that slot. Slot 0 has no id entry here but is still handed to the base class.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.image, 1);
    sViewsWithIds.put(AppResources.id.view_kbf, 2);
    sViewsWithIds.put(AppResources.id.layout_schedule, 3);
    sViewsWithIds.put(AppResources.id.time_icon, 4);
    sViewsWithIds.put(AppResources.id.prefix_time_text_view, 5);
    sViewsWithIds.put(AppResources.id.layout_count_down_time, 6);
    sViewsWithIds.put(AppResources.id.hour_switcher, 7);
    sViewsWithIds.put(AppResources.id.hour_divider, 8);
    sViewsWithIds.put(AppResources.id.minutes_switcher, 9);
    sViewsWithIds.put(AppResources.id.minutes_divider, 10);
    sViewsWithIds.put(AppResources.id.seconds_switcher, 11);
    sViewsWithIds.put(AppResources.id.txt_remain_day, 12);
    sViewsWithIds.put(AppResources.id.suffix_time_text_view, 13);
    sViewsWithIds.put(AppResources.id.layout_item_info, 14);
    sViewsWithIds.put(com.velbenor.R.id.layout_root, 15);
  }

  public CountDownTimerBinding2(DataBindingComponent bindingComponent, View root) {
    // 16 is the length of the bindings array and must exceed the highest slot, 15. The filled
    // array goes to the private constructor so the casts can index it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private CountDownTimerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed. The base constructor takes views in its
    // own parameter order, so slots 2, 3, 6, 12 and 14 are each passed for two parameters.
    super(bindingComponent, root, 0
        , (com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (com.velbenor.cjmall.module.common.compoent.item.ProductInfoView04) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextSwitcher) bindings[7]
        , (com.velbenor.cjmall.module.common.compoent.thum.ProductThumView04) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.velbenor.cjmall.module.common.compoent.item.ProductInfoView04) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextSwitcher) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextSwitcher) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView) bindings[2]
        );
    this.badgeLayout.setTag(null);
    // setRootTag links this binding to root so it can be found from the view later. invalidateAll
    // then sets the dirty bit and schedules the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding uses, so it is assigned rather than OR-ed in.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock that invalidateAll and executeBindings take.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No variables are handled here. Every id is reported as set, and the value is dropped.
    boolean variableSet = true;
    
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, because with a local field count of 0 there is nothing to observe.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, and after it hasPendingBindings returns false. No
      // view is touched.
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
