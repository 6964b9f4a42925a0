package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class DealingItemBinding2 extends ViewDataBinding {
    @NonNull
    public final android.widget.TextSwitcher countSwitcher;

    @NonNull
    public final com.velbenor.cjmall.module.view.CommonItemImage itemImage;

    @NonNull
    public final com.velbenor.cjmall.module.view.CommonItemInfoType04 itemInfo;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    @NonNull
    public final android.widget.TextSwitcher priceSwitcher;

    @NonNull
    public final android.widget.TextSwitcher priceTextSwitcher;

    protected DealingItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextSwitcher countSwitcher,
            com.velbenor.cjmall.module.view.CommonItemImage itemImage,
            com.velbenor.cjmall.module.view.CommonItemInfoType04 itemInfo,
            androidx.constraintlayout.widget.ConstraintLayout layoutRoot,
            android.widget.TextSwitcher priceSwitcher,
            android.widget.TextSwitcher priceTextSwitcher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countSwitcher = countSwitcher;
        this.itemImage = itemImage;
        this.itemInfo = itemInfo;
        this.layoutRoot = layoutRoot;
        this.priceSwitcher = priceSwitcher;
        this.priceTextSwitcher = priceTextSwitcher;
    }

    @NonNull
    public static DealingItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_dm0032f_dealing_item_view, root, attachToRoot);
    }

    @NonNull
    public static DealingItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_dm0032f_dealing_item_view, null, false);
    }

    public static DealingItemBinding2 bind(@NonNull View view) {
        return (DealingItemBinding2) bind(null, view, R.layout.module_dm0032f_dealing_item_view);
    }
}
