package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ProductListABinding extends ViewDataBinding {
    @NonNull
    public final android.view.View bottomMargin;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout discountRateLayout;

    @NonNull
    public final android.widget.TextView discountRateText;

    @NonNull
    public final android.widget.TextView firstFlagIcon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout firstFlagLayout;

    @NonNull
    public final android.widget.TextView firstFlagText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout flagLayout;

    @NonNull
    public final android.widget.TextView moduleCodeText;

    @NonNull
    public final android.widget.TextView orderCountText;

    @NonNull
    public final android.widget.TextView orderCountTitleText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout originalPriceLayout;

    @NonNull
    public final android.widget.TextView originalPriceText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout priceInfoLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout priceLayout;

    @NonNull
    public final android.widget.TextView priceText;

    @NonNull
    public final android.widget.TextView priceTitleText;

    @NonNull
    public final android.widget.TextView priceUnitText;

    @NonNull
    public final android.widget.ImageView productImage;

    @NonNull
    public final android.view.View productRow;

    @NonNull
    public final android.widget.ImageView productTagLayout;

    @NonNull
    public final android.widget.TextView productTitleText;

    @NonNull
    public final android.widget.TextView secondFlagIcon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout secondFlagLayout;

    @NonNull
    public final android.widget.TextView secondFlagText;

    protected ProductListABinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View bottomMargin,
            androidx.constraintlayout.widget.ConstraintLayout discountRateLayout,
            android.widget.TextView discountRateText,
            android.widget.TextView firstFlagIcon,
            androidx.constraintlayout.widget.ConstraintLayout firstFlagLayout,
            android.widget.TextView firstFlagText,
            androidx.constraintlayout.widget.ConstraintLayout flagLayout,
            android.widget.TextView moduleCodeText,
            android.widget.TextView orderCountText,
            android.widget.TextView orderCountTitleText,
            androidx.constraintlayout.widget.ConstraintLayout originalPriceLayout,
            android.widget.TextView originalPriceText,
            androidx.constraintlayout.widget.ConstraintLayout priceInfoLayout,
            androidx.constraintlayout.widget.ConstraintLayout priceLayout,
            android.widget.TextView priceText,
            android.widget.TextView priceTitleText,
            android.widget.TextView priceUnitText,
            android.widget.ImageView productImage,
            android.view.View productRow,
            android.widget.ImageView productTagLayout,
            android.widget.TextView productTitleText,
            android.widget.TextView secondFlagIcon,
            androidx.constraintlayout.widget.ConstraintLayout secondFlagLayout,
            android.widget.TextView secondFlagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomMargin = bottomMargin;
        this.discountRateLayout = discountRateLayout;
        this.discountRateText = discountRateText;
        this.firstFlagIcon = firstFlagIcon;
        this.firstFlagLayout = firstFlagLayout;
        this.firstFlagText = firstFlagText;
        this.flagLayout = flagLayout;
        this.moduleCodeText = moduleCodeText;
        this.orderCountText = orderCountText;
        this.orderCountTitleText = orderCountTitleText;
        this.originalPriceLayout = originalPriceLayout;
        this.originalPriceText = originalPriceText;
        this.priceInfoLayout = priceInfoLayout;
        this.priceLayout = priceLayout;
        this.priceText = priceText;
        this.priceTitleText = priceTitleText;
        this.priceUnitText = priceUnitText;
        this.productImage = productImage;
        this.productRow = productRow;
        this.productTagLayout = productTagLayout;
        this.productTitleText = productTitleText;
        this.secondFlagIcon = secondFlagIcon;
        this.secondFlagLayout = secondFlagLayout;
        this.secondFlagText = secondFlagText;
    }

    @NonNull
    public static ProductListABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_product_list_a, root, attachToRoot);
    }

    @NonNull
    public static ProductListABinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_product_list_a, null, false);
    }

    public static ProductListABinding bind(@NonNull View view) {
        return (ProductListABinding) bind(null, view, R.layout.module_product_list_a);
    }
}
