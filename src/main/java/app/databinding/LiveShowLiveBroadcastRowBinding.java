package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LiveShowLiveBroadcastRowBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.liveshowtab.common.view.LiveShowPvCountView pvCountView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.ImageView thumbnailImage;

    @NonNull
    public final com.velbenor.cjmall.liveshowtab.common.view.LiveShowInfiniteVideoView videoView;

    protected Object mViewModel;

    protected LiveShowLiveBroadcastRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.liveshowtab.common.view.LiveShowPvCountView pvCountView,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.ImageView thumbnailImage,
            com.velbenor.cjmall.liveshowtab.common.view.LiveShowInfiniteVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pvCountView = pvCountView;
        this.rootLayout = rootLayout;
        this.thumbnailImage = thumbnailImage;
        this.videoView = videoView;
    }

    public abstract void setViewModel(@Nullable Object viewModel);

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LiveShowLiveBroadcastRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_live_broadcast_row_view, root, attachToRoot);
    }

    @NonNull
    public static LiveShowLiveBroadcastRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_live_broadcast_row_view, null, false);
    }

    public static LiveShowLiveBroadcastRowBinding bind(@NonNull View view) {
        return (LiveShowLiveBroadcastRowBinding) bind(null, view, R.layout.live_show_live_broadcast_row_view);
    }
}
