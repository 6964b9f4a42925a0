package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ProductMads02Binding extends ViewDataBinding {
    @NonNull
    public final app.databinding.EasterEggBinding item;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.item.ProductInfoView01 infoView;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.thum.ProductThumView01 thumView;

    protected ProductMads02Binding(Object _bindingComponent, View _root, int _localFieldCount,
            app.databinding.EasterEggBinding item,
            androidx.constraintlayout.widget.ConstraintLayout container,
            com.velbenor.cjmall.module.common.compoent.item.ProductInfoView01 infoView,
            com.velbenor.cjmall.module.common.compoent.thum.ProductThumView01 thumView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.container = container;
        this.infoView = infoView;
        this.thumView = thumView;
    }

    @NonNull
    public static ProductMads02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mads02_item, root, attachToRoot);
    }

    @NonNull
    public static ProductMads02Binding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mads02_item, null, false);
    }

    public static ProductMads02Binding bind(@NonNull View view) {
        return (ProductMads02Binding) bind(null, view, R.layout.module_mads02_item);
    }
}
