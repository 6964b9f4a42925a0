package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MlcFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View chatBackgroundView;

    @NonNull
    public final com.velbenor.cjmall.mlc.chatview.chattingList.MLCChatView layoutChatView;

    @NonNull
    public final com.velbenor.cjmall.mlc.event.MLCEventView layoutEventView;

    @NonNull
    public final com.velbenor.cjmall.mlc.bottomview.MLCProductView layoutProductView;

    @NonNull
    public final android.view.View layoutRightView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    @NonNull
    public final android.view.View layoutTopView;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.view.View swipeGuideView;

    @NonNull
    public final com.velbenor.common.player.view.CommonVideoView video;

    protected MlcFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View chatBackgroundView,
            com.velbenor.cjmall.mlc.chatview.chattingList.MLCChatView layoutChatView,
            com.velbenor.cjmall.mlc.event.MLCEventView layoutEventView,
            com.velbenor.cjmall.mlc.bottomview.MLCProductView layoutProductView,
            android.view.View layoutRightView,
            androidx.constraintlayout.widget.ConstraintLayout layoutRoot,
            android.view.View layoutTopView,
            android.widget.ProgressBar progressBar,
            android.view.View swipeGuideView,
            com.velbenor.common.player.view.CommonVideoView video) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatBackgroundView = chatBackgroundView;
        this.layoutChatView = layoutChatView;
        this.layoutEventView = layoutEventView;
        this.layoutProductView = layoutProductView;
        this.layoutRightView = layoutRightView;
        this.layoutRoot = layoutRoot;
        this.layoutTopView = layoutTopView;
        this.progressBar = progressBar;
        this.swipeGuideView = swipeGuideView;
        this.video = video;
    }

    @NonNull
    public static MlcFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.mlc_fragment, root, attachToRoot);
    }

    @NonNull
    public static MlcFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.mlc_fragment, null, false);
    }

    public static MlcFragmentBinding bind(@NonNull View view) {
        return (MlcFragmentBinding) bind(null, view, R.layout.mlc_fragment);
    }
}
