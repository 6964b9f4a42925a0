package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MobileLiveProductImageViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView productImage;

    @NonNull
    public final android.widget.TextView productImageRepresentTag;

    @NonNull
    public final android.widget.TextView productImageSelectTag;

    protected MobileLiveProductImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView productImage,
            android.widget.TextView productImageRepresentTag,
            android.widget.TextView productImageSelectTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.productImageRepresentTag = productImageRepresentTag;
        this.productImageSelectTag = productImageSelectTag;
    }

    @NonNull
    public static MobileLiveProductImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_product_image_view, root, attachToRoot);
    }

    @NonNull
    public static MobileLiveProductImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_product_image_view, null, false);
    }

    public static MobileLiveProductImageViewBinding bind(@NonNull View view) {
        return (MobileLiveProductImageViewBinding) bind(null, view, R.layout.layout_mobile_live_product_image_view);
    }
}
