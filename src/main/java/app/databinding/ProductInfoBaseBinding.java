package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ProductInfoBaseBinding extends ViewDataBinding {
    @NonNull
    public final app.databinding.EasterEggBinding headerView;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.item.ProductInfoView03 productInfoView;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.thum.ProductThumView03 productThumbView;

    protected ProductInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            app.databinding.EasterEggBinding headerView,
            com.velbenor.cjmall.module.common.compoent.item.ProductInfoView03 productInfoView,
            com.velbenor.cjmall.module.common.compoent.thum.ProductThumView03 productThumbView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.productInfoView = productInfoView;
        this.productThumbView = productThumbView;
    }

    @NonNull
    public static ProductInfoBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mitm01b, root, attachToRoot);
    }

    @NonNull
    public static ProductInfoBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mitm01b, null, false);
    }

    public static ProductInfoBaseBinding bind(@NonNull View view) {
        return (ProductInfoBaseBinding) bind(null, view, R.layout.view_mitm01b);
    }
}
