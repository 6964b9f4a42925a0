package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ChattingTextBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View extraInfoView;

    @NonNull
    public final android.widget.TextView messageText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pdReplyLayout;

    @NonNull
    public final android.widget.TextView pdReplyText;

    protected Object mView;

    protected ChattingTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View extraInfoView,
            android.widget.TextView messageText,
            androidx.constraintlayout.widget.ConstraintLayout pdReplyLayout,
            android.widget.TextView pdReplyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.extraInfoView = extraInfoView;
        this.messageText = messageText;
        this.pdReplyLayout = pdReplyLayout;
        this.pdReplyText = pdReplyText;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static ChattingTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_chatting_text_rowview, root, attachToRoot);
    }

    @NonNull
    public static ChattingTextBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_chatting_text_rowview, null, false);
    }

    public static ChattingTextBinding bind(@NonNull View view) {
        return (ChattingTextBinding) bind(null, view, R.layout.view_chatting_text_rowview);
    }
}
