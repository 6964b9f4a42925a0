package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MobileLiveTopViewBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.mlc.topview.MLCAlarmPopupView alarmPopupView;

    @NonNull
    public final com.velbenor.cjmall.mobilelive.legacy.topview.MobileLiveLogoView logoView;

    @NonNull
    public final com.velbenor.cjmall.mobilelive.legacy.topview.MobileLivePgmInfoView pgmInfoView;

    @NonNull
    public final android.view.View vodBenefitsView;

    protected Object mTopView;

    protected MobileLiveTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.mlc.topview.MLCAlarmPopupView alarmPopupView,
            com.velbenor.cjmall.mobilelive.legacy.topview.MobileLiveLogoView logoView,
            com.velbenor.cjmall.mobilelive.legacy.topview.MobileLivePgmInfoView pgmInfoView,
            android.view.View vodBenefitsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmPopupView = alarmPopupView;
        this.logoView = logoView;
        this.pgmInfoView = pgmInfoView;
        this.vodBenefitsView = vodBenefitsView;
    }

    public abstract void setTopView(@Nullable Object topView);

    @Nullable
    public Object getTopView() {
        return mTopView;
    }

    @NonNull
    public static MobileLiveTopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_top_view, root, attachToRoot);
    }

    @NonNull
    public static MobileLiveTopViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_top_view, null, false);
    }

    public static MobileLiveTopViewBinding bind(@NonNull View view) {
        return (MobileLiveTopViewBinding) bind(null, view, R.layout.layout_mobile_live_top_view);
    }
}
