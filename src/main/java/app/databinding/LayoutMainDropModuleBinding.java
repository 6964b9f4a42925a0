package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LayoutMainDropModuleBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final com.velbenor.cjmall.module.view.drop.main.DropImageMainView imageView;

    @NonNull
    public final com.velbenor.cjmall.module.view.drop.main.DropPriceInfoMainView priceInfoView;

    @NonNull
    public final com.velbenor.cjmall.module.view.drop.main.DropQuantityMainView quantityView;

    protected LayoutMainDropModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            com.velbenor.cjmall.module.view.drop.main.DropImageMainView imageView,
            com.velbenor.cjmall.module.view.drop.main.DropPriceInfoMainView priceInfoView,
            com.velbenor.cjmall.module.view.drop.main.DropQuantityMainView quantityView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.priceInfoView = priceInfoView;
        this.quantityView = quantityView;
    }

    @NonNull
    public static LayoutMainDropModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_main_drop_module, root, attachToRoot);
    }

    @NonNull
    public static LayoutMainDropModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_main_drop_module, null, false);
    }

    public static LayoutMainDropModuleBinding bind(@NonNull View view) {
        return (LayoutMainDropModuleBinding) bind(null, view, R.layout.layout_main_drop_module);
    }
}
