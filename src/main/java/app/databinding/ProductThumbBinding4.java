package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ProductThumbBinding4 extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.thum.ProductThumView01 productThumb;

    protected ProductThumbBinding4(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.module.common.compoent.thum.ProductThumView01 productThumb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productThumb = productThumb;
    }

    @NonNull
    public static ProductThumbBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_msrt05a_simple_product_row, root, attachToRoot);
    }

    @NonNull
    public static ProductThumbBinding4 inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_msrt05a_simple_product_row, null, false);
    }

    public static ProductThumbBinding4 bind(@NonNull View view) {
        return (ProductThumbBinding4) bind(null, view, R.layout.view_msrt05a_simple_product_row);
    }
}
