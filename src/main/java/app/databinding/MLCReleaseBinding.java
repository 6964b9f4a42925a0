package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MLCReleaseBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View btnPlay;

    protected Object mHandler;

    protected MLCReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View btnPlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPlay = btnPlay;
    }

    public abstract void setHandler(@Nullable Object handler);

    @Nullable
    public Object getHandler() {
        return mHandler;
    }

    @NonNull
    public static MLCReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mlc_middle_network, root, attachToRoot);
    }

    @NonNull
    public static MLCReleaseBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mlc_middle_network, null, false);
    }

    public static MLCReleaseBinding bind(@NonNull View view) {
        return (MLCReleaseBinding) bind(null, view, R.layout.view_mlc_middle_network);
    }
}
