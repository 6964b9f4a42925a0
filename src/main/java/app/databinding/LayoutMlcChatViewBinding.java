package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LayoutMlcChatViewBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.mlc.chatview.chattingList.MLCChattingMessageInputView inputChattingView;

    @NonNull
    public final android.view.View joinToChat;

    @NonNull
    public final android.view.View layoutChat;

    @NonNull
    public final android.view.View layoutChatting;

    @NonNull
    public final android.view.View layoutChattingAndFixLayer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView layoutChattingList;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView layoutFakeChattingList;

    @NonNull
    public final android.view.View layoutKeyboardView;

    @NonNull
    public final com.velbenor.cjmall.mlc.chatview.chattingList.MLCChattingListView mobileliveChattingView;

    @NonNull
    public final com.velbenor.cjmall.mlc.chatview.notice.MLCNoticeView noticeView;

    @NonNull
    public final com.velbenor.cjmall.mobilelive.legacy.chatview.feedview.UserActivityFeedView userActivityFeedView;

    @NonNull
    public final android.view.View vodNotice;

    protected Object mView;

    protected LayoutMlcChatViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.mlc.chatview.chattingList.MLCChattingMessageInputView inputChattingView,
            android.view.View joinToChat,
            android.view.View layoutChat,
            android.view.View layoutChatting,
            android.view.View layoutChattingAndFixLayer,
            androidx.recyclerview.widget.RecyclerView layoutChattingList,
            androidx.recyclerview.widget.RecyclerView layoutFakeChattingList,
            android.view.View layoutKeyboardView,
            com.velbenor.cjmall.mlc.chatview.chattingList.MLCChattingListView mobileliveChattingView,
            com.velbenor.cjmall.mlc.chatview.notice.MLCNoticeView noticeView,
            com.velbenor.cjmall.mobilelive.legacy.chatview.feedview.UserActivityFeedView userActivityFeedView,
            android.view.View vodNotice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputChattingView = inputChattingView;
        this.joinToChat = joinToChat;
        this.layoutChat = layoutChat;
        this.layoutChatting = layoutChatting;
        this.layoutChattingAndFixLayer = layoutChattingAndFixLayer;
        this.layoutChattingList = layoutChattingList;
        this.layoutFakeChattingList = layoutFakeChattingList;
        this.layoutKeyboardView = layoutKeyboardView;
        this.mobileliveChattingView = mobileliveChattingView;
        this.noticeView = noticeView;
        this.userActivityFeedView = userActivityFeedView;
        this.vodNotice = vodNotice;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static LayoutMlcChatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mlc_chat_view, root, attachToRoot);
    }

    @NonNull
    public static LayoutMlcChatViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mlc_chat_view, null, false);
    }

    public static LayoutMlcChatViewBinding bind(@NonNull View view) {
        return (LayoutMlcChatViewBinding) bind(null, view, R.layout.layout_mlc_chat_view);
    }
}
