package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ChattingPdBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView chattingText;

    protected Object mView;

    protected ChattingPdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView chattingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chattingText = chattingText;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static ChattingPdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mobilelive_chatting_pd_view, root, attachToRoot);
    }

    @NonNull
    public static ChattingPdBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mobilelive_chatting_pd_view, null, false);
    }

    public static ChattingPdBinding bind(@NonNull View view) {
        return (ChattingPdBinding) bind(null, view, R.layout.view_mobilelive_chatting_pd_view);
    }
}
