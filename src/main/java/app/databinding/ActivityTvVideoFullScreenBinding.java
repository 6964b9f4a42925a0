package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ActivityTvVideoFullScreenBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.common.player.view.CommonVideoView videoView;

    protected Object mActivity;

    protected ActivityTvVideoFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.common.player.view.CommonVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
    }

    public abstract void setActivity(@Nullable com.velbenor.cjmall.module.activity.TvVideoFullScreenActivity activity);

    @Nullable
    public Object getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityTvVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_tv_video_full_screen, root, attachToRoot);
    }

    @NonNull
    public static ActivityTvVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_tv_video_full_screen, null, false);
    }

    public static ActivityTvVideoFullScreenBinding bind(@NonNull View view) {
        return (ActivityTvVideoFullScreenBinding) bind(null, view, R.layout.activity_tv_video_full_screen);
    }
}
