package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LayoutMobileLiveProductImageViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView productImage;

    @NonNull
    public final android.widget.ImageView regularBadge;

    @NonNull
    public final android.widget.ImageView saleBadge;

    @NonNull
    public final android.widget.ImageView soldOutBadge;

    protected LayoutMobileLiveProductImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView productImage,
            android.widget.ImageView regularBadge,
            android.widget.ImageView saleBadge,
            android.widget.ImageView soldOutBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.regularBadge = regularBadge;
        this.saleBadge = saleBadge;
        this.soldOutBadge = soldOutBadge;
    }

    @NonNull
    public static LayoutMobileLiveProductImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_product_image_view, root, attachToRoot);
    }

    @NonNull
    public static LayoutMobileLiveProductImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_product_image_view, null, false);
    }

    public static LayoutMobileLiveProductImageViewBinding bind(@NonNull View view) {
        return (LayoutMobileLiveProductImageViewBinding) bind(null, view, R.layout.layout_mobile_live_product_image_view);
    }
}
