package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ChattingGetPrevMsgBinding extends ViewDataBinding {
    protected Object mHandler;

    protected Object mModel;

    protected Object mView;

    protected ChattingGetPrevMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHandler(@Nullable Object handler);

    @Nullable
    public Object getHandler() {
        return mHandler;
    }

    public abstract void setModel(@Nullable Object model);

    @Nullable
    public Object getModel() {
        return mModel;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static ChattingGetPrevMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_chatting_get_prev_msg, root, attachToRoot);
    }

    @NonNull
    public static ChattingGetPrevMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_chatting_get_prev_msg, null, false);
    }

    public static ChattingGetPrevMsgBinding bind(@NonNull View view) {
        return (ChattingGetPrevMsgBinding) bind(null, view, R.layout.view_chatting_get_prev_msg);
    }
}
