package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class VodMiddleDefaultLoadingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textView;

    @NonNull
    public final com.velbenor.cjmall.common.view.progressbar.CustomProgressBar progressbar;

    @NonNull
    public final android.widget.LinearLayout container;

    protected com.velbenor.common.player.view.middle.VodMiddleDefaultLoadingView loadingView;

    protected VodMiddleDefaultLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView textView,
            com.velbenor.cjmall.common.view.progressbar.CustomProgressBar progressbar,
            android.widget.LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.progressbar = progressbar;
        this.container = container;
    }

    public abstract void setLoadingView(@Nullable com.velbenor.common.player.view.middle.VodMiddleDefaultLoadingView loadingView);

    @Nullable
    public com.velbenor.common.player.view.middle.VodMiddleDefaultLoadingView getLoadingView() {
        return loadingView;
    }

    @NonNull
    public static VodMiddleDefaultLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_vod_middle_default_loading, root, attachToRoot);
    }

    @NonNull
    public static VodMiddleDefaultLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_vod_middle_default_loading, null, false);
    }

    public static VodMiddleDefaultLoadingBinding bind(@NonNull View view) {
        return (VodMiddleDefaultLoadingBinding) bind(null, view, R.layout.view_vod_middle_default_loading);
    }
}
