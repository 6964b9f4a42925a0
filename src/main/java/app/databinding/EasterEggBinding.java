package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel;

public abstract class EasterEggBinding extends ViewDataBinding {
    protected BaseModuleViewModel mViewModel;

    protected EasterEggBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable BaseModuleViewModel viewModel);

    @Nullable
    public BaseModuleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EasterEggBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_easteregg, root, attachToRoot);
    }

    public static EasterEggBinding bind(@NonNull View view) {
        return (EasterEggBinding) bind(null, view, R.layout.module_easteregg);
    }
}
