package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LiveShowCalendarDateRowViewBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.liveshowtab.calendar.view.date.LiveShowCalendarDateTextView dateTextView;

    @NonNull
    public final com.velbenor.cjmall.liveshowtab.calendar.view.date.LiveShowCalendarDateTextView dayTextView;

    protected Object mViewModel;

    protected LiveShowCalendarDateRowViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.liveshowtab.calendar.view.date.LiveShowCalendarDateTextView dateTextView,
            com.velbenor.cjmall.liveshowtab.calendar.view.date.LiveShowCalendarDateTextView dayTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTextView = dateTextView;
        this.dayTextView = dayTextView;
    }

    public abstract void setViewModel(@Nullable Object viewModel);

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LiveShowCalendarDateRowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_calendar_date_row_view, root, attachToRoot);
    }

    @NonNull
    public static LiveShowCalendarDateRowViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_calendar_date_row_view, null, false);
    }

    public static LiveShowCalendarDateRowViewBinding bind(@NonNull View view) {
        return (LiveShowCalendarDateRowViewBinding) bind(null, view, R.layout.live_show_calendar_date_row_view);
    }
}
