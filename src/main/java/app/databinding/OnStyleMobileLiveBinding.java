package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class OnStyleMobileLiveBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContainer;

    @NonNull
    public final android.view.View layoutLive;

    @NonNull
    public final android.widget.TextView layoutVodInfo;

    @NonNull
    public final android.widget.TextView textSubDescription;

    @NonNull
    public final android.widget.TextView textTitle;

    @NonNull
    public final com.velbenor.cjmall.shake.component.ShakeLiveInfoView viewLiveInfo;

    @NonNull
    public final com.velbenor.cjmall.common.player.view.CommonInfiniteVideoView viewVideo;

    protected Object mView;

    protected OnStyleMobileLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout layoutContainer,
            android.view.View layoutLive,
            android.widget.TextView layoutVodInfo,
            android.widget.TextView textSubDescription,
            android.widget.TextView textTitle,
            com.velbenor.cjmall.shake.component.ShakeLiveInfoView viewLiveInfo,
            com.velbenor.cjmall.common.player.view.CommonInfiniteVideoView viewVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
        this.layoutLive = layoutLive;
        this.layoutVodInfo = layoutVodInfo;
        this.textSubDescription = textSubDescription;
        this.textTitle = textTitle;
        this.viewLiveInfo = viewLiveInfo;
        this.viewVideo = viewVideo;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static OnStyleMobileLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_onstyle_mobile_live, root, attachToRoot);
    }

    @NonNull
    public static OnStyleMobileLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_onstyle_mobile_live, null, false);
    }

    public static OnStyleMobileLiveBinding bind(@NonNull View view) {
        return (OnStyleMobileLiveBinding) bind(null, view, R.layout.view_onstyle_mobile_live);
    }
}
