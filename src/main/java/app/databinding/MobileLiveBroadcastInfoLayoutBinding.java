package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MobileLiveBroadcastInfoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView layoutBroadcastInfo;

    @NonNull
    public final android.view.View layoutError;

    @NonNull
    public final android.view.View layoutFinished;

    @NonNull
    public final android.view.View layoutNext;

    @NonNull
    public final android.view.View layoutReplay;

    @NonNull
    public final android.widget.ProgressBar pbVodPlay;
    @NonNull
    public final android.view.View layoutPlayProgress;
    @NonNull
    public final android.view.View btnPlay;

    @NonNull
    public final android.widget.TextView tvNextVideoTitle;

    protected Object mView;

    protected MobileLiveBroadcastInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView layoutBroadcastInfo,
            android.view.View layoutError,
            android.view.View layoutFinished,
            android.view.View layoutNext,
            android.view.View layoutReplay,
            android.widget.ProgressBar pbVodPlay,
            android.view.View layoutPlayProgress,
            android.view.View btnPlay,
            android.widget.TextView tvNextVideoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBroadcastInfo = layoutBroadcastInfo;
        this.layoutError = layoutError;
        this.layoutFinished = layoutFinished;
        this.layoutNext = layoutNext;
        this.layoutReplay = layoutReplay;
        this.pbVodPlay = pbVodPlay;
        this.layoutPlayProgress = layoutPlayProgress;
        this.btnPlay = btnPlay;
        this.tvNextVideoTitle = tvNextVideoTitle;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static MobileLiveBroadcastInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_broadcast_info, root, attachToRoot);
    }

    @NonNull
    public static MobileLiveBroadcastInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_broadcast_info, null, false);
    }

    public static MobileLiveBroadcastInfoLayoutBinding bind(@NonNull View view) {
        return (MobileLiveBroadcastInfoLayoutBinding) bind(null, view, R.layout.layout_mobile_live_broadcast_info);
    }
}
