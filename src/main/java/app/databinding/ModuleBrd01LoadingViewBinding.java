package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleBrd01LoadingViewBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View c;

    @NonNull
    public final android.view.View loadingView;

    protected ModuleBrd01LoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View c,
            android.view.View loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.c = c;
        this.loadingView = loadingView;
    }

    @NonNull
    public static ModuleBrd01LoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_brd01_loading_view, root, attachToRoot);
    }

    @NonNull
    public static ModuleBrd01LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_brd01_loading_view, null, false);
    }

    public static ModuleBrd01LoadingViewBinding bind(@NonNull View view) {
        return (ModuleBrd01LoadingViewBinding) bind(null, view, R.layout.module_brd01_loading_view);
    }
}
