package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class DialogFragmentBroadcastEmailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;

    protected Object mHandler;

    protected DialogFragmentBroadcastEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setHandler(@Nullable Object handler);

    @Nullable
    public Object getHandler() {
        return mHandler;
    }

    @NonNull
    public static DialogFragmentBroadcastEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_broadcast_email, root, attachToRoot);
    }

    @NonNull
    public static DialogFragmentBroadcastEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_broadcast_email, null, false);
    }

    public static DialogFragmentBroadcastEmailBinding bind(@NonNull View view) {
        return (DialogFragmentBroadcastEmailBinding) bind(null, view, R.layout.dialog_fragment_broadcast_email);
    }
}
