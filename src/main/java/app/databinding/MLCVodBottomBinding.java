package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MLCVodBottomBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnPlay;

    @NonNull
    public final android.widget.SeekBar seekBar;

    @NonNull
    public final android.widget.TextView tvPlayedTime;

    @NonNull
    public final android.widget.TextView tvTotalTime;

    protected Object mHandler;

    protected com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel mEventModel;

    protected MLCVodBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView btnPlay,
            android.widget.SeekBar seekBar,
            android.widget.TextView tvPlayedTime,
            android.widget.TextView tvTotalTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPlay = btnPlay;
        this.seekBar = seekBar;
        this.tvPlayedTime = tvPlayedTime;
        this.tvTotalTime = tvTotalTime;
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
    public static MLCVodBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.player_view_mobile_live_vod_bottom, root, attachToRoot);
    }

    @NonNull
    public static MLCVodBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.player_view_mobile_live_vod_bottom, null, false);
    }

    public static MLCVodBottomBinding bind(@NonNull View view) {
        return (MLCVodBottomBinding) bind(null, view, R.layout.player_view_mobile_live_vod_bottom);
    }
}
