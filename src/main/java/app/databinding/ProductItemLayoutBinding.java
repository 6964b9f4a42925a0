package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ProductItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.item.component.flag.attribute.ProductAttributeComponent attributeLayout;

    @NonNull
    public final android.widget.TextView avgScore;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.item.component.flag.basic.ProductBasicComponent basicFlagLayout;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.item.component.flag.benefit.ProductBenefitComponent benefitLayout;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.item.component.broadcast.BroadcastInfoView broadcastInfoView;

    @NonNull
    public final android.widget.TextView customerPrice;

    @NonNull
    public final android.widget.LinearLayout customerPriceLayout;

    @NonNull
    public final android.widget.LinearLayout view0;

    @NonNull
    public final android.widget.TextView itemNm;

    @NonNull
    public final android.widget.TextView label;

    @NonNull
    public final android.widget.TextView orderCount;

    @NonNull
    public final com.velbenor.cjmall.common.view.info.CommonToolTipView priceTooltip;

    @NonNull
    public final android.widget.TextView priceUnit;

    @NonNull
    public final android.widget.TextView rate;

    @NonNull
    public final android.widget.TextView reviewCount;

    @NonNull
    public final android.widget.ImageView reviewIcon;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.widget.TextView salePrice;

    @NonNull
    public final android.widget.TextView singleLabel;

    @NonNull
    public final android.widget.LinearLayout singleLabelLayout;

    @NonNull
    public final com.velbenor.cjmall.common.view.info.CommonToolTipView singleLabelTooltip;

    protected ProductItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.module.common.compoent.item.component.flag.attribute.ProductAttributeComponent attributeLayout,
            android.widget.TextView avgScore,
            com.velbenor.cjmall.module.common.compoent.item.component.flag.basic.ProductBasicComponent basicFlagLayout,
            com.velbenor.cjmall.module.common.compoent.item.component.flag.benefit.ProductBenefitComponent benefitLayout,
            com.velbenor.cjmall.module.common.compoent.item.component.broadcast.BroadcastInfoView broadcastInfoView,
            android.widget.TextView customerPrice,
            android.widget.LinearLayout customerPriceLayout,
            android.widget.LinearLayout view0,
            android.widget.TextView itemNm,
            android.widget.TextView label,
            android.widget.TextView orderCount,
            com.velbenor.cjmall.common.view.info.CommonToolTipView priceTooltip,
            android.widget.TextView priceUnit,
            android.widget.TextView rate,
            android.widget.TextView reviewCount,
            android.widget.ImageView reviewIcon,
            android.widget.LinearLayout rootLayout,
            android.widget.TextView salePrice,
            android.widget.TextView singleLabel,
            android.widget.LinearLayout singleLabelLayout,
            com.velbenor.cjmall.common.view.info.CommonToolTipView singleLabelTooltip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attributeLayout = attributeLayout;
        this.avgScore = avgScore;
        this.basicFlagLayout = basicFlagLayout;
        this.benefitLayout = benefitLayout;
        this.broadcastInfoView = broadcastInfoView;
        this.customerPrice = customerPrice;
        this.customerPriceLayout = customerPriceLayout;
        this.view0 = view0;
        this.itemNm = itemNm;
        this.label = label;
        this.orderCount = orderCount;
        this.priceTooltip = priceTooltip;
        this.priceUnit = priceUnit;
        this.rate = rate;
        this.reviewCount = reviewCount;
        this.reviewIcon = reviewIcon;
        this.rootLayout = rootLayout;
        this.salePrice = salePrice;
        this.singleLabel = singleLabel;
        this.singleLabelLayout = singleLabelLayout;
        this.singleLabelTooltip = singleLabelTooltip;
    }

    @NonNull
    public static ProductItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.common_product_info_2column, root, attachToRoot);
    }

    @NonNull
    public static ProductItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.common_product_info_2column, null, false);
    }

    public static ProductItemLayoutBinding bind(@NonNull View view) {
        return (ProductItemLayoutBinding) bind(null, view, R.layout.common_product_info_2column);
    }
}
