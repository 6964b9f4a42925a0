package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LiveShowCommonAlarmViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icOn;

    protected com.velbenor.cjmall.liveshowtab.common.viewmodel.LiveShowAlarmViewModel mViewModel;

    protected LiveShowCommonAlarmViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView icOn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icOn = icOn;
    }

    public abstract void setViewModel(@Nullable com.velbenor.cjmall.liveshowtab.common.viewmodel.LiveShowAlarmViewModel viewModel);

    @Nullable
    public com.velbenor.cjmall.liveshowtab.common.viewmodel.LiveShowAlarmViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LiveShowCommonAlarmViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_common_alarm_view, root, attachToRoot);
    }

    @NonNull
    public static LiveShowCommonAlarmViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_common_alarm_view, null, false);
    }

    public static LiveShowCommonAlarmViewBinding bind(@NonNull View view) {
        return (LiveShowCommonAlarmViewBinding) bind(null, view, R.layout.live_show_common_alarm_view);
    }
}
