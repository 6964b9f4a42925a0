package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleRankingBrandAllRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView productListLayout;

    @NonNull
    public final android.widget.ImageView productDivider;

    @NonNull
    public final android.widget.ImageView rankStatusDefault;

    @NonNull
    public final android.widget.ImageView product1Image;

    @NonNull
    public final android.widget.ImageView product2Image;

    @NonNull
    public final android.widget.ImageView product3Image;

    @NonNull
    public final android.widget.LinearLayout product1PriceLayout;

    @NonNull
    public final android.widget.LinearLayout product2PriceLayout;

    @NonNull
    public final android.widget.LinearLayout product3PriceLayout;

    @NonNull
    public final android.widget.LinearLayout product1Layout;

    @NonNull
    public final androidx.cardview.widget.CardView productArea;

    @NonNull
    public final androidx.cardview.widget.CardView productSection;

    @NonNull
    public final androidx.cardview.widget.CardView product1Name;

    @NonNull
    public final android.widget.TextView keywordText;

    @NonNull
    public final android.view.View rankEmptyView;

    @NonNull
    public final android.widget.LinearLayout product2Layout;

    @NonNull
    public final android.widget.TextView brandTitleText;

    @NonNull
    public final android.widget.TextView rankText;

    @NonNull
    public final android.widget.TextView rankStatusText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout product3Layout;

    @NonNull
    public final android.widget.TextView brandNameText;
    @NonNull
    public final android.widget.LinearLayout priceLayout1;
    @NonNull
    public final android.widget.LinearLayout priceLayout2;
    @NonNull
    public final android.widget.LinearLayout priceLayout3;
    @NonNull
    public final android.widget.ImageView productImage1;
    @NonNull
    public final android.widget.ImageView productImage2;
    @NonNull
    public final android.widget.ImageView productImage3;
    @NonNull
    public final View productLayout1;
    @NonNull
    public final View productLayout2;
    @NonNull
    public final View productLayout3;
    @NonNull
    public final android.widget.TextView productTitle1;
    @NonNull
    public final android.widget.TextView rankDiffText;

    protected com.velbenor.cjmall.module.view.ranking.RankingBrandModule mModule;

    protected Object mRowView;

    protected ModuleRankingBrandAllRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView rankDiffText,
            android.widget.TextView productTitle1,
            View productLayout3,
            View productLayout2,
            View productLayout1,
            android.widget.ImageView productImage3,
            android.widget.ImageView productImage2,
            android.widget.ImageView productImage1,
            android.widget.LinearLayout priceLayout3,
            android.widget.LinearLayout priceLayout2,
            android.widget.LinearLayout priceLayout1,
            android.widget.ImageView productListLayout,
            android.widget.ImageView productDivider,
            android.widget.ImageView rankStatusDefault,
            android.widget.ImageView product1Image,
            android.widget.ImageView product2Image,
            android.widget.ImageView product3Image,
            android.widget.LinearLayout product1PriceLayout,
            android.widget.LinearLayout product2PriceLayout,
            android.widget.LinearLayout product3PriceLayout,
            android.widget.LinearLayout product1Layout,
            androidx.cardview.widget.CardView productArea,
            androidx.cardview.widget.CardView productSection,
            androidx.cardview.widget.CardView product1Name,
            android.widget.TextView keywordText,
            android.view.View rankEmptyView,
            android.widget.LinearLayout product2Layout,
            android.widget.TextView brandTitleText,
            android.widget.TextView rankText,
            android.widget.TextView rankStatusText,
            androidx.constraintlayout.widget.ConstraintLayout product3Layout,
            android.widget.TextView brandNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankDiffText = rankDiffText;
        this.productTitle1 = productTitle1;
        this.productLayout3 = productLayout3;
        this.productLayout2 = productLayout2;
        this.productLayout1 = productLayout1;
        this.productImage3 = productImage3;
        this.productImage2 = productImage2;
        this.productImage1 = productImage1;
        this.priceLayout3 = priceLayout3;
        this.priceLayout2 = priceLayout2;
        this.priceLayout1 = priceLayout1;
        this.productListLayout = productListLayout;
        this.productDivider = productDivider;
        this.rankStatusDefault = rankStatusDefault;
        this.product1Image = product1Image;
        this.product2Image = product2Image;
        this.product3Image = product3Image;
        this.product1PriceLayout = product1PriceLayout;
        this.product2PriceLayout = product2PriceLayout;
        this.product3PriceLayout = product3PriceLayout;
        this.product1Layout = product1Layout;
        this.productArea = productArea;
        this.productSection = productSection;
        this.product1Name = product1Name;
        this.keywordText = keywordText;
        this.rankEmptyView = rankEmptyView;
        this.product2Layout = product2Layout;
        this.brandTitleText = brandTitleText;
        this.rankText = rankText;
        this.rankStatusText = rankStatusText;
        this.product3Layout = product3Layout;
        this.brandNameText = brandNameText;
    }

    public abstract void setModule(@Nullable com.velbenor.cjmall.module.view.ranking.RankingBrandModule module);

    @Nullable
    public com.velbenor.cjmall.module.view.ranking.RankingBrandModule getModule() {
        return mModule;
    }

    public void setRowView(@Nullable Object rowView) {
        this.mRowView = rowView;
    }

    @Nullable
    public Object getRowView() {
        return mRowView;
    }

    @NonNull
    public static ModuleRankingBrandAllRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_ranking_brand_all_row, root, attachToRoot);
    }

    @NonNull
    public static ModuleRankingBrandAllRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_ranking_brand_all_row, null, false);
    }

    public static ModuleRankingBrandAllRowBinding bind(@NonNull View view) {
        return (ModuleRankingBrandAllRowBinding) bind(null, view, R.layout.module_ranking_brand_all_row);
    }
}
