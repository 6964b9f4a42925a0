package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ChattingTextRowViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView messageTextView;

    @NonNull
    public final android.widget.TextView pdLabel;

    @NonNull
    public final android.widget.TextView pdReplyTextView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout replyContainer;

    protected Object mHandler;

    protected ChattingTextRowViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView messageTextView,
            android.widget.TextView pdLabel,
            android.widget.TextView pdReplyTextView,
            androidx.constraintlayout.widget.ConstraintLayout replyContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageTextView = messageTextView;
        this.pdLabel = pdLabel;
        this.pdReplyTextView = pdReplyTextView;
        this.replyContainer = replyContainer;
    }

    public abstract void setHandler(@Nullable Object handler);

    @Nullable
    public Object getHandler() {
        return mHandler;
    }

    @NonNull
    public static ChattingTextRowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_chatting_text_rowview, root, attachToRoot);
    }

    @NonNull
    public static ChattingTextRowViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_chatting_text_rowview, null, false);
    }

    public static ChattingTextRowViewBinding bind(@NonNull View view) {
        return (ChattingTextRowViewBinding) bind(null, view, R.layout.view_chatting_text_rowview);
    }
}
