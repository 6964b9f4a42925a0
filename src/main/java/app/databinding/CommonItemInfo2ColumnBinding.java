/*
 * Holds typed references to the views of the two-column item info layout, so callers can set text
 * and visibility directly instead of looking views up by id. A concrete subclass calls the
 * protected constructor with views already found in the inflated tree. The static inflate methods
 * build the layout and return that subclass through ViewDataBinding.inflateInternal. This abstract
 * class has no variables or bind logic of its own; it only keeps the 35 view fields, each final
 * and set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CommonItemInfo2ColumnBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstLabelText;
    @NonNull
    public final TextView firstValueText;
    @NonNull
    public final TextView firstExtraText;
    @NonNull
    public final LinearLayout firstRowLayout;
    @NonNull
    public final TextView secondTitleText;
    @NonNull
    public final ImageView secondIconImage;
    @NonNull
    public final LinearLayout secondRowLayout;
    @NonNull
    public final TextView secondValueText;
    @NonNull
    public final LinearLayout thirdRowLayout;
    @NonNull
    public final TextView thirdTitleText;
    @NonNull
    public final LinearLayout fourthRowLayout;
    @NonNull
    public final TextView fourthLabelText;
    @NonNull
    public final TextView fourthValueText;
    @NonNull
    public final TextView fifthValueText;
    @NonNull
    public final TextView sixthValueText;
    @NonNull
    public final TextView seventhValueText;
    @NonNull
    public final TextView eighthValueText;
    @NonNull
    public final TextView ninthValueText;
    /**
     * avgScoreIcon is typed as a plain View, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final View avgScoreIcon;
    @NonNull
    public final TextView avgScoreText;
    @NonNull
    public final TextView benefitFirstFlag;
    @NonNull
    public final LinearLayout benefitLayout;
    @NonNull
    public final TextView benefitSecondFlag;
    @NonNull
    public final TextView brandNameText;
    @NonNull
    public final TextView counselText;
    @NonNull
    public final TextView customerPriceText;
    @NonNull
    public final TextView discountRateText;
    @NonNull
    public final TextView itemNameText;
    @NonNull
    public final TextView orderCountText;
    @NonNull
    public final TextView priceLabelText;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final TextView priceUnitText;
    @NonNull
    public final TextView reviewCountText;
    @NonNull
    public final LinearLayout reviewLayout;
    @NonNull
    public final TextView salePriceText;

    /**
     * The views arrive in a fixed positional order that differs from the field declaration order,
     * so a subclass must pass them exactly as listed. Swapping two views of the same type, such as
     * two TextViews, would still compile and would assign the wrong view to a field.
     */
    protected CommonItemInfo2ColumnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView salePriceText
        , LinearLayout reviewLayout
        , TextView reviewCountText
        , TextView priceUnitText
        , LinearLayout priceLayout
        , TextView priceLabelText
        , TextView orderCountText
        , TextView itemNameText
        , TextView discountRateText
        , TextView customerPriceText
        , TextView counselText
        , TextView brandNameText
        , TextView benefitSecondFlag
        , LinearLayout benefitLayout
        , TextView benefitFirstFlag
        , TextView avgScoreText
        , View avgScoreIcon
        , TextView firstLabelText
        , TextView firstValueText
        , TextView firstExtraText
        , LinearLayout firstRowLayout
        , TextView secondTitleText
        , ImageView secondIconImage
        , LinearLayout secondRowLayout
        , TextView secondValueText
        , LinearLayout thirdRowLayout
        , TextView thirdTitleText
        , LinearLayout fourthRowLayout
        , TextView fourthLabelText
        , TextView fourthValueText
        , TextView fifthValueText
        , TextView sixthValueText
        , TextView seventhValueText
        , TextView eighthValueText
        , TextView ninthValueText
        ) {
        // _localFieldCount tells the base class how many observable fields a subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.salePriceText = salePriceText;
        this.reviewLayout = reviewLayout;
        this.reviewCountText = reviewCountText;
        this.priceUnitText = priceUnitText;
        this.priceLayout = priceLayout;
        this.priceLabelText = priceLabelText;
        this.orderCountText = orderCountText;
        this.itemNameText = itemNameText;
        this.discountRateText = discountRateText;
        this.customerPriceText = customerPriceText;
        this.counselText = counselText;
        this.brandNameText = brandNameText;
        this.benefitSecondFlag = benefitSecondFlag;
        this.benefitLayout = benefitLayout;
        this.benefitFirstFlag = benefitFirstFlag;
        this.avgScoreText = avgScoreText;
        this.avgScoreIcon = avgScoreIcon;
        this.firstLabelText = firstLabelText;
        this.firstValueText = firstValueText;
        this.firstExtraText = firstExtraText;
        this.firstRowLayout = firstRowLayout;
        this.secondTitleText = secondTitleText;
        this.secondIconImage = secondIconImage;
        this.secondRowLayout = secondRowLayout;
        this.secondValueText = secondValueText;
        this.thirdRowLayout = thirdRowLayout;
        this.thirdTitleText = thirdTitleText;
        this.fourthRowLayout = fourthRowLayout;
        this.fourthLabelText = fourthLabelText;
        this.fourthValueText = fourthValueText;
        this.fifthValueText = fifthValueText;
        this.sixthValueText = sixthValueText;
        this.seventhValueText = seventhValueText;
        this.eighthValueText = eighthValueText;
        this.ninthValueText = ninthValueText;
    }

    /**
     * Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one has
     * been set there.
     */
    @NonNull
    public static CommonItemInfo2ColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This deprecated overload takes the component explicitly, typed as Object.
     */
    @Deprecated
    @NonNull
    public static CommonItemInfo2ColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates common_item_info_2column under root, adds it to root only when
        // attachToRoot is true, and returns the binding for that layout.
        return ViewDataBinding.<CommonItemInfo2ColumnBinding>inflateInternal(inflater, com.velbenor.R.layout.common_item_info_2column, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so no parent layout params are applied and the caller must add
     * the root view itself.
     */
    @NonNull
    public static CommonItemInfo2ColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonItemInfo2ColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false returns a detached root view.
        return ViewDataBinding.<CommonItemInfo2ColumnBinding>inflateInternal(inflater, com.velbenor.R.layout.common_item_info_2column, null, false, component);
    }
}
