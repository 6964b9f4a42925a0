/*
 * Keeps direct, typed references to the views of the two-column product info layout and inflates
 * that layout into a binding object. Each view field is final and is assigned once in the
 * protected constructor, so callers reach views through the binding instead of looking them up by
 * id. Every static inflate overload ends in ViewDataBinding.inflateInternal with the same layout
 * resource. The non-deprecated overloads only add DataBindingUtil's default component before
 * forwarding.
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

/**
 * A concrete subclass must pass every view to the protected constructor. This type fixes only the
 * field set and the inflate entry points.
 */
public abstract class CommonProductInfo2ColumnBinding extends ViewDataBinding {
  @NonNull
  public final ProductAttributeComponent attributeComponent;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final ProductBasicComponent basicComponent;

  @NonNull
  public final ProductBenefitComponent benefitComponent;

  @NonNull
  public final BroadcastInfoView broadcastInfoView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final CommonToolTipView toolTipView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final TextView seventhTextView;

  @NonNull
  public final TextView eighthTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final TextView ninthTextView;

  @NonNull
  public final TextView tenthTextView;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final CommonToolTipView secondToolTipView;
  /**
   * This second group reuses the view types of the first group. Each field still receives only the
   * constructor argument of the same name, so a swapped argument of the same type would not be
   * caught by the compiler.
   */
  @NonNull
  public final ProductAttributeComponent attributeFlagLayout;
  @NonNull
  public final TextView avgScore;
  @NonNull
  public final ProductBasicComponent basicFlagLayout;
  @NonNull
  public final ProductBenefitComponent benefitFlagLayout;
  @NonNull
  public final BroadcastInfoView broadcastSchedule;
  @NonNull
  public final TextView customerPrice;
  @NonNull
  public final LinearLayout customerPriceLayout;
  @NonNull
  public final TextView itemName;
  @NonNull
  public final TextView label;
  @NonNull
  public final TextView orderCount;
  @NonNull
  public final TextView priceUnit;
  @NonNull
  public final TextView rate;
  @NonNull
  public final TextView reviewCount;
  @NonNull
  public final ImageView reviewIcon;
  @NonNull
  public final LinearLayout reviewLayout;
  @NonNull
  public final TextView salePrice;
  @NonNull
  public final TextView singleLabel;
  @NonNull
  public final LinearLayout singleLabelLayout;
  @NonNull
  public final CommonToolTipView singleLabelToolTipView;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding. The view
   * arguments follow in an order that differs from the field declarations, so callers must match
   * them by name, not by position.
   */
  protected CommonProductInfo2ColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolTipView singleLabelToolTipView,
      LinearLayout singleLabelLayout,
      TextView singleLabel,
      TextView salePrice,
      LinearLayout reviewLayout,
      ImageView reviewIcon,
      TextView reviewCount,
      TextView rate,
      TextView priceUnit,
      TextView orderCount,
      TextView label,
      TextView itemName,
      LinearLayout customerPriceLayout,
      TextView customerPrice,
      BroadcastInfoView broadcastSchedule,
      ProductBenefitComponent benefitFlagLayout,
      ProductBasicComponent basicFlagLayout,
      TextView avgScore,
      ProductAttributeComponent attributeFlagLayout,
      ProductAttributeComponent attributeComponent, TextView firstTextView,
      ProductBasicComponent basicComponent, ProductBenefitComponent benefitComponent,
      BroadcastInfoView broadcastInfoView, TextView secondTextView, LinearLayout firstLayout,
      LinearLayout secondLayout, TextView thirdTextView, TextView fourthTextView,
      TextView fifthTextView, CommonToolTipView toolTipView, TextView sixthTextView,
      TextView seventhTextView, TextView eighthTextView, ImageView imageView,
      LinearLayout thirdLayout, TextView ninthTextView, TextView tenthTextView,
      LinearLayout fourthLayout, CommonToolTipView secondToolTipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singleLabelToolTipView = singleLabelToolTipView;
    this.singleLabelLayout = singleLabelLayout;
    this.singleLabel = singleLabel;
    this.salePrice = salePrice;
    this.reviewLayout = reviewLayout;
    this.reviewIcon = reviewIcon;
    this.reviewCount = reviewCount;
    this.rate = rate;
    this.priceUnit = priceUnit;
    this.orderCount = orderCount;
    this.label = label;
    this.itemName = itemName;
    this.customerPriceLayout = customerPriceLayout;
    this.customerPrice = customerPrice;
    this.broadcastSchedule = broadcastSchedule;
    this.benefitFlagLayout = benefitFlagLayout;
    this.basicFlagLayout = basicFlagLayout;
    this.avgScore = avgScore;
    this.attributeFlagLayout = attributeFlagLayout;
    this.attributeComponent = attributeComponent;
    this.firstTextView = firstTextView;
    this.basicComponent = basicComponent;
    this.benefitComponent = benefitComponent;
    this.broadcastInfoView = broadcastInfoView;
    this.secondTextView = secondTextView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.toolTipView = toolTipView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.imageView = imageView;
    this.thirdLayout = thirdLayout;
    this.ninthTextView = ninthTextView;
    this.tenthTextView = tenthTextView;
    this.fourthLayout = fourthLayout;
    this.secondToolTipView = secondToolTipView;
  }

  /**
   * Shortest form: it uses the default component and no parent, so the root's layout_* attributes
   * are not turned into layout params until the view is added somewhere.
   */
  @NonNull
  public static CommonProductInfo2ColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonProductInfo2ColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new hierarchy detached from any container.
    // component may be null.
    return ViewDataBinding.<CommonProductInfo2ColumnBinding>inflateInternal(inflater, AppResources.layout.common_product_info_2column, null, false, component);
  }

  /**
   * Use this form when a parent is known. root supplies layout params, and attachToRoot true also
   * adds the inflated view to it.
   */
  @NonNull
  public static CommonProductInfo2ColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonProductInfo2ColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This call and the two-argument form both name the layout resource directly, so changing the
    // layout means changing both.
    return ViewDataBinding.<CommonProductInfo2ColumnBinding>inflateInternal(inflater, AppResources.layout.common_product_info_2column, root, attachToRoot, component);
  }
}
