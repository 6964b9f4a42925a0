package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ProductListCBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final android.view.View horizontalDivider;

    @NonNull
    public final com.velbenor.cjmall.module.view.CommonItemImage itemImage;

    @NonNull
    public final com.velbenor.cjmall.module.view.CommonItemInfoType01 itemInfo;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;

    protected ProductListCBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            android.view.View horizontalDivider,
            com.velbenor.cjmall.module.view.CommonItemImage itemImage,
            com.velbenor.cjmall.module.view.CommonItemInfoType01 itemInfo,
            androidx.constraintlayout.widget.ConstraintLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.horizontalDivider = horizontalDivider;
        this.itemImage = itemImage;
        this.itemInfo = itemInfo;
        this.itemLayout = itemLayout;
    }

    @NonNull
    public static ProductListCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_product_list_c, root, attachToRoot);
    }

    @NonNull
    public static ProductListCBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_product_list_c, null, false);
    }

    public static ProductListCBinding bind(@NonNull View view) {
        return (ProductListCBinding) bind(null, view, R.layout.module_product_list_c);
    }
}
