package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class DialogFragmentBroadcastEmailCheckBinding extends ViewDataBinding {
    protected Object mHandler;

    protected DialogFragmentBroadcastEmailCheckBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHandler(@Nullable Object handler);

    @Nullable
    public Object getHandler() {
        return mHandler;
    }

    @NonNull
    public static DialogFragmentBroadcastEmailCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_broadcast_email_check, root, attachToRoot);
    }

    @NonNull
    public static DialogFragmentBroadcastEmailCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_broadcast_email_check, null, false);
    }

    public static DialogFragmentBroadcastEmailCheckBinding bind(@NonNull View view) {
        return (DialogFragmentBroadcastEmailCheckBinding) bind(null, view, R.layout.dialog_fragment_broadcast_email_check);
    }
}
