package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ActivityShakeLandingEventBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View dimView;

    @NonNull
    public final android.widget.ImageView imgEvent;

    @NonNull
    public final com.velbenor.common.player.view.CommonVideoView videoView;

    protected Object mActivity;

    protected ActivityShakeLandingEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View dimView,
            android.widget.ImageView imgEvent,
            com.velbenor.common.player.view.CommonVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dimView = dimView;
        this.imgEvent = imgEvent;
        this.videoView = videoView;
    }

    public abstract void setActivity(@Nullable Object activity);

    @Nullable
    public Object getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityShakeLandingEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_shake_landing_event, root, attachToRoot);
    }

    @NonNull
    public static ActivityShakeLandingEventBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_shake_landing_event, null, false);
    }

    public static ActivityShakeLandingEventBinding bind(@NonNull View view) {
        return (ActivityShakeLandingEventBinding) bind(null, view, R.layout.activity_shake_landing_event);
    }
}
