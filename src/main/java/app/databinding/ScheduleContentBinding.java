/*
 * Binds the schedule screen layout: a ConstraintLayout root with two included layouts, a loading
 * view and a progress bar, plus date, filter, recommendation, timeline and list views and an error
 * area. mapBindings fills a 13-slot array from the tables in the static block. The constructor
 * hands the slots to ScheduleMainBinding, some of them more than once, and wraps the slot-1 view
 * with RefreshLayoutBinding.bind. The two included bindings, used here as header and filterPanel,
 * are the observed fields, and a whole-binding change to either sets its own dirty bit.
 * Invalidation, pending checks, the lifecycle owner and execution are each passed on to both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.BaseRecyclerView;
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView;
import com.velbenor.cjmall.schedule.view.ScheduleDateView;
import com.velbenor.cjmall.schedule.view.ScheduleFilterView;
import com.velbenor.cjmall.schedule.view.component.SchedulePgmRecommendRowView;

public class ScheduleContentBinding extends ScheduleMainBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // Both includes sit directly under slot 0; the loading layout's binding lands in slot 2 and
    // the progress bar's in slot 3. The size 13 is the highest slot used, 12, plus one.
    sIncludes.setIncludes(0, 
    new String[] {"view_common_loading", "view_common_progressbar"},
    new int[] {2, 3},
    new int[] {AppResources.layout.view_common_loading,
        AppResources.layout.view_common_progressbar});
    sViewsWithIds = new SparseIntArray();
    // Slot 1 holds a plain view; the constructor wraps it with RefreshLayoutBinding.bind rather
    // than receiving a binding from mapBindings.
    sViewsWithIds.put(AppResources.id.full_screen_error_view, 1);
    sViewsWithIds.put(AppResources.id.scheduleDateView, 4);
    sViewsWithIds.put(AppResources.id.scheduleTimeLineView, 5);
    sViewsWithIds.put(AppResources.id.vDivider, 6);
    sViewsWithIds.put(AppResources.id.schedulePgmListView, 7);
    sViewsWithIds.put(AppResources.id.recommend_scroll, 8);
    sViewsWithIds.put(AppResources.id.refresh_view, 9);
    sViewsWithIds.put(AppResources.id.recommend_view, 10);
    sViewsWithIds.put(AppResources.id.scheduleFilterView, 11);
    sViewsWithIds.put(AppResources.id.hDivider, 12);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ScheduleContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ScheduleContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
      , (View) bindings[6]
      , (BaseRecyclerView) bindings[5]
      , (BaseRecyclerView) bindings[7]
      , (ScheduleFilterView) bindings[11]
      , (ScheduleDateView) bindings[4]
      , (CommonErrorView) bindings[9]
      , (SchedulePgmRecommendRowView) bindings[10]
      , (ScrollView) bindings[8]
      , (View) bindings[12]
      , bindings[1] != null ? RefreshLayoutBinding.bind((View) bindings[1]) : null
      , (CommonProgressBarBinding) bindings[3]
      , (View) bindings[12]
      , (CommonLoadingBinding) bindings[2]
      , (ScrollView) bindings[8]
      , (SchedulePgmRecommendRowView) bindings[10]
      , (CommonErrorView) bindings[9]
      , (ScheduleDateView) bindings[4]
      , (ScheduleFilterView) bindings[11]
      , (BaseRecyclerView) bindings[7]
      , (BaseRecyclerView) bindings[5]
      , (View) bindings[6]
      );
    // Makes this binding the container of each included binding, so a rebind either child requests
    // is routed through this one.
    setContainedBinding(header);
    setContainedBinding(filterPanel);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the invalidate-all bit; bits 0x1 and 0x2 belong to the two children and are set
      // only through onFieldChange.
      mDirtyFlags = 4L;
    }
    filterPanel.invalidateAll();
    header.invalidateAll();
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (filterPanel.hasPendingBindings()) {
        return true;
    }
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    filterPanel.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids follow the flag mapping below: 0 sets 0x1 through onChangeHeader, 1 sets 0x2 through
    // onChangeFilterPanel, and any other id is ignored.
    switch (localFieldId) {
        case 0 :
            return onChangeHeader((CommonProgressBarBinding) object, fieldId);
        case 1 :
            return onChangeFilterPanel((CommonLoadingBinding) object, fieldId);
    }
    return false;
  }

  // field id 0 stands for a change of the whole observed binding
  private boolean onChangeHeader(CommonProgressBarBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFilterPanel(CommonLoadingBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The dirty bits are cleared before the children run, so a change reported while they execute
    // sets a fresh bit and requests another pass instead of being lost.
    executeBindingsOn(filterPanel);
    executeBindingsOn(header);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): header
      flag 1 (0x2L): filterPanel
      flag 2 (0x4L): invalidate all
  flag mapping end*/
}
