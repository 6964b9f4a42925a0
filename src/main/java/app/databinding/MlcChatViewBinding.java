package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MlcChatViewBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.mlc.presentation.component.chatview.pinned.MLCPinnedChatView pinnedChatView;

    @NonNull
    public final android.widget.LinearLayout chattingNFixLayer;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.widget.RelativeLayout inputLayout;

    @NonNull
    public final android.widget.RelativeLayout pinnedLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutChat;

    @NonNull
    public final androidx.constraintlayout.widget.Group bodyLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFakeChattingList;

    @NonNull
    public final android.widget.RelativeLayout headerLayout;

    @NonNull
    public final android.widget.TextView unreadText;

    @NonNull
    public final com.velbenor.cjmall.mlc.chatview.notice.MLCNoticeView noticeView;

    @NonNull
    public final com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.MLCChattingMessageInputView messageInputView;

    @NonNull
    public final com.velbenor.cjmall.mlc.presentation.component.chatview.pinned.MLCPinnedChatView emptyGroup;

    @NonNull
    public final com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.MLCChattingListView mobileliveChattingView;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final com.velbenor.cjmall.mlc.presentation.component.chatview.feedview.MLCUserActivityFeedView feedView;

    protected com.velbenor.cjmall.mlc.presentation.component.chatview.MLCChatView mChatView;

    protected MlcChatViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout chattingNFixLayer,
            android.widget.LinearLayout rootLayout,
            android.widget.RelativeLayout inputLayout,
            android.widget.RelativeLayout pinnedLayout,
            androidx.constraintlayout.widget.ConstraintLayout layoutChat,
            androidx.constraintlayout.widget.Group bodyLayout,
            androidx.constraintlayout.widget.ConstraintLayout layoutFakeChattingList,
            android.widget.RelativeLayout headerLayout,
            android.widget.TextView unreadText,
            com.velbenor.cjmall.mlc.chatview.notice.MLCNoticeView noticeView,
            com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.MLCChattingMessageInputView messageInputView,
            com.velbenor.cjmall.mlc.presentation.component.chatview.pinned.MLCPinnedChatView emptyGroup,
            com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.MLCChattingListView mobileliveChattingView,
            android.widget.TextView titleText,
            com.velbenor.cjmall.mlc.presentation.component.chatview.feedview.MLCUserActivityFeedView feedView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pinnedChatView = emptyGroup;
        this.chattingNFixLayer = chattingNFixLayer;
        this.rootLayout = rootLayout;
        this.inputLayout = inputLayout;
        this.pinnedLayout = pinnedLayout;
        this.layoutChat = layoutChat;
        this.bodyLayout = bodyLayout;
        this.layoutFakeChattingList = layoutFakeChattingList;
        this.headerLayout = headerLayout;
        this.unreadText = unreadText;
        this.noticeView = noticeView;
        this.messageInputView = messageInputView;
        this.emptyGroup = emptyGroup;
        this.mobileliveChattingView = mobileliveChattingView;
        this.titleText = titleText;
        this.feedView = feedView;
    }

    public abstract void setChatView(@Nullable com.velbenor.cjmall.mlc.presentation.component.chatview.MLCChatView chatView);

    @Nullable
    public com.velbenor.cjmall.mlc.presentation.component.chatview.MLCChatView getChatView() {
        return mChatView;
    }

    @NonNull
    public static MlcChatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mlc_chat_view, root, attachToRoot);
    }

    @NonNull
    public static MlcChatViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mlc_chat_view, null, false);
    }

    public static MlcChatViewBinding bind(@NonNull View view) {
        return (MlcChatViewBinding) bind(null, view, R.layout.layout_mlc_chat_view);
    }
}
