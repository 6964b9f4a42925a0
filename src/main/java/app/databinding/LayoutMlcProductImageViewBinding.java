package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LayoutMlcProductImageViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView normalBadge;

    @NonNull
    public final android.widget.ImageView productImage;

    @NonNull
    public final android.widget.ImageView saleBadge;

    @NonNull
    public final android.widget.ImageView soldOutBadge;

    protected LayoutMlcProductImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView normalBadge,
            android.widget.ImageView productImage,
            android.widget.ImageView saleBadge,
            android.widget.ImageView soldOutBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.normalBadge = normalBadge;
        this.productImage = productImage;
        this.saleBadge = saleBadge;
        this.soldOutBadge = soldOutBadge;
    }

    @NonNull
    public static LayoutMlcProductImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mlc_product_image_view, root, attachToRoot);
    }

    @NonNull
    public static LayoutMlcProductImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mlc_product_image_view, null, false);
    }

    public static LayoutMlcProductImageViewBinding bind(@NonNull View view) {
        return (LayoutMlcProductImageViewBinding) bind(null, view, R.layout.layout_mlc_product_image_view);
    }
}
