package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LiveShowFrontPipBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View bottomGradient;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout closeButton;

    @NonNull
    public final android.widget.ImageView detailIcon;

    @NonNull
    public final android.widget.TextView benefitText;

    @NonNull
    public final android.widget.ImageView equalizerView;

    @NonNull
    public final com.velbenor.cjmall.common.view.RadiusConstraintLayout liveEqualizerLayout;

    @NonNull
    public final com.velbenor.cjmall.common.view.RadiusConstraintLayout liveGuideLayout;

    @NonNull
    public final android.widget.TextView retryButton;

    @NonNull
    public final android.widget.TextView loadingView;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout overlayView;

    @NonNull
    public final android.widget.ImageView pgmLogoView;

    @NonNull
    public final android.widget.TextView pgmTitleView;

    @NonNull
    public final com.velbenor.cjmall.common.view.RadiusConstraintLayout playerContainer;

    @NonNull
    public final com.velbenor.common.pip.liveshow.view.LiveShowPIPPlayerView playerView;

    @NonNull
    public final android.widget.ImageView productImageView;

    @NonNull
    public final com.velbenor.cjmall.common.view.RadiusConstraintLayout productImageBackground;

    @NonNull
    public final android.widget.ImageView moreIcon;

    @NonNull
    public final android.widget.TextView timerText;

    @NonNull
    public final android.view.View topGradientView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pipBackground;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout errorView;

    protected LiveShowFrontPipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View bottomGradient,
            androidx.constraintlayout.widget.ConstraintLayout closeButton,
            android.widget.ImageView detailIcon,
            android.widget.TextView benefitText,
            android.widget.ImageView equalizerView,
            com.velbenor.cjmall.common.view.RadiusConstraintLayout liveEqualizerLayout,
            com.velbenor.cjmall.common.view.RadiusConstraintLayout liveGuideLayout,
            android.widget.TextView retryButton,
            android.widget.TextView loadingView,
            android.widget.TextView titleText,
            androidx.constraintlayout.widget.ConstraintLayout overlayView,
            android.widget.ImageView pgmLogoView,
            android.widget.TextView pgmTitleView,
            com.velbenor.cjmall.common.view.RadiusConstraintLayout playerContainer,
            com.velbenor.common.pip.liveshow.view.LiveShowPIPPlayerView playerView,
            android.widget.ImageView productImageView,
            com.velbenor.cjmall.common.view.RadiusConstraintLayout productImageBackground,
            android.widget.ImageView moreIcon,
            android.widget.TextView timerText,
            android.view.View topGradientView,
            androidx.constraintlayout.widget.ConstraintLayout pipBackground,
            androidx.constraintlayout.widget.ConstraintLayout errorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomGradient = bottomGradient;
        this.closeButton = closeButton;
        this.detailIcon = detailIcon;
        this.benefitText = benefitText;
        this.equalizerView = equalizerView;
        this.liveEqualizerLayout = liveEqualizerLayout;
        this.liveGuideLayout = liveGuideLayout;
        this.retryButton = retryButton;
        this.loadingView = loadingView;
        this.titleText = titleText;
        this.overlayView = overlayView;
        this.pgmLogoView = pgmLogoView;
        this.pgmTitleView = pgmTitleView;
        this.playerContainer = playerContainer;
        this.playerView = playerView;
        this.productImageView = productImageView;
        this.productImageBackground = productImageBackground;
        this.moreIcon = moreIcon;
        this.timerText = timerText;
        this.topGradientView = topGradientView;
        this.pipBackground = pipBackground;
        this.errorView = errorView;
    }

    @NonNull
    public static LiveShowFrontPipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_live_show_front_pip, root, attachToRoot);
    }

    @NonNull
    public static LiveShowFrontPipBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_live_show_front_pip, null, false);
    }

    public static LiveShowFrontPipBinding bind(@NonNull View view) {
        return (LiveShowFrontPipBinding) bind(null, view, R.layout.dialog_live_show_front_pip);
    }
}
