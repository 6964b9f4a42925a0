package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class PurpleDotAsyncLoadingBinding extends ViewDataBinding {
    @NonNull
    public final View loadingView;

    @NonNull
    public final com.velbenor.cjmall.purpledot.view.common.PPDErrorView errorView;

    protected PurpleDotAsyncLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, View loadingView, com.velbenor.cjmall.purpledot.view.common.PPDErrorView errorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.errorView = errorView;
    }

    @NonNull
    public static PurpleDotAsyncLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.purple_dot_component_async_loading, root, attachToRoot);
    }

    @NonNull
    public static PurpleDotAsyncLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.purple_dot_component_async_loading, null, false);
    }

    public static PurpleDotAsyncLoadingBinding bind(@NonNull View view) {
        return (PurpleDotAsyncLoadingBinding) bind(null, view, R.layout.purple_dot_component_async_loading);
    }
}
