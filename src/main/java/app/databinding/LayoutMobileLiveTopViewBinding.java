package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LayoutMobileLiveTopViewBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.mobilelive.legacy.topview.MobileLiveAlarmPopupView alarmPopupView;

    @NonNull
    public final com.velbenor.cjmall.mobilelive.legacy.topview.MobileLiveLogoView logoView;

    @NonNull
    public final com.velbenor.cjmall.mobilelive.legacy.topview.MobileLivePgmInfoView pgmInfoView;

    @NonNull
    public final android.view.View vodBenefitsInfoPopup;

    protected Object mView;

    protected LayoutMobileLiveTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.mobilelive.legacy.topview.MobileLiveAlarmPopupView alarmPopupView,
            com.velbenor.cjmall.mobilelive.legacy.topview.MobileLiveLogoView logoView,
            com.velbenor.cjmall.mobilelive.legacy.topview.MobileLivePgmInfoView pgmInfoView,
            android.view.View vodBenefitsInfoPopup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmPopupView = alarmPopupView;
        this.logoView = logoView;
        this.pgmInfoView = pgmInfoView;
        this.vodBenefitsInfoPopup = vodBenefitsInfoPopup;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static LayoutMobileLiveTopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_top_view, root, attachToRoot);
    }

    @NonNull
    public static LayoutMobileLiveTopViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_top_view, null, false);
    }

    public static LayoutMobileLiveTopViewBinding bind(@NonNull View view) {
        return (LayoutMobileLiveTopViewBinding) bind(null, view, R.layout.layout_mobile_live_top_view);
    }
}
