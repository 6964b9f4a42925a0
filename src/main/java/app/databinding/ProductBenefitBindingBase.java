package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ProductBenefitBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout backgroundLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout benefit1Layout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout benefit1TextLayout;

    @NonNull
    public final android.widget.TextView benefit1Title;

    @NonNull
    public final android.view.View benefit1TypeBView;

    @NonNull
    public final android.widget.TextView benefit1Value;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout benefit2Layout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout benefit2TextLayout;

    @NonNull
    public final android.widget.TextView benefit2Title;

    @NonNull
    public final android.view.View benefit2TypeBView;

    @NonNull
    public final android.widget.TextView benefit2Value;

    @NonNull
    public final android.view.View benefitDivider;

    @NonNull
    public final android.view.View benefitFlag;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout discountRateLayout;

    @NonNull
    public final android.widget.TextView discountRateText;

    @NonNull
    public final android.widget.ImageView productImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout productLayout;

    @NonNull
    public final android.view.View soldOutView;

    protected ProductBenefitBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout backgroundLayout,
            androidx.constraintlayout.widget.ConstraintLayout benefit1Layout,
            androidx.constraintlayout.widget.ConstraintLayout benefit1TextLayout,
            android.widget.TextView benefit1Title,
            android.view.View benefit1TypeBView,
            android.widget.TextView benefit1Value,
            androidx.constraintlayout.widget.ConstraintLayout benefit2Layout,
            androidx.constraintlayout.widget.ConstraintLayout benefit2TextLayout,
            android.widget.TextView benefit2Title,
            android.view.View benefit2TypeBView,
            android.widget.TextView benefit2Value,
            android.view.View benefitDivider,
            android.view.View benefitFlag,
            androidx.constraintlayout.widget.ConstraintLayout discountRateLayout,
            android.widget.TextView discountRateText,
            android.widget.ImageView productImage,
            androidx.constraintlayout.widget.ConstraintLayout productLayout,
            android.view.View soldOutView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayout = backgroundLayout;
        this.benefit1Layout = benefit1Layout;
        this.benefit1TextLayout = benefit1TextLayout;
        this.benefit1Title = benefit1Title;
        this.benefit1TypeBView = benefit1TypeBView;
        this.benefit1Value = benefit1Value;
        this.benefit2Layout = benefit2Layout;
        this.benefit2TextLayout = benefit2TextLayout;
        this.benefit2Title = benefit2Title;
        this.benefit2TypeBView = benefit2TypeBView;
        this.benefit2Value = benefit2Value;
        this.benefitDivider = benefitDivider;
        this.benefitFlag = benefitFlag;
        this.discountRateLayout = discountRateLayout;
        this.discountRateText = discountRateText;
        this.productImage = productImage;
        this.productLayout = productLayout;
        this.soldOutView = soldOutView;
    }

    @NonNull
    public static ProductBenefitBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_drop_product_image, root, attachToRoot);
    }

    @NonNull
    public static ProductBenefitBindingBase inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_drop_product_image, null, false);
    }

    public static ProductBenefitBindingBase bind(@NonNull View view) {
        return (ProductBenefitBindingBase) bind(null, view, R.layout.view_drop_product_image);
    }
}
