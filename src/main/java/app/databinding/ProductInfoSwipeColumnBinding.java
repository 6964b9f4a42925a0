/*
 * Exposes typed, non-null references to the views of the swipe-column product info layout, from
 * title and price texts to the coupon, shipping, rating and broadcast sections. It also offers
 * inflate overloads that create the layout and return its binding. The class holds no state beyond
 * these final view references, which a subclass passes in through the protected constructor. Every
 * inflate path reaches ViewDataBinding.inflateInternal with the same layout id, and the overloads
 * lacking a component argument fill in DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.info.CommonToolTipView;
import com.velbenor.cjmall.module.common.compoent.item.component.broadcast.BroadcastInfoView;
import com.velbenor.cjmall.module.common.compoent.item.component.flag.attribute.ProductAttributeComponent;
import com.velbenor.cjmall.module.common.compoent.item.component.flag.basic.ProductBasicComponent;
import com.velbenor.cjmall.module.common.compoent.item.component.flag.benefit.ProductBenefitComponent;

public abstract class ProductInfoSwipeColumnBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so the references stay fixed
   * for the life of the binding.
   */
  @NonNull
  public final ProductAttributeComponent attributeComponent;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProductBasicComponent basicComponent;

  @NonNull
  public final ProductBenefitComponent benefitComponent;

  @NonNull
  public final BroadcastInfoView broadcastInfo;

  @NonNull
  public final TextView broadcastLabel;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout benefitLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final CommonToolTipView toolTipView;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final TextView shippingText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout shippingLayout;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView couponLabel;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final CommonToolTipView couponToolTipView;
  @NonNull
  public final TextView customerPrice;
  @NonNull
  public final TextView label;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout optionLayout;
  @NonNull
  public final TextView priceUnit;
  @NonNull
  public final TextView rate;

  /**
   * Parameters arrive in a different order from the field declarations: rate, priceUnit,
   * optionLayout, label and customerPrice come first. Many of them are TextViews, so a subclass
   * that passes two in the wrong position still compiles but binds the wrong view.
   */
  protected ProductInfoSwipeColumnBinding(Object _bindingComponent, View _root,
      int _localFieldCount
        , TextView rate
        , TextView priceUnit
        , androidx.constraintlayout.widget.ConstraintLayout optionLayout
        , TextView label
        , TextView customerPrice, ProductAttributeComponent attributeComponent, TextView titleText,
      ProductBasicComponent basicComponent, ProductBenefitComponent benefitComponent,
      BroadcastInfoView broadcastInfo, TextView broadcastLabel, LinearLayout priceLayout,
      LinearLayout benefitLayout, TextView priceText, TextView discountText,
      TextView originalPriceText, CommonToolTipView toolTipView, TextView ratingText,
      TextView reviewText, TextView shippingText, ImageView iconImage, LinearLayout shippingLayout,
      TextView couponText, TextView couponLabel, LinearLayout couponLayout,
      CommonToolTipView couponToolTipView) {
    // The base constructor runs first and records the root view and the number of observable
    // fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rate = rate;
    this.priceUnit = priceUnit;
    this.optionLayout = optionLayout;
    this.label = label;
    this.customerPrice = customerPrice;
    this.attributeComponent = attributeComponent;
    this.titleText = titleText;
    this.basicComponent = basicComponent;
    this.benefitComponent = benefitComponent;
    this.broadcastInfo = broadcastInfo;
    this.broadcastLabel = broadcastLabel;
    this.priceLayout = priceLayout;
    this.benefitLayout = benefitLayout;
    this.priceText = priceText;
    this.discountText = discountText;
    this.originalPriceText = originalPriceText;
    this.toolTipView = toolTipView;
    this.ratingText = ratingText;
    this.reviewText = reviewText;
    this.shippingText = shippingText;
    this.iconImage = iconImage;
    this.shippingLayout = shippingLayout;
    this.couponText = couponText;
    this.couponLabel = couponLabel;
    this.couponLayout = couponLayout;
    // Two CommonToolTipView references are kept separately, toolTipView and couponToolTipView;
    // their order in the parameter list keeps them apart.
    this.couponToolTipView = couponToolTipView;
  }

  @NonNull
  public static ProductInfoSwipeColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductInfoSwipeColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast assumes the layout is registered to a subclass of this type, because
    // inflateInternal builds whichever binding class the layout maps to.
    return (ProductInfoSwipeColumnBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.common_product_info_swipe_column, null, false, component);
  }

  @NonNull
  public static ProductInfoSwipeColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent gives the root layout parameters from that container; attachToParent
    // decides whether the root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductInfoSwipeColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates the same layout as the parentless overload; only the parent and attach flag differ.
    return (ProductInfoSwipeColumnBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.common_product_info_swipe_column, parent, attachToParent, component);
  }
}
