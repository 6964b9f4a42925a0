package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ActivityMobileLiveBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.mobilelive.legacy.bottomview.MobileLiveBenefitsView benefitsView;

    @NonNull
    public final android.view.View chatRootView;

    @NonNull
    public final com.velbenor.cjmall.mobilelive.legacy.chatview.MobileLiveChatView chatView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final com.velbenor.cjmall.mobilelive.legacy.event.MobileLiveEventView eventView;

    @NonNull
    public final com.velbenor.cjmall.mobilelive.legacy.bottomview.MobileLiveEventVotingView eventVotingView;

    @NonNull
    public final com.velbenor.cjmall.mobilelive.legacy.bottomview.MobileLiveEventWinnerView eventWinnerView;

    @NonNull
    public final com.velbenor.cjmall.mobilelive.legacy.bottomview.MobileLiveProductView productView;

    @NonNull
    public final com.velbenor.cjmall.mobilelive.legacy.rightview.MobileLiveRightView rightView;

    @NonNull
    public final com.velbenor.cjmall.mobilelive.legacy.topview.MobileLiveTopView topView;

    @NonNull
    public final com.velbenor.common.player.view.CommonVideoView video;

    @NonNull
    public final com.velbenor.common.player.view.CommonVideoView videoView;

    @NonNull
    public final android.view.View progressBar;

    @NonNull
    public final android.view.View bottomLayout;

    @Nullable
    protected com.velbenor.cjmall.mobilelive.legacy.MobileLiveActivity mActivity;

    protected ActivityMobileLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.mobilelive.legacy.bottomview.MobileLiveBenefitsView benefitsView,
            android.view.View chatRootView,
            com.velbenor.cjmall.mobilelive.legacy.chatview.MobileLiveChatView chatView,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            com.velbenor.cjmall.mobilelive.legacy.event.MobileLiveEventView eventView,
            com.velbenor.cjmall.mobilelive.legacy.bottomview.MobileLiveEventVotingView eventVotingView,
            com.velbenor.cjmall.mobilelive.legacy.bottomview.MobileLiveEventWinnerView eventWinnerView,
            com.velbenor.cjmall.mobilelive.legacy.bottomview.MobileLiveProductView productView,
            com.velbenor.cjmall.mobilelive.legacy.rightview.MobileLiveRightView rightView,
            com.velbenor.cjmall.mobilelive.legacy.topview.MobileLiveTopView topView,
            com.velbenor.common.player.view.CommonVideoView video,
            com.velbenor.common.player.view.CommonVideoView videoView,
            android.view.View progressBar,
            android.view.View bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.benefitsView = benefitsView;
        this.chatRootView = chatRootView;
        this.chatView = chatView;
        this.contentLayout = contentLayout;
        this.eventView = eventView;
        this.eventVotingView = eventVotingView;
        this.eventWinnerView = eventWinnerView;
        this.productView = productView;
        this.rightView = rightView;
        this.topView = topView;
        this.video = video;
        this.videoView = videoView;
        this.progressBar = progressBar;
        this.bottomLayout = bottomLayout;
    }

    public abstract void setActivity(@Nullable com.velbenor.cjmall.mobilelive.legacy.MobileLiveActivity activity);

    @Nullable
    public com.velbenor.cjmall.mobilelive.legacy.MobileLiveActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityMobileLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_mobile_live, root, attachToRoot);
    }

    @NonNull
    public static ActivityMobileLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_mobile_live, null, false);
    }

    public static ActivityMobileLiveBinding bind(@NonNull View view) {
        return (ActivityMobileLiveBinding) bind(null, view, R.layout.activity_mobile_live);
    }
}
