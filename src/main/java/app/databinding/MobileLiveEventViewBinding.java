package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MobileLiveEventViewBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View btnLike;

    @NonNull
    public final android.view.View eventView;

    @NonNull
    public final android.view.View layoutEventView;

    @NonNull
    public final android.view.View layoutLike;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutLikeLottie;

    @NonNull
    public final android.widget.TextView likeBtn;

    @NonNull
    public final android.view.View likeBtnOverlay;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout likeLottieContainer;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieEvent;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView orderLottieView;

    protected Object mView;

    protected MobileLiveEventViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View btnLike,
            android.view.View eventView,
            android.view.View layoutEventView,
            android.view.View layoutLike,
            androidx.constraintlayout.widget.ConstraintLayout layoutLikeLottie,
            android.widget.TextView likeBtn,
            android.view.View likeBtnOverlay,
            androidx.constraintlayout.widget.ConstraintLayout likeLottieContainer,
            com.airbnb.lottie.LottieAnimationView lottieEvent,
            com.airbnb.lottie.LottieAnimationView orderLottieView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLike = btnLike;
        this.eventView = eventView;
        this.layoutEventView = layoutEventView;
        this.layoutLike = layoutLike;
        this.layoutLikeLottie = layoutLikeLottie;
        this.likeBtn = likeBtn;
        this.likeBtnOverlay = likeBtnOverlay;
        this.likeLottieContainer = likeLottieContainer;
        this.lottieEvent = lottieEvent;
        this.orderLottieView = orderLottieView;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static MobileLiveEventViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_event_view, root, attachToRoot);
    }

    @NonNull
    public static MobileLiveEventViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_event_view, null, false);
    }

    public static MobileLiveEventViewBinding bind(@NonNull View view) {
        return (MobileLiveEventViewBinding) bind(null, view, R.layout.layout_mobile_live_event_view);
    }
}
