package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LiveShowBannerItemBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.liveshowtab.common.view.LiveShowAlarmView alarmView;

    @NonNull
    public final android.widget.ImageView bannerImageView;

    protected Object mViewModel;

    protected LiveShowBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.liveshowtab.common.view.LiveShowAlarmView alarmView,
            android.widget.ImageView bannerImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmView = alarmView;
        this.bannerImageView = bannerImageView;
    }

    public abstract void setViewModel(@Nullable Object viewModel);

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LiveShowBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_banner_item_view, root, attachToRoot);
    }

    @NonNull
    public static LiveShowBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_banner_item_view, null, false);
    }

    public static LiveShowBannerItemBinding bind(@NonNull View view) {
        return (LiveShowBannerItemBinding) bind(null, view, R.layout.live_show_banner_item_view);
    }
}
