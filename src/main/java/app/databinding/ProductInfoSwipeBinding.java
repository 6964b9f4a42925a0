/*
 * Abstract binding that exposes the views of a horizontal, swipeable product info layout as 42
 * public final fields. The fields cover text views for name, brand, prices, discount, rating,
 * reviews, delivery, coupons and options, along with tooltips, images, layouts and several product
 * component views. It declares no variables. Code that shows product data writes to these fields
 * directly after getting an instance from one of the inflate overloads, all of which resolve to
 * the same layout resource.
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

public abstract class ProductInfoSwipeBinding extends ViewDataBinding {

  /**
   * attributeLayout, declared further down, has the same ProductAttributeComponent type, but it is
   * a separate view held in its own field.
   */
  public final ProductAttributeComponent attributeComponent;

  /**
   * This tooltip is a plain TextView, whereas optionTooltip, sellerTooltip and bottomToolTipView
   * are CommonToolTipView instances.
   */
  public final TextView attributeTooltip;

  public final ProductBasicComponent basicComponent;

  public final ProductBenefitComponent benefitComponent;

  public final BroadcastInfoView broadcastInfo;

  public final TextView brandText;

  public final LinearLayout couponLayout;

  public final LinearLayout deliveryLayout;

  public final TextView discountText;

  public final TextView flagText;

  public final TextView nameText;

  public final CommonToolTipView optionTooltip;

  public final TextView optionText;

  public final TextView optionLabel;

  /**
   * This field is separate from originalPriceText, declared below, although both are TextView and
   * their names differ by only a few letters.
   */
  public final TextView originPriceText;

  public final ImageView priceImage;

  public final LinearLayout productBasic;

  /**
   * This field is a TextView, unlike benefitComponent, which is a ProductBenefitComponent.
   */
  public final TextView productBenefit;

  public final TextView ratingText;

  public final LinearLayout reviewLayout;

  public final CommonToolTipView sellerTooltip;
  /**
   * The constructor takes the fields from here to titleText first, in reverse alphabetical order,
   * before the fields in the block above.
   */
  public final ProductAttributeComponent attributeLayout;
  public final ImageView badgeImage;
  public final androidx.constraintlayout.widget.ConstraintLayout badgeLayout;
  public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
  public final CommonToolTipView bottomToolTipView;
  public final TextView couponText;
  public final TextView customerPrice;
  public final LinearLayout customerPriceLayout;
  public final TextView deliveryText;
  public final ImageView iconImage;
  public final androidx.constraintlayout.widget.ConstraintLayout optionLayout;
  public final TextView originalPriceText;
  public final TextView priceText;
  public final TextView rate;
  public final TextView rateText;
  public final TextView reviewText;
  public final TextView salePrice;
  public final TextView salePriceText;
  public final TextView sellerText;
  public final TextView subtitleText;
  public final TextView titleText;

  /**
   * The constructor takes 42 views. The first 21 run from titleText back to attributeLayout. The
   * other 21 run from attributeComponent to sellerTooltip in mostly alphabetical order, with
   * optionLabel placed after optionText. Long runs of arguments share a type; for example,
   * titleText through priceText are all TextView. A subclass that shifts one argument therefore
   * still compiles. If it passed the seller text in the second slot, that view would end up in
   * subtitleText.
   */
  protected ProductInfoSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      TextView subtitleText,
      TextView sellerText,
      TextView salePriceText,
      TextView salePrice,
      TextView reviewText,
      TextView rateText,
      TextView rate,
      TextView priceText,
      TextView originalPriceText,
      androidx.constraintlayout.widget.ConstraintLayout optionLayout,
      ImageView iconImage,
      TextView deliveryText,
      LinearLayout customerPriceLayout,
      TextView customerPrice,
      TextView couponText,
      CommonToolTipView bottomToolTipView,
      androidx.constraintlayout.widget.ConstraintLayout bottomLayout,
      androidx.constraintlayout.widget.ConstraintLayout badgeLayout,
      ImageView badgeImage,
      ProductAttributeComponent attributeLayout,
      ProductAttributeComponent attributeComponent, TextView attributeTooltip,
      ProductBasicComponent basicComponent, ProductBenefitComponent benefitComponent,
      BroadcastInfoView broadcastInfo, TextView brandText, LinearLayout couponLayout,
      LinearLayout deliveryLayout, TextView discountText, TextView flagText,
      TextView nameText, CommonToolTipView optionTooltip, TextView optionText, TextView optionLabel,
      TextView originPriceText, ImageView priceImage, LinearLayout productBasic,
      TextView productBenefit, TextView ratingText, LinearLayout reviewLayout,
      CommonToolTipView sellerTooltip) {
    // Each assignment copies the parameter of the same name, and each field is final, so this is
    // the only place the view references are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.sellerText = sellerText;
    this.salePriceText = salePriceText;
    this.salePrice = salePrice;
    this.reviewText = reviewText;
    this.rateText = rateText;
    this.rate = rate;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.optionLayout = optionLayout;
    this.iconImage = iconImage;
    this.deliveryText = deliveryText;
    this.customerPriceLayout = customerPriceLayout;
    this.customerPrice = customerPrice;
    this.couponText = couponText;
    this.bottomToolTipView = bottomToolTipView;
    this.bottomLayout = bottomLayout;
    this.badgeLayout = badgeLayout;
    this.badgeImage = badgeImage;
    this.attributeLayout = attributeLayout;
    this.attributeComponent = attributeComponent;
    this.attributeTooltip = attributeTooltip;
    this.basicComponent = basicComponent;
    this.benefitComponent = benefitComponent;
    this.broadcastInfo = broadcastInfo;
    this.brandText = brandText;
    this.couponLayout = couponLayout;
    this.deliveryLayout = deliveryLayout;
    this.discountText = discountText;
    this.flagText = flagText;
    this.nameText = nameText;
    this.optionTooltip = optionTooltip;
    this.optionText = optionText;
    this.optionLabel = optionLabel;
    this.originPriceText = originPriceText;
    this.priceImage = priceImage;
    this.productBasic = productBasic;
    this.productBenefit = productBenefit;
    this.ratingText = ratingText;
    this.reviewLayout = reviewLayout;
    this.sellerTooltip = sellerTooltip;
  }

  @NonNull
  public static ProductInfoSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductInfoSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The trailing parenthesis on the next line only closes this call; attachToRoot decides
    // whether the inflated view is added to root.
    return ViewDataBinding.<ProductInfoSwipeBinding>inflateInternal(inflater, AppResources.layout.common_product_info_swipe_horizontal, root, attachToRoot, component
        );
  }

  @NonNull
  public static ProductInfoSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductInfoSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ProductInfoSwipeBinding>inflateInternal(inflater, AppResources.layout.common_product_info_swipe_horizontal, null, false, component
        );
  }
}
