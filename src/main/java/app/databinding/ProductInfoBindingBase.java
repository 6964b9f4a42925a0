package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ProductInfoBindingBase extends ViewDataBinding {
    @NonNull
    public final app.databinding.EasterEggBinding view1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout view0;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.item.ProductInfoView01 container;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.thum.ProductThumView01 item;

    protected ProductInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            app.databinding.EasterEggBinding view1,
            androidx.constraintlayout.widget.ConstraintLayout view0,
            com.velbenor.cjmall.module.common.compoent.item.ProductInfoView01 container,
            com.velbenor.cjmall.module.common.compoent.thum.ProductThumView01 item) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view1 = view1;
        this.view0 = view0;
        this.container = container;
        this.item = item;
    }

    @NonNull
    public static ProductInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mads02_item, root, attachToRoot);
    }

    @NonNull
    public static ProductInfoBindingBase inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mads02_item, null, false);
    }

    public static ProductInfoBindingBase bind(@NonNull View view) {
        return (ProductInfoBindingBase) bind(null, view, R.layout.module_mads02_item);
    }
}
