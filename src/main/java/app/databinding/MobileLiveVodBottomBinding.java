package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MobileLiveVodBottomBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView playButton;

    @NonNull
    public final android.widget.TextView playedTime;

    @NonNull
    public final android.widget.SeekBar seekBar;

    @NonNull
    public final android.widget.TextView totalTime;

    protected Object mHandler;

    protected com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel mEventModel;

    protected MobileLiveVodBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView playButton,
            android.widget.TextView playedTime,
            android.widget.SeekBar seekBar,
            android.widget.TextView totalTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playButton = playButton;
        this.playedTime = playedTime;
        this.seekBar = seekBar;
        this.totalTime = totalTime;
    }

    public abstract void setHandler(@Nullable Object handler);

    @Nullable
    public Object getHandler() {
        return mHandler;
    }

    public abstract void setEventModel(@Nullable com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel eventModel);

    @Nullable
    public com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel getEventModel() {
        return mEventModel;
    }

    @NonNull
    public static MobileLiveVodBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.player_view_mobile_live_vod_bottom, root, attachToRoot);
    }

    @NonNull
    public static MobileLiveVodBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.player_view_mobile_live_vod_bottom, null, false);
    }

    public static MobileLiveVodBottomBinding bind(@NonNull View view) {
        return (MobileLiveVodBottomBinding) bind(null, view, R.layout.player_view_mobile_live_vod_bottom);
    }
}
