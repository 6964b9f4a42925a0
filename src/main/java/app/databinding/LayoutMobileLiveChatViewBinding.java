package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LayoutMobileLiveChatViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView keypadButton;

    @NonNull
    public final android.widget.TextView layoutMobileLiveFixMessage;

    @NonNull
    public final com.velbenor.cjmall.mobilelive.legacy.chatview.feedview.UserActivityFeedView likeCollectionView;

    @NonNull
    public final android.view.View linearPinned;

    @NonNull
    public final com.velbenor.cjmall.mobilelive.view.MobileLiveNotificationView mobileLiveFixMessage;

    @NonNull
    public final com.velbenor.cjmall.mobilelive.legacy.chatview.MobileLiveChattingListView mobileliveChattingView;

    @NonNull
    public final com.velbenor.cjmall.mobilelive.legacy.chatview.NewMobileLiveChattingMessageInputView neChattingInputMessageInputView;

    @NonNull
    public final com.velbenor.cjmall.mobilelive.legacy.chatview.NewMobileLiveNoticeView noticeView;

    @NonNull
    public final com.velbenor.cjmall.mobilelive.legacy.chatview.MobileLivePromotionBannerView promotionBannerView;

    protected LayoutMobileLiveChatViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView keypadButton,
            android.widget.TextView layoutMobileLiveFixMessage,
            com.velbenor.cjmall.mobilelive.legacy.chatview.feedview.UserActivityFeedView likeCollectionView,
            android.view.View linearPinned,
            com.velbenor.cjmall.mobilelive.view.MobileLiveNotificationView mobileLiveFixMessage,
            com.velbenor.cjmall.mobilelive.legacy.chatview.MobileLiveChattingListView mobileliveChattingView,
            com.velbenor.cjmall.mobilelive.legacy.chatview.NewMobileLiveChattingMessageInputView neChattingInputMessageInputView,
            com.velbenor.cjmall.mobilelive.legacy.chatview.NewMobileLiveNoticeView noticeView,
            com.velbenor.cjmall.mobilelive.legacy.chatview.MobileLivePromotionBannerView promotionBannerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keypadButton = keypadButton;
        this.layoutMobileLiveFixMessage = layoutMobileLiveFixMessage;
        this.likeCollectionView = likeCollectionView;
        this.linearPinned = linearPinned;
        this.mobileLiveFixMessage = mobileLiveFixMessage;
        this.mobileliveChattingView = mobileliveChattingView;
        this.neChattingInputMessageInputView = neChattingInputMessageInputView;
        this.noticeView = noticeView;
        this.promotionBannerView = promotionBannerView;
    }

    @NonNull
    public static LayoutMobileLiveChatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_chat_view, root, attachToRoot);
    }

    @NonNull
    public static LayoutMobileLiveChatViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_chat_view, null, false);
    }

    public static LayoutMobileLiveChatViewBinding bind(@NonNull View view) {
        return (LayoutMobileLiveChatViewBinding) bind(null, view, R.layout.layout_mobile_live_chat_view);
    }
}
