package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ProductAdvertisingTabCopyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final com.velbenor.common.view.CustomRecyclerView recyclerView;

    protected com.velbenor.cjmall.module.rowview.product.ProductAdvertisingModuleTabCopyView product;

    protected ProductAdvertisingTabCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout container,
            com.velbenor.common.view.CustomRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public abstract void setProduct(@Nullable com.velbenor.cjmall.module.rowview.product.ProductAdvertisingModuleTabCopyView product);

    @Nullable
    public com.velbenor.cjmall.module.rowview.product.ProductAdvertisingModuleTabCopyView getProduct() {
        return product;
    }

    @NonNull
    public static ProductAdvertisingTabCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_product_advertising_tab_copy, root, attachToRoot);
    }

    @NonNull
    public static ProductAdvertisingTabCopyBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_product_advertising_tab_copy, null, false);
    }

    public static ProductAdvertisingTabCopyBinding bind(@NonNull View view) {
        return (ProductAdvertisingTabCopyBinding) bind(null, view, R.layout.view_product_advertising_tab_copy);
    }
}
