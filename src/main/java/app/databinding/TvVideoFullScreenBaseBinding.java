package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class TvVideoFullScreenBaseBinding extends ActivityTvVideoFullScreenBinding {
    @NonNull
    public final com.velbenor.common.player.view.CommonVideoView fullVideoView;

    @NonNull
    public final android.widget.RelativeLayout layout;

    protected com.velbenor.cjmall.module.activity.TvVideoFullScreenActivity activity;

    protected TvVideoFullScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.common.player.view.CommonVideoView fullVideoView,
            android.widget.RelativeLayout layout) {
        super(_bindingComponent, _root, _localFieldCount, fullVideoView);
        this.fullVideoView = fullVideoView;
        this.layout = layout;
    }

    public abstract void setActivity(@Nullable com.velbenor.cjmall.module.activity.TvVideoFullScreenActivity activity);

    @Nullable
    public com.velbenor.cjmall.module.activity.TvVideoFullScreenActivity getActivity() {
        return activity;
    }

    @NonNull
    public static TvVideoFullScreenBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_tv_video_full_screen, root, attachToRoot);
    }

    @NonNull
    public static TvVideoFullScreenBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_tv_video_full_screen, null, false);
    }

    public static TvVideoFullScreenBaseBinding bind(@NonNull View view) {
        return (TvVideoFullScreenBaseBinding) bind(null, view, R.layout.activity_tv_video_full_screen);
    }
}
