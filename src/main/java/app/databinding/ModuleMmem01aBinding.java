package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleMmem01aBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.common.view.TopCropImageView backgroundImage;

    @NonNull
    public final android.widget.TextView benefit1Title;

    @NonNull
    public final android.widget.TextView text1;

    @NonNull
    public final android.widget.TextView text2;

    @NonNull
    public final android.widget.TextView text3;

    @NonNull
    public final android.view.View benefitDivide;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout benefitDownloadLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

    @NonNull
    public final android.view.View bottomPadding;

    @NonNull
    public final android.widget.LinearLayout buttonBar;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView commonProgressbar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout firstBenefitLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutLoading;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRefresh;

    @NonNull
    public final android.widget.TextView mainTitle;

    @NonNull
    public final com.velbenor.cjmall.common.view.info.CommonToolTipView manualTooltip;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout secondItem;

    @NonNull
    public final android.widget.TextView subTitle;

    @NonNull
    public final android.view.View thirdItem;

    @NonNull
    public final android.widget.TextView text4;

    protected ModuleMmem01aBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.common.view.TopCropImageView backgroundImage,
            android.widget.TextView benefit1Title,
            android.widget.TextView text1,
            android.widget.TextView text2,
            android.widget.TextView text3,
            android.view.View benefitDivide,
            androidx.constraintlayout.widget.ConstraintLayout benefitDownloadLayout,
            androidx.constraintlayout.widget.ConstraintLayout footerLayout,
            android.view.View bottomPadding,
            android.widget.LinearLayout buttonBar,
            com.airbnb.lottie.LottieAnimationView commonProgressbar,
            androidx.constraintlayout.widget.ConstraintLayout firstBenefitLayout,
            androidx.constraintlayout.widget.ConstraintLayout layoutLoading,
            androidx.constraintlayout.widget.ConstraintLayout layoutRefresh,
            android.widget.TextView mainTitle,
            com.velbenor.cjmall.common.view.info.CommonToolTipView manualTooltip,
            androidx.constraintlayout.widget.ConstraintLayout secondItem,
            android.widget.TextView subTitle,
            android.view.View thirdItem,
            android.widget.TextView text4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.benefit1Title = benefit1Title;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.benefitDivide = benefitDivide;
        this.benefitDownloadLayout = benefitDownloadLayout;
        this.footerLayout = footerLayout;
        this.bottomPadding = bottomPadding;
        this.buttonBar = buttonBar;
        this.commonProgressbar = commonProgressbar;
        this.firstBenefitLayout = firstBenefitLayout;
        this.layoutLoading = layoutLoading;
        this.layoutRefresh = layoutRefresh;
        this.mainTitle = mainTitle;
        this.manualTooltip = manualTooltip;
        this.secondItem = secondItem;
        this.subTitle = subTitle;
        this.thirdItem = thirdItem;
        this.text4 = text4;
    }

    @NonNull
    public static ModuleMmem01aBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mmem01a_view, root, attachToRoot);
    }

    @NonNull
    public static ModuleMmem01aBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mmem01a_view, null, false);
    }

    public static ModuleMmem01aBinding bind(@NonNull View view) {
        return (ModuleMmem01aBinding) bind(null, view, R.layout.module_mmem01a_view);
    }
}
