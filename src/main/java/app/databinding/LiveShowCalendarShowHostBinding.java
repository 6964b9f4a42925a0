package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LiveShowCalendarShowHostBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView hostImageView;

    protected Object mViewModel;

    protected LiveShowCalendarShowHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView hostImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hostImageView = hostImageView;
    }

    public abstract void setViewModel(@Nullable Object viewModel);

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LiveShowCalendarShowHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_calendar_show_host_view, root, attachToRoot);
    }

    @NonNull
    public static LiveShowCalendarShowHostBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_calendar_show_host_view, null, false);
    }

    public static LiveShowCalendarShowHostBinding bind(@NonNull View view) {
        return (LiveShowCalendarShowHostBinding) bind(null, view, R.layout.live_show_calendar_show_host_view);
    }
}
