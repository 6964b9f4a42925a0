package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LiveShowCalendarAllButtonBinding extends ViewDataBinding {
    protected Object mViewModel;

    protected LiveShowCalendarAllButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable Object viewModel);

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LiveShowCalendarAllButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_calendar_all_button_view, root, attachToRoot);
    }

    @NonNull
    public static LiveShowCalendarAllButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_calendar_all_button_view, null, false);
    }

    public static LiveShowCalendarAllButtonBinding bind(@NonNull View view) {
        return (LiveShowCalendarAllButtonBinding) bind(null, view, R.layout.live_show_calendar_all_button_view);
    }
}
