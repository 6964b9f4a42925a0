package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LiveShowCommonLayoutRefreshViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView refreshButton;

    protected LiveShowCommonLayoutRefreshViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView refreshButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshButton = refreshButton;
    }

    @NonNull
    public static LiveShowCommonLayoutRefreshViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_common_layout_refresh_view, root, attachToRoot);
    }

    @NonNull
    public static LiveShowCommonLayoutRefreshViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_common_layout_refresh_view, null, false);
    }

    public static LiveShowCommonLayoutRefreshViewBinding bind(@NonNull View view) {
        return (LiveShowCommonLayoutRefreshViewBinding) bind(null, view, R.layout.live_show_common_layout_refresh_view);
    }
}
