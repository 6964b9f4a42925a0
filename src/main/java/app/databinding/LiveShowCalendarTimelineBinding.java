package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LiveShowCalendarTimelineBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView timelineList;

    protected LiveShowCalendarTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView timelineList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timelineList = timelineList;
    }

    @NonNull
    public static LiveShowCalendarTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_calendar_timeline_view, root, attachToRoot);
    }

    @NonNull
    public static LiveShowCalendarTimelineBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_calendar_timeline_view, null, false);
    }

    public static LiveShowCalendarTimelineBinding bind(@NonNull View view) {
        return (LiveShowCalendarTimelineBinding) bind(null, view, R.layout.live_show_calendar_timeline_view);
    }
}
