package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.cjmall.common.view.ProductPreview;
import com.velbenor.cjmall.module.model.ProductPreviewInfo;

public abstract class ViewProductPreviewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout gnbLayout;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final LinearLayout productNameLayout;

    @NonNull
    public final TextView productNameView;

    protected ProductPreviewInfo mProductInfo;

    protected ProductPreview mView;

    protected ViewProductPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout gnbLayout, ImageView productImage, LinearLayout productNameLayout, TextView productNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gnbLayout = gnbLayout;
        this.productImage = productImage;
        this.productNameLayout = productNameLayout;
        this.productNameView = productNameView;
    }

    public abstract void setProductInfo(@Nullable ProductPreviewInfo productInfo);

    @Nullable
    public ProductPreviewInfo getProductInfo() {
        return mProductInfo;
    }

    public abstract void setView(@Nullable ProductPreview view);

    @Nullable
    public ProductPreview getView() {
        return mView;
    }
}
