package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LiveShowTodaySpecialBinding extends ViewDataBinding {
    protected Object mViewModel;

    protected LiveShowTodaySpecialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable Object viewModel);

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LiveShowTodaySpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_today_special_view, root, attachToRoot);
    }

    @NonNull
    public static LiveShowTodaySpecialBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_today_special_view, null, false);
    }

    public static LiveShowTodaySpecialBinding bind(@NonNull View view) {
        return (LiveShowTodaySpecialBinding) bind(null, view, R.layout.live_show_today_special_view);
    }
}
