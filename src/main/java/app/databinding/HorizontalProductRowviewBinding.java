package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class HorizontalProductRowviewBinding extends ViewDataBinding {
    @NonNull
    public final app.databinding.EasterEggBinding easterEggBinding;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.item.ProductInfoView02 productInfoView;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.thum.ProductThumView02 productThumView;

    @NonNull
    public final android.widget.TextView txtRankTag;

    @NonNull
    public final android.widget.TextView txtTag;

    protected HorizontalProductRowviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            app.databinding.EasterEggBinding easterEggBinding,
            com.velbenor.cjmall.module.common.compoent.item.ProductInfoView02 productInfoView,
            com.velbenor.cjmall.module.common.compoent.thum.ProductThumView02 productThumView,
            android.widget.TextView txtRankTag,
            android.widget.TextView txtTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.easterEggBinding = easterEggBinding;
        this.productInfoView = productInfoView;
        this.productThumView = productThumView;
        this.txtRankTag = txtRankTag;
        this.txtTag = txtTag;
    }

    @NonNull
    public static HorizontalProductRowviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.horizontal_product_rowview, root, attachToRoot);
    }

    @NonNull
    public static HorizontalProductRowviewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.horizontal_product_rowview, null, false);
    }

    public static HorizontalProductRowviewBinding bind(@NonNull View view) {
        return (HorizontalProductRowviewBinding) bind(null, view, R.layout.horizontal_product_rowview);
    }
}
