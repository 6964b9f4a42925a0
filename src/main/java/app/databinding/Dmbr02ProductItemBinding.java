package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class Dmbr02ProductItemBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.module.view.CommonItemImage itemImageView;

    @NonNull
    public final com.velbenor.cjmall.module.view.CommonItemInfoType01 itemInfoView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    protected Dmbr02ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.module.view.CommonItemImage itemImageView,
            com.velbenor.cjmall.module.view.CommonItemInfoType01 itemInfoView,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImageView = itemImageView;
        this.itemInfoView = itemInfoView;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static Dmbr02ProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_dmbr02_product_item, root, attachToRoot);
    }

    @NonNull
    public static Dmbr02ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_dmbr02_product_item, null, false);
    }

    public static Dmbr02ProductItemBinding bind(@NonNull View view) {
        return (Dmbr02ProductItemBinding) bind(null, view, R.layout.view_dmbr02_product_item);
    }
}
