package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ProductList32dBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.module.view.LegacyCommonItemImage itemImage;

    @NonNull
    public final com.velbenor.cjmall.module.view.CommonItemInfoType01 itemInfo;

    @NonNull
    public final android.widget.TextView priceText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @NonNull
    public final android.widget.LinearLayout container;

    protected ProductList32dBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.module.view.LegacyCommonItemImage itemImage,
            com.velbenor.cjmall.module.view.CommonItemInfoType01 itemInfo,
            android.widget.TextView priceText,
            androidx.appcompat.widget.AppCompatTextView titleText,
            android.widget.LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.itemInfo = itemInfo;
        this.priceText = priceText;
        this.titleText = titleText;
        this.container = container;
    }

    @NonNull
    public static ProductList32dBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_product_list_32d, root, attachToRoot);
    }

    @NonNull
    public static ProductList32dBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_product_list_32d, null, false);
    }

    public static ProductList32dBinding bind(@NonNull View view) {
        return (ProductList32dBinding) bind(null, view, R.layout.module_product_list_32d);
    }
}
