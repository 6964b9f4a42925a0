package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MobileLiveChatViewBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.mobilelive.view.MobileLiveNotificationView chattingNotificationView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout keypadButtonLayout;

    @NonNull
    public final com.velbenor.cjmall.mobilelive.legacy.chatview.feedview.UserActivityFeedView mobileFeedCollectonView;

    @NonNull
    public final android.view.View mobileLiveChatInputContainer;

    @NonNull
    public final android.view.View mobileLiveChatWrap;

    @NonNull
    public final com.velbenor.cjmall.mobilelive.legacy.chatview.NewMobileLiveChattingMessageInputView mobileLiveChatbar;

    @NonNull
    public final com.velbenor.cjmall.mobilelive.legacy.chatview.MobileLivePromotionBannerView mobileLivePromotionBannerview;

    @NonNull
    public final com.velbenor.cjmall.mobilelive.legacy.chatview.MobileLiveChattingListView mobileliveChattingView;

    @NonNull
    public final com.velbenor.cjmall.mobilelive.legacy.chatview.NewMobileLiveNoticeView pgmNoticeView;

    protected Object mChatView;

    protected MobileLiveChatViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.mobilelive.view.MobileLiveNotificationView chattingNotificationView,
            androidx.constraintlayout.widget.ConstraintLayout keypadButtonLayout,
            com.velbenor.cjmall.mobilelive.legacy.chatview.feedview.UserActivityFeedView mobileFeedCollectonView,
            android.view.View mobileLiveChatInputContainer,
            android.view.View mobileLiveChatWrap,
            com.velbenor.cjmall.mobilelive.legacy.chatview.NewMobileLiveChattingMessageInputView mobileLiveChatbar,
            com.velbenor.cjmall.mobilelive.legacy.chatview.MobileLivePromotionBannerView mobileLivePromotionBannerview,
            com.velbenor.cjmall.mobilelive.legacy.chatview.MobileLiveChattingListView mobileliveChattingView,
            com.velbenor.cjmall.mobilelive.legacy.chatview.NewMobileLiveNoticeView pgmNoticeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chattingNotificationView = chattingNotificationView;
        this.keypadButtonLayout = keypadButtonLayout;
        this.mobileFeedCollectonView = mobileFeedCollectonView;
        this.mobileLiveChatInputContainer = mobileLiveChatInputContainer;
        this.mobileLiveChatWrap = mobileLiveChatWrap;
        this.mobileLiveChatbar = mobileLiveChatbar;
        this.mobileLivePromotionBannerview = mobileLivePromotionBannerview;
        this.mobileliveChattingView = mobileliveChattingView;
        this.pgmNoticeView = pgmNoticeView;
    }

    public abstract void setChatView(@Nullable Object chatView);

    @Nullable
    public Object getChatView() {
        return mChatView;
    }

    @NonNull
    public static MobileLiveChatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_chat_view, root, attachToRoot);
    }

    @NonNull
    public static MobileLiveChatViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_chat_view, null, false);
    }

    public static MobileLiveChatViewBinding bind(@NonNull View view) {
        return (MobileLiveChatViewBinding) bind(null, view, R.layout.layout_mobile_live_chat_view);
    }
}
