package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ProductDmdl05Binding extends ViewDataBinding {
    @NonNull
    public final app.databinding.EasterEggBinding item;

    @NonNull
    public final android.view.View view;

    @NonNull
    public final com.velbenor.cjmall.module.view.CommonItemImage image;

    @NonNull
    public final com.velbenor.cjmall.module.view.CommonItemInfoType03 info;

    protected ProductDmdl05Binding(Object _bindingComponent, View _root, int _localFieldCount,
            app.databinding.EasterEggBinding item,
            android.view.View view,
            com.velbenor.cjmall.module.view.CommonItemImage image,
            com.velbenor.cjmall.module.view.CommonItemInfoType03 info) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.view = view;
        this.image = image;
        this.info = info;
    }

    @NonNull
    public static ProductDmdl05Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_dmdl05_product, root, attachToRoot);
    }

    @NonNull
    public static ProductDmdl05Binding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_dmdl05_product, null, false);
    }

    public static ProductDmdl05Binding bind(@NonNull View view) {
        return (ProductDmdl05Binding) bind(null, view, R.layout.module_dmdl05_product);
    }
}
