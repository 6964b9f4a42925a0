package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LoadingBinding2 extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView loadingView;

    protected LoadingBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
    }

    @NonNull
    public static LoadingBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mrec03_initial, root, attachToRoot);
    }

    @NonNull
    public static LoadingBinding2 inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mrec03_initial, null, false);
    }

    public static LoadingBinding2 bind(@NonNull View view) {
        return (LoadingBinding2) bind(null, view, R.layout.module_mrec03_initial);
    }
}
