package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class VodMiddleDetailReplayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView muteButton;

    @NonNull
    public final android.widget.TextView playButton;

    @NonNull
    public final android.widget.TextView rewindButton;

    protected Object mReplayView;

    protected Object mEventModel;

    protected VodMiddleDetailReplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView muteButton,
            android.widget.TextView playButton,
            android.widget.TextView rewindButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.muteButton = muteButton;
        this.playButton = playButton;
        this.rewindButton = rewindButton;
    }

    public abstract void setReplayView(@Nullable Object replayView);

    @Nullable
    public Object getReplayView() {
        return mReplayView;
    }

    public abstract void setEventModel(@Nullable Object eventModel);

    @Nullable
    public Object getEventModel() {
        return mEventModel;
    }

    @NonNull
    public static VodMiddleDetailReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_vod_middle_detail_replay, root, attachToRoot);
    }

    @NonNull
    public static VodMiddleDetailReplayBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_vod_middle_detail_replay, null, false);
    }

    public static VodMiddleDetailReplayBinding bind(@NonNull View view) {
        return (VodMiddleDetailReplayBinding) bind(null, view, R.layout.view_vod_middle_detail_replay);
    }
}
