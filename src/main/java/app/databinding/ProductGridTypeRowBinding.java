package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ProductGridTypeRowBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.ViewSwitcher viewSwitcher;

    @NonNull
    public final android.widget.TextView priceView;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.thum.ProductThumView01 thumbView;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.item.ProductInfoView01 infoView;

    @NonNull
    public final android.widget.TextView titleView;

    protected ProductGridTypeRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.ViewSwitcher viewSwitcher,
            android.widget.TextView priceView,
            com.velbenor.cjmall.module.common.compoent.thum.ProductThumView01 thumbView,
            com.velbenor.cjmall.module.common.compoent.item.ProductInfoView01 infoView,
            android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.viewSwitcher = viewSwitcher;
        this.priceView = priceView;
        this.thumbView = thumbView;
        this.infoView = infoView;
        this.titleView = titleView;
    }

    @NonNull
    public static ProductGridTypeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mlc_product_grid_type_row_view, root, attachToRoot);
    }

    @NonNull
    public static ProductGridTypeRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mlc_product_grid_type_row_view, null, false);
    }

    public static ProductGridTypeRowBinding bind(@NonNull View view) {
        return (ProductGridTypeRowBinding) bind(null, view, R.layout.layout_mlc_product_grid_type_row_view);
    }
}
