package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class SpecialProductImageBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06 productImage;

    @NonNull
    public final androidx.cardview.widget.CardView layoutImage;

    protected SpecialProductImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06 productImage,
            androidx.cardview.widget.CardView layoutImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.layoutImage = layoutImage;
    }

    @NonNull
    public static SpecialProductImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mvod04a_special_product_image, root, attachToRoot);
    }

    @NonNull
    public static SpecialProductImageBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mvod04a_special_product_image, null, false);
    }

    public static SpecialProductImageBinding bind(@NonNull View view) {
        return (SpecialProductImageBinding) bind(null, view, R.layout.view_mvod04a_special_product_image);
    }
}
