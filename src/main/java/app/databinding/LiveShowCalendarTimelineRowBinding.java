package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LiveShowCalendarTimelineRowBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.liveshowtab.calendar.view.timeline.LiveShowCalendarShowHostView firstShowHostView;

    @NonNull
    public final com.velbenor.cjmall.liveshowtab.calendar.view.timeline.LiveShowCalendarProductView productView;

    @NonNull
    public final com.velbenor.cjmall.liveshowtab.calendar.view.timeline.LiveShowCalendarShowHostView secondShowHostView;

    @NonNull
    public final com.velbenor.cjmall.liveshowtab.common.view.LiveShowThumbnailView thumbnailView;

    protected Object mViewModel;

    protected LiveShowCalendarTimelineRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.liveshowtab.calendar.view.timeline.LiveShowCalendarShowHostView firstShowHostView,
            com.velbenor.cjmall.liveshowtab.calendar.view.timeline.LiveShowCalendarProductView productView,
            com.velbenor.cjmall.liveshowtab.calendar.view.timeline.LiveShowCalendarShowHostView secondShowHostView,
            com.velbenor.cjmall.liveshowtab.common.view.LiveShowThumbnailView thumbnailView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstShowHostView = firstShowHostView;
        this.productView = productView;
        this.secondShowHostView = secondShowHostView;
        this.thumbnailView = thumbnailView;
    }

    public abstract void setViewModel(@Nullable Object viewModel);

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LiveShowCalendarTimelineRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_calendar_timeline_row_view, root, attachToRoot);
    }

    @NonNull
    public static LiveShowCalendarTimelineRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_calendar_timeline_row_view, null, false);
    }

    public static LiveShowCalendarTimelineRowBinding bind(@NonNull View view) {
        return (LiveShowCalendarTimelineRowBinding) bind(null, view, R.layout.live_show_calendar_timeline_row_view);
    }
}
