package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class SwipeStyleProductItemBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.module.view.CommonItemInfoType01 itemInfo;

    @NonNull
    public final android.widget.TextView liveEasterEggNum;

    @NonNull
    public final com.velbenor.cjmall.module.view.CommonItemImage productImage;

    @NonNull
    public final android.widget.LinearLayout container;

    protected SwipeStyleProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.module.view.CommonItemInfoType01 itemInfo,
            android.widget.TextView liveEasterEggNum,
            com.velbenor.cjmall.module.view.CommonItemImage productImage,
            android.widget.LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemInfo = itemInfo;
        this.liveEasterEggNum = liveEasterEggNum;
        this.productImage = productImage;
        this.container = container;
    }

    @NonNull
    public static SwipeStyleProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.swipe_style_product_item, root, attachToRoot);
    }

    @NonNull
    public static SwipeStyleProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.swipe_style_product_item, null, false);
    }

    public static SwipeStyleProductItemBinding bind(@NonNull View view) {
        return (SwipeStyleProductItemBinding) bind(null, view, R.layout.swipe_style_product_item);
    }
}
