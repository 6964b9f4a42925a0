package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LiveShowCalendarTitleViewBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.liveshowtab.calendar.view.date.LiveShowCalendarDateView calendarDateView;

    protected Object mViewModel;

    protected LiveShowCalendarTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.liveshowtab.calendar.view.date.LiveShowCalendarDateView calendarDateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarDateView = calendarDateView;
    }

    public abstract void setViewModel(@Nullable Object viewModel);

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LiveShowCalendarTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_calendar_title_view, root, attachToRoot);
    }

    @NonNull
    public static LiveShowCalendarTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_calendar_title_view, null, false);
    }

    public static LiveShowCalendarTitleViewBinding bind(@NonNull View view) {
        return (LiveShowCalendarTitleViewBinding) bind(null, view, R.layout.live_show_calendar_title_view);
    }
}
