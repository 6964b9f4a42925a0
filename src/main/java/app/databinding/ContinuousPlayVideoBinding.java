package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ContinuousPlayVideoBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.module.view.vod.MixedVodInfoLayout infoLayout;

    @NonNull
    public final android.widget.LinearLayout moduleLayout;

    @NonNull
    public final android.widget.RelativeLayout videoLayout;

    @NonNull
    public final com.velbenor.common.player.view.CommonVideoView videoView;

    @NonNull
    public final com.velbenor.common.view.CustomRecyclerView recyclerView;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchView;

    protected com.velbenor.cjmall.module.view.vod.ContinuousPlayVideoModule mModule;

    protected ContinuousPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.module.view.vod.MixedVodInfoLayout infoLayout,
            android.widget.LinearLayout moduleLayout,
            android.widget.RelativeLayout videoLayout,
            com.velbenor.common.player.view.CommonVideoView videoView,
            com.velbenor.common.view.CustomRecyclerView recyclerView,
            androidx.appcompat.widget.SwitchCompat switchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoLayout = infoLayout;
        this.moduleLayout = moduleLayout;
        this.videoLayout = videoLayout;
        this.videoView = videoView;
        this.recyclerView = recyclerView;
        this.switchView = switchView;
    }

    public abstract void setModule(@Nullable com.velbenor.cjmall.module.view.vod.ContinuousPlayVideoModule module);

    @Nullable
    public com.velbenor.cjmall.module.view.vod.ContinuousPlayVideoModule getModule() {
        return mModule;
    }

    @NonNull
    public static ContinuousPlayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_continuous_play_video, root, attachToRoot);
    }

    @NonNull
    public static ContinuousPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_continuous_play_video, null, false);
    }

    public static ContinuousPlayVideoBinding bind(@NonNull View view) {
        return (ContinuousPlayVideoBinding) bind(null, view, R.layout.module_continuous_play_video);
    }
}
