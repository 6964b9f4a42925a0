/*
 * Declares the view references of the module_mitm02 product layout. These cover title and price
 * switchers, a thumbnail with badge views, info, option, button and bottom layouts, discount, sale
 * price, coupon, review, rating and count views, and schedule, countdown, alarm and sold-out
 * views. A subclass passes the resolved views to the protected constructor, which stores each in a
 * final field. The static inflate methods build an instance from the layout through
 * ViewDataBinding.inflateInternal, and overloads given no binding component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView04;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView04;

/**
 * The class is abstract, so instances come from inflate, which returns the binding the layout
 * resolves to, cast to this type.
 */
public abstract class ModuleMitm02Binding extends ViewDataBinding {

    //views
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    /**
     * priceSwitcher, salePriceSwitcher and couponSwitcher are TextSwitcher instances, which swap
     * between child text views. Their text goes through the TextSwitcher rather than a single
     * TextView.
     */
    @NonNull
    public final TextSwitcher priceSwitcher;

    @NonNull
    public final ProductThumView04 thumView;

    @NonNull
    public final ImageView thumImage;

    @NonNull
    public final TextView thumBadgeText;

    @NonNull
    public final ImageView thumBadgeImage;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final LinearLayout optionLayout;

    @NonNull
    public final ConstraintLayout buttonLayout;

    /**
     * infoView and layoutItemInfo have the same type, ProductInfoView04, so the compiler cannot
     * catch one being passed in the other's position.
     */
    @NonNull
    public final ProductInfoView04 infoView;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextSwitcher salePriceSwitcher;

    @NonNull
    public final TextView salePriceText;

    @NonNull
    public final TextSwitcher couponSwitcher;

    @NonNull
    public final TextView couponText;

    @NonNull
    public final TextView reviewText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView countText;
    /**
     * The fields from here to soldOutView are declared last, yet they come first in the
     * constructor's parameter list.
     */
    @NonNull
    public final ConstraintLayout layoutAlarmButton;
    @NonNull
    public final ConstraintLayout layoutCountDownTime;
    @NonNull
    public final ProductInfoView04 layoutItemInfo;
    @NonNull
    public final ConstraintLayout layoutSchedule;
    @NonNull
    public final TextView soldOutView;

    /**
     * Parameter order differs from field order: soldOutView, layoutSchedule, layoutItemInfo,
     * layoutCountDownTime and layoutAlarmButton all come before rootLayout. Because many
     * parameters share a type, a swapped argument compiles and binds the wrong view.
     * _localFieldCount tells the superclass how many observable fields the subclass watches.
     */
    protected ModuleMitm02Binding(Object _bindingComponent, View _root, int _localFieldCount
                                  , TextView soldOutView
                                  , ConstraintLayout layoutSchedule
                                  , ProductInfoView04 layoutItemInfo
                                  , ConstraintLayout layoutCountDownTime
                                  , ConstraintLayout layoutAlarmButton
                                  , ConstraintLayout rootLayout
                                  , TextView titleText
                                  , TextSwitcher priceSwitcher
                                  , ProductThumView04 thumView
                                  , ImageView thumImage
                                  , TextView thumBadgeText
                                  , ImageView thumBadgeImage
                                  , ConstraintLayout infoLayout
                                  , LinearLayout optionLayout
                                  , ConstraintLayout buttonLayout
                                  , ProductInfoView04 infoView
                                  , ConstraintLayout bottomLayout
                                  , ConstraintLayout contentLayout
                                  , TextView discountText
                                  , TextSwitcher salePriceSwitcher
                                  , TextView salePriceText
                                  , TextSwitcher couponSwitcher
                                  , TextView couponText
                                  , TextView reviewText
                                  , AppCompatImageView iconImage
                                  , TextView ratingText
                                  , TextView countText
    ) {
        // Each final field must be assigned here exactly once, or the class does not compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.soldOutView = soldOutView;
        this.layoutSchedule = layoutSchedule;
        this.layoutItemInfo = layoutItemInfo;
        this.layoutCountDownTime = layoutCountDownTime;
        this.layoutAlarmButton = layoutAlarmButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.priceSwitcher = priceSwitcher;
        this.thumView = thumView;
        this.thumImage = thumImage;
        this.thumBadgeText = thumBadgeText;
        this.thumBadgeImage = thumBadgeImage;
        this.infoLayout = infoLayout;
        this.optionLayout = optionLayout;
        this.buttonLayout = buttonLayout;
        this.infoView = infoView;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.discountText = discountText;
        this.salePriceSwitcher = salePriceSwitcher;
        this.salePriceText = salePriceText;
        this.couponSwitcher = couponSwitcher;
        this.couponText = couponText;
        this.reviewText = reviewText;
        this.iconImage = iconImage;
        this.ratingText = ratingText;
        this.countText = countText;
    }

    @NonNull
    public static ModuleMitm02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleMitm02Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form, using the default component, so it inflates with no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleMitm02Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the view is not attached and gets no layout
        // params from a parent, so the caller adds it later. The cast throws ClassCastException if
        // the layout's binding is not a ModuleMitm02Binding.
        return (ModuleMitm02Binding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_mitm02, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ModuleMitm02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every overload ends here, and with attachToRoot true the inflated view is added to root
        // at once.
        return (ModuleMitm02Binding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_mitm02, root, attachToRoot, bindingComponent);
    }
}
