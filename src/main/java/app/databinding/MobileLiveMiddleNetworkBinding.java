package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MobileLiveMiddleNetworkBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View btnPlay;

    protected Object mView;

    protected MobileLiveMiddleNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View btnPlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPlay = btnPlay;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static MobileLiveMiddleNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mobile_live_middle_network, root, attachToRoot);
    }

    @NonNull
    public static MobileLiveMiddleNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mobile_live_middle_network, null, false);
    }

    public static MobileLiveMiddleNetworkBinding bind(@NonNull View view) {
        return (MobileLiveMiddleNetworkBinding) bind(null, view, R.layout.view_mobile_live_middle_network);
    }
}
