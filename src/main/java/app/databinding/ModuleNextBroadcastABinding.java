package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleNextBroadcastABinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView benefitFlag1;

    @NonNull
    public final android.widget.TextView benefitFlag2;

    @NonNull
    public final android.widget.TextView benefitFlag3;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout benefitLayout;

    @NonNull
    public final android.widget.TextView broadTypeText;

    @NonNull
    public final android.widget.TextView broadcastDayText;

    @NonNull
    public final android.widget.TextView broadcastTimeText;

    @NonNull
    public final android.widget.TextView broadcastingOrderButton;

    @NonNull
    public final android.widget.TextView compareButton;

    @NonNull
    public final android.widget.TextView counselButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dateLayout;

    @NonNull
    public final android.widget.TextView discountRateText;

    @NonNull
    public final android.view.View itemDivider;

    @NonNull
    public final android.widget.TextView itemNameText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;

    @NonNull
    public final com.velbenor.cjmall.module.view.NextBroadcastNonMainView nonMainItemView;

    @NonNull
    public final android.widget.ImageView notiButton;

    @NonNull
    public final android.widget.TextView orderButton;

    @NonNull
    public final android.widget.TextView orderCountText;

    @NonNull
    public final android.widget.ImageView pgmBannerImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pgmBannerLayout;

    @NonNull
    public final android.view.View pgmDivider;

    @NonNull
    public final android.widget.TextView priceLabelText;

    @NonNull
    public final android.widget.TextView priceText;

    @NonNull
    public final android.widget.TextView priceUnitText;

    @NonNull
    public final android.widget.ImageView productImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout productInfoLayout;

    @NonNull
    public final android.widget.TextView salePriceText;

    @NonNull
    public final android.widget.TextView simpleOrderButton;

    protected Object mModule;

    protected ModuleNextBroadcastABinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView benefitFlag1,
            android.widget.TextView benefitFlag2,
            android.widget.TextView benefitFlag3,
            androidx.constraintlayout.widget.ConstraintLayout benefitLayout,
            android.widget.TextView broadTypeText,
            android.widget.TextView broadcastDayText,
            android.widget.TextView broadcastTimeText,
            android.widget.TextView broadcastingOrderButton,
            android.widget.TextView compareButton,
            android.widget.TextView counselButton,
            androidx.constraintlayout.widget.ConstraintLayout dateLayout,
            android.widget.TextView discountRateText,
            android.view.View itemDivider,
            android.widget.TextView itemNameText,
            androidx.constraintlayout.widget.ConstraintLayout mainLayout,
            com.velbenor.cjmall.module.view.NextBroadcastNonMainView nonMainItemView,
            android.widget.ImageView notiButton,
            android.widget.TextView orderButton,
            android.widget.TextView orderCountText,
            android.widget.ImageView pgmBannerImage,
            androidx.constraintlayout.widget.ConstraintLayout pgmBannerLayout,
            android.view.View pgmDivider,
            android.widget.TextView priceLabelText,
            android.widget.TextView priceText,
            android.widget.TextView priceUnitText,
            android.widget.ImageView productImage,
            androidx.constraintlayout.widget.ConstraintLayout productInfoLayout,
            android.widget.TextView salePriceText,
            android.widget.TextView simpleOrderButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.benefitFlag1 = benefitFlag1;
        this.benefitFlag2 = benefitFlag2;
        this.benefitFlag3 = benefitFlag3;
        this.benefitLayout = benefitLayout;
        this.broadTypeText = broadTypeText;
        this.broadcastDayText = broadcastDayText;
        this.broadcastTimeText = broadcastTimeText;
        this.broadcastingOrderButton = broadcastingOrderButton;
        this.compareButton = compareButton;
        this.counselButton = counselButton;
        this.dateLayout = dateLayout;
        this.discountRateText = discountRateText;
        this.itemDivider = itemDivider;
        this.itemNameText = itemNameText;
        this.mainLayout = mainLayout;
        this.nonMainItemView = nonMainItemView;
        this.notiButton = notiButton;
        this.orderButton = orderButton;
        this.orderCountText = orderCountText;
        this.pgmBannerImage = pgmBannerImage;
        this.pgmBannerLayout = pgmBannerLayout;
        this.pgmDivider = pgmDivider;
        this.priceLabelText = priceLabelText;
        this.priceText = priceText;
        this.priceUnitText = priceUnitText;
        this.productImage = productImage;
        this.productInfoLayout = productInfoLayout;
        this.salePriceText = salePriceText;
        this.simpleOrderButton = simpleOrderButton;
    }

    public abstract void setModule(@Nullable Object module);

    @Nullable
    public Object getModule() {
        return mModule;
    }

    @NonNull
    public static ModuleNextBroadcastABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_next_broadcast_a, root, attachToRoot);
    }

    @NonNull
    public static ModuleNextBroadcastABinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_next_broadcast_a, null, false);
    }

    public static ModuleNextBroadcastABinding bind(@NonNull View view) {
        return (ModuleNextBroadcastABinding) bind(null, view, R.layout.module_next_broadcast_a);
    }
}
