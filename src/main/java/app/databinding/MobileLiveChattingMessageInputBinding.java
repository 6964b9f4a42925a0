package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MobileLiveChattingMessageInputBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View badCustomerView;

    @NonNull
    public final android.view.View layoutInputChat;

    @NonNull
    public final android.widget.TextView layoutInputNickName;

    @NonNull
    public final android.widget.EditText mobileLiveSendMsgEditVert;

    @NonNull
    public final android.view.View nickNameContainer;

    @NonNull
    public final android.widget.TextView nickNameEditText;

    @NonNull
    public final android.widget.TextView nickNameText;

    @NonNull
    public final android.view.View outlinedRoundView;

    @NonNull
    public final android.view.View roundView;

    @NonNull
    public final android.widget.TextView sendMessageButton;

    protected Object mView;

    protected MobileLiveChattingMessageInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View badCustomerView,
            android.view.View layoutInputChat,
            android.widget.TextView layoutInputNickName,
            android.widget.EditText mobileLiveSendMsgEditVert,
            android.view.View nickNameContainer,
            android.widget.TextView nickNameEditText,
            android.widget.TextView nickNameText,
            android.view.View outlinedRoundView,
            android.view.View roundView,
            android.widget.TextView sendMessageButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badCustomerView = badCustomerView;
        this.layoutInputChat = layoutInputChat;
        this.layoutInputNickName = layoutInputNickName;
        this.mobileLiveSendMsgEditVert = mobileLiveSendMsgEditVert;
        this.nickNameEditText = nickNameEditText;
        this.nickNameContainer = nickNameContainer;
        this.nickNameText = nickNameText;
        this.outlinedRoundView = outlinedRoundView;
        this.roundView = roundView;
        this.sendMessageButton = sendMessageButton;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static MobileLiveChattingMessageInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_onstyle_mobilelive_chatting_message_input, root, attachToRoot);
    }

    @NonNull
    public static MobileLiveChattingMessageInputBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_onstyle_mobilelive_chatting_message_input, null, false);
    }

    public static MobileLiveChattingMessageInputBinding bind(@NonNull View view) {
        return (MobileLiveChattingMessageInputBinding) bind(null, view, R.layout.view_onstyle_mobilelive_chatting_message_input);
    }
}
