package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class CommonItemInfoHorizontalBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView avgScoreText;

    @NonNull
    public final android.widget.TextView benefitExtraFlag;

    @NonNull
    public final android.widget.TextView counselText;

    @NonNull
    public final android.widget.TextView benefitFlagText;

    @NonNull
    public final android.widget.LinearLayout benefitLayout;

    @NonNull
    public final android.widget.TextView brandNameText;

    @NonNull
    public final android.widget.ImageView avgScoreIcon;

    @NonNull
    public final android.widget.LinearLayout commentLayout;

    @NonNull
    public final android.widget.TextView priceText;

    @NonNull
    public final android.widget.LinearLayout priceLayout;

    @NonNull
    public final android.widget.TextView itemNameText;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.widget.TextView priceLabelText;

    @NonNull
    public final android.widget.TextView orderCountText;

    @NonNull
    public final android.widget.TextView priceUnitText;

    @NonNull
    public final android.widget.TextView discountRateText;

    @NonNull
    public final android.widget.TextView reviewCountText;

    @NonNull
    public final android.widget.TextView salePriceText;

    @NonNull
    public final android.widget.TextView benefitSubFlagText;

    protected CommonItemInfoHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView avgScoreText,
            android.widget.TextView benefitExtraFlag,
            android.widget.TextView counselText,
            android.widget.TextView benefitFlagText,
            android.widget.LinearLayout benefitLayout,
            android.widget.TextView brandNameText,
            android.widget.ImageView avgScoreIcon,
            android.widget.LinearLayout commentLayout,
            android.widget.TextView priceText,
            android.widget.LinearLayout priceLayout,
            android.widget.TextView itemNameText,
            android.widget.LinearLayout rootLayout,
            android.widget.TextView priceLabelText,
            android.widget.TextView orderCountText,
            android.widget.TextView priceUnitText,
            android.widget.TextView discountRateText,
            android.widget.TextView reviewCountText,
            android.widget.TextView salePriceText,
            android.widget.TextView benefitSubFlagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avgScoreText = avgScoreText;
        this.benefitExtraFlag = benefitExtraFlag;
        this.counselText = counselText;
        this.benefitFlagText = benefitFlagText;
        this.benefitLayout = benefitLayout;
        this.brandNameText = brandNameText;
        this.avgScoreIcon = avgScoreIcon;
        this.commentLayout = commentLayout;
        this.priceText = priceText;
        this.priceLayout = priceLayout;
        this.itemNameText = itemNameText;
        this.rootLayout = rootLayout;
        this.priceLabelText = priceLabelText;
        this.orderCountText = orderCountText;
        this.priceUnitText = priceUnitText;
        this.discountRateText = discountRateText;
        this.reviewCountText = reviewCountText;
        this.salePriceText = salePriceText;
        this.benefitSubFlagText = benefitSubFlagText;
    }

    @NonNull
    public static CommonItemInfoHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.common_item_info_horizontal, root, attachToRoot);
    }

    @NonNull
    public static CommonItemInfoHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.common_item_info_horizontal, null, false);
    }

    public static CommonItemInfoHorizontalBinding bind(@NonNull View view) {
        return (CommonItemInfoHorizontalBinding) bind(null, view, R.layout.common_item_info_horizontal);
    }
}
