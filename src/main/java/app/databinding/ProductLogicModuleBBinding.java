package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ProductLogicModuleBBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout discountLayout;

    @NonNull
    public final android.widget.TextView discountRateText;

    @NonNull
    public final android.widget.TextView marketPriceText;

    @NonNull
    public final android.widget.TextView moduleCodeText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout moduleLayout;

    @NonNull
    public final android.widget.TextView orderCountLabel;

    @NonNull
    public final android.widget.TextView orderCountText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout priceInfoLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout priceLayout;

    @NonNull
    public final android.widget.TextView priceText;

    @NonNull
    public final android.widget.TextView priceTitle;

    @NonNull
    public final android.widget.TextView priceUnitText;

    @NonNull
    public final android.widget.TextView productTitle;

    @NonNull
    public final com.velbenor.common.view.InfiniteViewPager viewPager;

    protected ProductLogicModuleBBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout discountLayout,
            android.widget.TextView discountRateText,
            android.widget.TextView marketPriceText,
            android.widget.TextView moduleCodeText,
            androidx.constraintlayout.widget.ConstraintLayout moduleLayout,
            android.widget.TextView orderCountLabel,
            android.widget.TextView orderCountText,
            androidx.constraintlayout.widget.ConstraintLayout priceInfoLayout,
            androidx.constraintlayout.widget.ConstraintLayout priceLayout,
            android.widget.TextView priceText,
            android.widget.TextView priceTitle,
            android.widget.TextView priceUnitText,
            android.widget.TextView productTitle,
            com.velbenor.common.view.InfiniteViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountLayout = discountLayout;
        this.discountRateText = discountRateText;
        this.marketPriceText = marketPriceText;
        this.moduleCodeText = moduleCodeText;
        this.moduleLayout = moduleLayout;
        this.orderCountLabel = orderCountLabel;
        this.orderCountText = orderCountText;
        this.priceInfoLayout = priceInfoLayout;
        this.priceLayout = priceLayout;
        this.priceText = priceText;
        this.priceTitle = priceTitle;
        this.priceUnitText = priceUnitText;
        this.productTitle = productTitle;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ProductLogicModuleBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_product_logic_b, root, attachToRoot);
    }

    @NonNull
    public static ProductLogicModuleBBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_product_logic_b, null, false);
    }

    public static ProductLogicModuleBBinding bind(@NonNull View view) {
        return (ProductLogicModuleBBinding) bind(null, view, R.layout.module_product_logic_b);
    }
}
