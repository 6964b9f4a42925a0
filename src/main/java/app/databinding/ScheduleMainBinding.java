/*
 * Declares the view handles of the layout_schedule_main layout, together with static inflate
 * overloads that end in inflateInternal with that layout id. Three of the fields hold bindings of
 * included layouts rather than plain views: row, filterPanel and header. The rest are scroll,
 * date, filter, recommendation, error and recycler views along with divider and empty views. A
 * concrete subclass supplies all of them through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.BaseRecyclerView;
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView;
import com.velbenor.cjmall.schedule.view.ScheduleDateView;
import com.velbenor.cjmall.schedule.view.ScheduleFilterView;
import com.velbenor.cjmall.schedule.view.component.SchedulePgmRecommendRowView;

public abstract class ScheduleMainBinding extends ViewDataBinding {
    /**
     * Binding of an included layout; its root and views are reached through this object.
     */
    @NonNull
    public final RefreshLayoutBinding row;
    @NonNull
    public final CommonProgressBarBinding filterPanel;
    /**
     * dividerView, hDivider, vDivider and emptyView are plain Views. Nothing in their type tells
     * them apart, so each is identified by name only.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final CommonLoadingBinding header;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final SchedulePgmRecommendRowView pgmRecommendRow;
    @NonNull
    public final CommonErrorView errorView;
    @NonNull
    public final ScheduleDateView dateView;
    @NonNull
    public final ScheduleFilterView filterView;
    /**
     * Four fields share the BaseRecyclerView type: listView, gridView, schedulePgmListView and
     * scheduleTimeLineView.
     */
    @NonNull
    public final BaseRecyclerView listView;
    @NonNull
    public final BaseRecyclerView gridView;
    @NonNull
    public final View emptyView;
    @NonNull
    public final View hDivider;
    @NonNull
    public final ScrollView recommendScroll;
    @NonNull
    public final SchedulePgmRecommendRowView recommendView;
    @NonNull
    public final CommonErrorView refreshView;
    @NonNull
    public final ScheduleDateView scheduleDateView;
    @NonNull
    public final ScheduleFilterView scheduleFilterView;
    @NonNull
    public final BaseRecyclerView schedulePgmListView;
    @NonNull
    public final BaseRecyclerView scheduleTimeLineView;
    @NonNull
    public final View vDivider;
  /**
   * The parameter order differs from the field declaration order. Several parameters share a type
   * (four BaseRecyclerViews, two ScrollViews, two date, filter, error and recommend-row views,
   * four Views), so swapping two of them still compiles and silently binds the wrong view. Callers
   * must match by position.
   */
  protected ScheduleMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vDivider,
      BaseRecyclerView scheduleTimeLineView,
      BaseRecyclerView schedulePgmListView,
      ScheduleFilterView scheduleFilterView,
      ScheduleDateView scheduleDateView,
      CommonErrorView refreshView,
      SchedulePgmRecommendRowView recommendView,
      ScrollView recommendScroll,
      View hDivider,
      RefreshLayoutBinding row, CommonProgressBarBinding filterPanel, View dividerView,
      CommonLoadingBinding header, ScrollView scrollView,
      SchedulePgmRecommendRowView pgmRecommendRow, CommonErrorView errorView,
      ScheduleDateView dateView, ScheduleFilterView filterView, BaseRecyclerView listView,
      BaseRecyclerView gridView, View emptyView) {
    // The local field count passes to the base class how many observable fields the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.vDivider = vDivider;
    this.scheduleTimeLineView = scheduleTimeLineView;
    this.schedulePgmListView = schedulePgmListView;
    this.scheduleFilterView = scheduleFilterView;
    this.scheduleDateView = scheduleDateView;
    this.refreshView = refreshView;
    this.recommendView = recommendView;
    this.recommendScroll = recommendScroll;
    this.hDivider = hDivider;
    this.row = row;
    this.filterPanel = filterPanel;
    this.dividerView = dividerView;
    this.header = header;
    this.scrollView = scrollView;
    this.pgmRecommendRow = pgmRecommendRow;
    this.errorView = errorView;
    this.dateView = dateView;
    this.filterView = filterView;
    this.listView = listView;
    this.gridView = gridView;
    this.emptyView = emptyView;
  }
  @NonNull
  public static ScheduleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, which may be null, and attaches only when attachToRoot is true.
    return ViewDataBinding.<ScheduleMainBinding>inflateInternal(inflater, AppResources.layout.layout_schedule_main, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the caller adds the returned root itself.
    return ViewDataBinding.<ScheduleMainBinding>inflateInternal(inflater, AppResources.layout.layout_schedule_main, null, false, component);
  }
}
