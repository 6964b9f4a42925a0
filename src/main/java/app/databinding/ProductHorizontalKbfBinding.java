package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ProductHorizontalKbfBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.item.ProductInfoView02 productInfoView;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.thum.ProductThumView02 productThumView;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView viewKbf;

    protected ProductHorizontalKbfBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.module.common.compoent.item.ProductInfoView02 productInfoView,
            com.velbenor.cjmall.module.common.compoent.thum.ProductThumView02 productThumView,
            com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView viewKbf) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productInfoView = productInfoView;
        this.productThumView = productThumView;
        this.viewKbf = viewKbf;
    }

    @NonNull
    public static ProductHorizontalKbfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layer_horizontal_product_with_kbf_rowview, root, attachToRoot);
    }

    @NonNull
    public static ProductHorizontalKbfBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layer_horizontal_product_with_kbf_rowview, null, false);
    }

    public static ProductHorizontalKbfBinding bind(@NonNull View view) {
        return (ProductHorizontalKbfBinding) bind(null, view, R.layout.layer_horizontal_product_with_kbf_rowview);
    }
}
