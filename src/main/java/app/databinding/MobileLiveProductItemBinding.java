package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MobileLiveProductItemBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View buttonOrder;

    @NonNull
    public final com.velbenor.cjmall.media.feed.base.component.product.common.FeedProductImageView productImage;

    @NonNull
    public final android.widget.TextView productItemInfo;

    protected Object mView;

    protected MobileLiveProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View buttonOrder,
            com.velbenor.cjmall.media.feed.base.component.product.common.FeedProductImageView productImage,
            android.widget.TextView productItemInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonOrder = buttonOrder;
        this.productImage = productImage;
        this.productItemInfo = productItemInfo;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static MobileLiveProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_mobile_live_product, root, attachToRoot);
    }

    @NonNull
    public static MobileLiveProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_mobile_live_product, null, false);
    }

    public static MobileLiveProductItemBinding bind(@NonNull View view) {
        return (MobileLiveProductItemBinding) bind(null, view, R.layout.item_mobile_live_product);
    }
}
