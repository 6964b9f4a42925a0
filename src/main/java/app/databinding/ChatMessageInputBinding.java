package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ChatMessageInputBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView etvNick;

    @NonNull
    public final android.widget.TextView mobileLiveSendMsgEditVert;

    protected ChatMessageInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView etvNick,
            android.widget.TextView mobileLiveSendMsgEditVert) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etvNick = etvNick;
        this.mobileLiveSendMsgEditVert = mobileLiveSendMsgEditVert;
    }

    @NonNull
    public static ChatMessageInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_onstyle_mobilelive_chatting_message_input, root, attachToRoot);
    }

    @NonNull
    public static ChatMessageInputBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_onstyle_mobilelive_chatting_message_input, null, false);
    }

    public static ChatMessageInputBinding bind(@NonNull View view) {
        return (ChatMessageInputBinding) bind(null, view, R.layout.view_onstyle_mobilelive_chatting_message_input);
    }
}
