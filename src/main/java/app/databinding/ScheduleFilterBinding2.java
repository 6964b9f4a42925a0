/*
 * Fills the view fields of ScheduleFilterBinding from a sixteen-slot view array. Slot 0 is the
 * root ConstraintLayout, and slots 1 to 15 hold the views named in viewIds: the channel items,
 * filter layouts, alarm and buy-on-air icons, texts and groups, and the detail filter views. No
 * variables are declared and nothing is observed, so setVariable reports success for any id
 * without storing a value, and executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ScheduleFilterBinding2 extends ScheduleFilterBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(AppResources.id.lyPgm, 1);
    viewIds.put(AppResources.id.chAll, 2);
    viewIds.put(AppResources.id.chTv, 3);
    viewIds.put(AppResources.id.chTvPlus, 4);
    viewIds.put(AppResources.id.chMlc, 5);
    viewIds.put(AppResources.id.lyFilterLow, 6);
    viewIds.put(AppResources.id.ivAlarmPgm, 7);
    viewIds.put(AppResources.id.tvAlarmPgm, 8);
    viewIds.put(AppResources.id.groupAlarmPgm, 9);
    viewIds.put(AppResources.id.ivBuyOnAir, 10);
    viewIds.put(AppResources.id.tvBuyOnAir, 11);
    viewIds.put(AppResources.id.groupBuyOnAir, 12);
    viewIds.put(AppResources.id.lyFilter, 13);
    viewIds.put(AppResources.id.detail_filter, 14);
    viewIds.put(AppResources.id.detail_filter_count, 15);
  }
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ScheduleFilterBinding2(DataBindingComponent bindingComponent,
      View root) {
    // Sixteen slots: the root in slot 0 plus the fifteen ids in viewIds, each id mapped to the
    // slot number used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIds));
  }
  private ScheduleFilterBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Twenty-two views fill slots 1 to 15, so seven slots (7, 8, 9, 10, 11, 12 and 15) are passed
    // twice and each backs two superclass fields. For example, bindings[15], the
    // detail_filter_count view, is both the seventh and the thirteenth argument. Any reordering
    // must keep each cast type matching its parameter.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[7]
        , (androidx.constraintlayout.widget.Group) bindings[12]
        , (androidx.constraintlayout.widget.Group) bindings[9]
        , (android.widget.TextView) bindings[15]
        , (com.velbenor.cjmall.schedule.view.component.ScheduleChanneItemView) bindings[2]
        , (com.velbenor.cjmall.schedule.view.component.ScheduleChanneItemView) bindings[5]
        , (com.velbenor.cjmall.schedule.view.component.ScheduleChanneItemView) bindings[3]
        , (com.velbenor.cjmall.schedule.view.component.ScheduleChanneItemView) bindings[4]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (androidx.constraintlayout.widget.Group) bindings[9]
        , (androidx.constraintlayout.widget.Group) bindings[12]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        );
    // The root is kept only to clear its tag; setRootTag then attaches this binding to root.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough since there are no variables; it keeps hasPendingBindings true
        // until the next executeBindings.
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
