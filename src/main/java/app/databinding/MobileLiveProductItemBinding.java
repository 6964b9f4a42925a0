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
    public final android.widget.TextView buttonOrder;

    @NonNull
    public final com.velbenor.cjmall.mobilelive.common.orderview.nativeview.MobileLiveProductImageView productImage;

    @NonNull
    public final com.velbenor.cjmall.module.view.CommonItemInfoType05 productItemInfo;

    protected Object mView;

    protected MobileLiveProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView buttonOrder,
            com.velbenor.cjmall.mobilelive.common.orderview.nativeview.MobileLiveProductImageView productImage,
            com.velbenor.cjmall.module.view.CommonItemInfoType05 productItemInfo) {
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
