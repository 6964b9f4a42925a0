package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class PipDefaultBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout closeButton;

    @NonNull
    public final com.velbenor.common.pip.liveshow.overlay.view.PipDraggableLayout view0;

    @NonNull
    public final android.widget.ImageView tintedIcon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout errorLayout;

    @NonNull
    public final android.widget.TextView errorText;

    @NonNull
    public final com.velbenor.cjmall.common.view.RadiusConstraintLayout liveEqualizeLayout;

    @NonNull
    public final android.widget.ImageView liveEqualizerView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout overlayLayout;

    @NonNull
    public final android.widget.ImageView playButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout playLayout;

    @NonNull
    public final com.velbenor.common.pip.liveshow.overlay.view.PipPlayerView playerView;

    protected PipDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout closeButton,
            com.velbenor.common.pip.liveshow.overlay.view.PipDraggableLayout view0,
            android.widget.ImageView tintedIcon,
            androidx.constraintlayout.widget.ConstraintLayout errorLayout,
            android.widget.TextView errorText,
            com.velbenor.cjmall.common.view.RadiusConstraintLayout liveEqualizeLayout,
            android.widget.ImageView liveEqualizerView,
            androidx.constraintlayout.widget.ConstraintLayout overlayLayout,
            android.widget.ImageView playButton,
            androidx.constraintlayout.widget.ConstraintLayout playLayout,
            com.velbenor.common.pip.liveshow.overlay.view.PipPlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.view0 = view0;
        this.tintedIcon = tintedIcon;
        this.errorLayout = errorLayout;
        this.errorText = errorText;
        this.liveEqualizeLayout = liveEqualizeLayout;
        this.liveEqualizerView = liveEqualizerView;
        this.overlayLayout = overlayLayout;
        this.playButton = playButton;
        this.playLayout = playLayout;
        this.playerView = playerView;
    }

    @NonNull
    public static PipDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_pip_default, root, attachToRoot);
    }

    @NonNull
    public static PipDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_pip_default, null, false);
    }

    public static PipDefaultBinding bind(@NonNull View view) {
        return (PipDefaultBinding) bind(null, view, R.layout.view_pip_default);
    }
}
