package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MLCBroadCastInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnFinishedBottom;

    @NonNull
    public final android.view.View btnRefresh;

    @NonNull
    public final android.view.View btnReplay;

    @NonNull
    public final android.view.View layoutClickable;

    @NonNull
    public final android.view.View layoutFinished;

    @NonNull
    public final android.widget.TextView tvFinishedMsg;

    protected Object mHandler;

    protected MLCBroadCastInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView btnFinishedBottom,
            android.view.View btnRefresh,
            android.view.View btnReplay,
            android.view.View layoutClickable,
            android.view.View layoutFinished,
            android.widget.TextView tvFinishedMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFinishedBottom = btnFinishedBottom;
        this.btnRefresh = btnRefresh;
        this.btnReplay = btnReplay;
        this.layoutClickable = layoutClickable;
        this.layoutFinished = layoutFinished;
        this.tvFinishedMsg = tvFinishedMsg;
    }

    public abstract void setHandler(@Nullable Object handler);

    @Nullable
    public Object getHandler() {
        return mHandler;
    }

    @NonNull
    public static MLCBroadCastInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mlc_broadcast_info, root, attachToRoot);
    }

    @NonNull
    public static MLCBroadCastInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mlc_broadcast_info, null, false);
    }

    public static MLCBroadCastInfoBinding bind(@NonNull View view) {
        return (MLCBroadCastInfoBinding) bind(null, view, R.layout.layout_mlc_broadcast_info);
    }
}
