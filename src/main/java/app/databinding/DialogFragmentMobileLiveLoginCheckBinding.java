package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class DialogFragmentMobileLiveLoginCheckBinding extends ViewDataBinding {
    protected Object mHandler;

    protected DialogFragmentMobileLiveLoginCheckBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHandler(@Nullable Object handler);

    @Nullable
    public Object getHandler() {
        return mHandler;
    }

    @NonNull
    public static DialogFragmentMobileLiveLoginCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_mobilelive_login_check, root, attachToRoot);
    }

    @NonNull
    public static DialogFragmentMobileLiveLoginCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_mobilelive_login_check, null, false);
    }

    public static DialogFragmentMobileLiveLoginCheckBinding bind(@NonNull View view) {
        return (DialogFragmentMobileLiveLoginCheckBinding) bind(null, view, R.layout.dialog_fragment_mobilelive_login_check);
    }
}
