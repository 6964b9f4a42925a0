package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.cjmall.liveshowtab.calendar.view.date.LiveShowCalendarDateView;
import com.velbenor.cjmall.liveshowtab.calendar.view.timeline.LiveShowCalendarTimelineView;
import com.velbenor.cjmall.liveshowtab.calendar.viewmodel.LiveShowCalendarViewModel;
import com.velbenor.cjmall.liveshowtab.common.view.LiveShowLayoutRefreshView;

public abstract class LiveShowCalendarViewBinding extends ViewDataBinding {
    @NonNull
    public final LiveShowCalendarDateView dateView;

    @NonNull
    public final LiveShowLayoutRefreshView refreshView;

    @NonNull
    public final LiveShowCalendarTimelineView timelineView;

    protected LiveShowCalendarViewModel mViewModel;

    protected LiveShowCalendarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LiveShowCalendarDateView dateView, LiveShowLayoutRefreshView refreshView, LiveShowCalendarTimelineView timelineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateView = dateView;
        this.refreshView = refreshView;
        this.timelineView = timelineView;
    }

    public abstract void setViewModel(@Nullable LiveShowCalendarViewModel viewModel);

    @Nullable
    public LiveShowCalendarViewModel getViewModel() {
        return mViewModel;
    }
}
