package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleTvBuyLiveBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.common.view.CustomCircleProgressView circleProgressBar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout currentLogoLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dimLayout;

    @NonNull
    public final android.view.View dimView;

    @NonNull
    public final android.widget.ImageView ivBroadLogo;

    @NonNull
    public final android.widget.ImageSwitcher ivLogoSwitcher;

    @NonNull
    public final android.widget.ImageView ivProduct;

    @NonNull
    public final android.widget.TextView liveTalkButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout prevNextLogoLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout productInfoLayout;

    @NonNull
    public final android.widget.TextSwitcher remainTimeSwitcher;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout thumbnailLayout;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final android.widget.TextView tvPriceLabel;

    @NonNull
    public final android.widget.TextView tvPriceUnit;

    @NonNull
    public final android.widget.TextView tvProductTitle;

    @NonNull
    public final android.widget.TextView tvStartTime;

    @NonNull
    public final android.widget.TextView tvSubDescription;

    protected Object mRowview;

    protected ModuleTvBuyLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.common.view.CustomCircleProgressView circleProgressBar,
            androidx.constraintlayout.widget.ConstraintLayout currentLogoLayout,
            androidx.constraintlayout.widget.ConstraintLayout dimLayout,
            android.view.View dimView,
            android.widget.ImageView ivBroadLogo,
            android.widget.ImageSwitcher ivLogoSwitcher,
            android.widget.ImageView ivProduct,
            android.widget.TextView liveTalkButton,
            androidx.constraintlayout.widget.ConstraintLayout prevNextLogoLayout,
            androidx.constraintlayout.widget.ConstraintLayout productInfoLayout,
            android.widget.TextSwitcher remainTimeSwitcher,
            androidx.constraintlayout.widget.ConstraintLayout thumbnailLayout,
            android.widget.TextView tvPrice,
            android.widget.TextView tvPriceLabel,
            android.widget.TextView tvPriceUnit,
            android.widget.TextView tvProductTitle,
            android.widget.TextView tvStartTime,
            android.widget.TextView tvSubDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleProgressBar = circleProgressBar;
        this.currentLogoLayout = currentLogoLayout;
        this.dimLayout = dimLayout;
        this.dimView = dimView;
        this.ivBroadLogo = ivBroadLogo;
        this.ivLogoSwitcher = ivLogoSwitcher;
        this.ivProduct = ivProduct;
        this.liveTalkButton = liveTalkButton;
        this.prevNextLogoLayout = prevNextLogoLayout;
        this.productInfoLayout = productInfoLayout;
        this.remainTimeSwitcher = remainTimeSwitcher;
        this.thumbnailLayout = thumbnailLayout;
        this.tvPrice = tvPrice;
        this.tvPriceLabel = tvPriceLabel;
        this.tvPriceUnit = tvPriceUnit;
        this.tvProductTitle = tvProductTitle;
        this.tvStartTime = tvStartTime;
        this.tvSubDescription = tvSubDescription;
    }

    public abstract void setRowview(@Nullable Object rowview);

    @Nullable
    public Object getRowview() {
        return mRowview;
    }

    @NonNull
    public static ModuleTvBuyLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_tv_buy_live, root, attachToRoot);
    }

    @NonNull
    public static ModuleTvBuyLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_tv_buy_live, null, false);
    }

    public static ModuleTvBuyLiveBinding bind(@NonNull View view) {
        return (ModuleTvBuyLiveBinding) bind(null, view, R.layout.module_tv_buy_live);
    }
}
