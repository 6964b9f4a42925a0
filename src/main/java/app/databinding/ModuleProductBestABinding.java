package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleProductBestABinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout firstProductInfoLayout;

    @NonNull
    public final android.widget.TextView firstProductName;

    @NonNull
    public final android.widget.TextView firstProductPrice;

    @NonNull
    public final android.widget.TextView firstProductPriceUnit;

    @NonNull
    public final android.widget.TextView focusKeywordText;

    @NonNull
    public final android.widget.TextView focusNumberText;

    @NonNull
    public final android.view.View focusView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lastRankingLayout;

    @NonNull
    public final android.widget.TextView moduleCdText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout moduleLayout;

    @NonNull
    public final android.widget.TextView pauseButton;

    @NonNull
    public final android.widget.TextView playButton;

    @NonNull
    public final android.widget.ImageView rankingFifthImg;

    @NonNull
    public final android.widget.ImageView rankingFifthImgLayer;

    @NonNull
    public final android.widget.ImageView rankingFirstImg;

    @NonNull
    public final android.widget.ImageView rankingFirstImgLayer;

    @NonNull
    public final android.widget.ImageView rankingFourthImg;

    @NonNull
    public final android.widget.ImageView rankingFourthImgLayer;

    @NonNull
    public final android.widget.RelativeLayout rankingKeywordContainer;

    @NonNull
    public final android.widget.LinearLayout rankingKeywordLayout;

    @NonNull
    public final android.widget.ImageView rankingSecondImg;

    @NonNull
    public final android.widget.ImageView rankingSecondImgLayer;

    @NonNull
    public final android.widget.ImageView rankingThirdImg;

    @NonNull
    public final android.widget.ImageView rankingThirdImgLayer;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout totalCountLayout;

    @NonNull
    public final android.widget.TextView totalCountText;

    protected com.velbenor.cjmall.module.view.product.ProductBestModuleA mView;

    protected ModuleProductBestABinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout firstProductInfoLayout,
            android.widget.TextView firstProductName,
            android.widget.TextView firstProductPrice,
            android.widget.TextView firstProductPriceUnit,
            android.widget.TextView focusKeywordText,
            android.widget.TextView focusNumberText,
            android.view.View focusView,
            androidx.constraintlayout.widget.ConstraintLayout lastRankingLayout,
            android.widget.TextView moduleCdText,
            androidx.constraintlayout.widget.ConstraintLayout moduleLayout,
            android.widget.TextView pauseButton,
            android.widget.TextView playButton,
            android.widget.ImageView rankingFifthImg,
            android.widget.ImageView rankingFifthImgLayer,
            android.widget.ImageView rankingFirstImg,
            android.widget.ImageView rankingFirstImgLayer,
            android.widget.ImageView rankingFourthImg,
            android.widget.ImageView rankingFourthImgLayer,
            android.widget.RelativeLayout rankingKeywordContainer,
            android.widget.LinearLayout rankingKeywordLayout,
            android.widget.ImageView rankingSecondImg,
            android.widget.ImageView rankingSecondImgLayer,
            android.widget.ImageView rankingThirdImg,
            android.widget.ImageView rankingThirdImgLayer,
            androidx.constraintlayout.widget.ConstraintLayout totalCountLayout,
            android.widget.TextView totalCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstProductInfoLayout = firstProductInfoLayout;
        this.firstProductName = firstProductName;
        this.firstProductPrice = firstProductPrice;
        this.firstProductPriceUnit = firstProductPriceUnit;
        this.focusKeywordText = focusKeywordText;
        this.focusNumberText = focusNumberText;
        this.focusView = focusView;
        this.lastRankingLayout = lastRankingLayout;
        this.moduleCdText = moduleCdText;
        this.moduleLayout = moduleLayout;
        this.pauseButton = pauseButton;
        this.playButton = playButton;
        this.rankingFifthImg = rankingFifthImg;
        this.rankingFifthImgLayer = rankingFifthImgLayer;
        this.rankingFirstImg = rankingFirstImg;
        this.rankingFirstImgLayer = rankingFirstImgLayer;
        this.rankingFourthImg = rankingFourthImg;
        this.rankingFourthImgLayer = rankingFourthImgLayer;
        this.rankingKeywordContainer = rankingKeywordContainer;
        this.rankingKeywordLayout = rankingKeywordLayout;
        this.rankingSecondImg = rankingSecondImg;
        this.rankingSecondImgLayer = rankingSecondImgLayer;
        this.rankingThirdImg = rankingThirdImg;
        this.rankingThirdImgLayer = rankingThirdImgLayer;
        this.totalCountLayout = totalCountLayout;
        this.totalCountText = totalCountText;
    }

    public abstract void setView(@Nullable com.velbenor.cjmall.module.view.product.ProductBestModuleA view);

    @Nullable
    public com.velbenor.cjmall.module.view.product.ProductBestModuleA getView() {
        return mView;
    }

    @NonNull
    public static ModuleProductBestABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_product_best_a, root, attachToRoot);
    }

    @NonNull
    public static ModuleProductBestABinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_product_best_a, null, false);
    }

    public static ModuleProductBestABinding bind(@NonNull View view) {
        return (ModuleProductBestABinding) bind(null, view, R.layout.module_product_best_a);
    }
}
