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
 * Gives typed access to the product information block from common_product_info_h1: text views,
 * linear layouts, an icon, three tooltip views and the attribute, basic, benefit and broadcast
 * components, twenty-six views in all. It has no bindable variables. A subclass maps the views and
 * passes them to the constructor. Every static inflate overload resolves to inflateInternal with
 * that layout, and the non-deprecated ones supply the default binding component.
 */
public abstract class ProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final ProductAttributeComponent attributeComponent;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProductBasicComponent basicComponent;

  @NonNull
  public final ProductBenefitComponent benefitComponent;

  @NonNull
  public final BroadcastInfoView broadcastInfoView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView amountText;

  /**
   * One of three CommonToolTipView fields. The constructor fills them by position:
   * singleLabelTooltip first, this one seventeenth and secondToolTipView last.
   */
  @NonNull
  public final CommonToolTipView firstToolTipView;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout benefitLayout;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CommonToolTipView secondToolTipView;
  /**
   * The five fields from here down are declared last but are the first five constructor
   * parameters, ahead of attributeComponent.
   */
  @NonNull
  public final LinearLayout customerPriceLayout;
  @NonNull
  public final TextView rate;
  @NonNull
  public final TextView salePrice;
  @NonNull
  public final TextView singleLabel;
  @NonNull
  public final CommonToolTipView singleLabelTooltip;

  /**
   * The three leading arguments go to ViewDataBinding, and the 26 views follow. Parameter order
   * differs from field order: singleLabelTooltip comes first and secondToolTipView last. Many
   * parameters share a type (three CommonToolTipView, over a dozen TextView), so a misordered call
   * still compiles but fills the wrong fields.
   */
  protected ProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolTipView singleLabelTooltip,
      TextView singleLabel,
      TextView salePrice,
      TextView rate,
      LinearLayout customerPriceLayout,
      ProductAttributeComponent attributeComponent, TextView titleText,
      ProductBasicComponent basicComponent, ProductBenefitComponent benefitComponent,
      BroadcastInfoView broadcastInfoView, TextView dateText, LinearLayout priceLayout,
      LinearLayout optionLayout, TextView priceText, TextView countText, TextView amountText,
      CommonToolTipView firstToolTipView, TextView unitText, TextView valueText, TextView payText,
      ImageView iconImage, LinearLayout benefitLayout, TextView noteText, TextView extraText,
      LinearLayout bottomLayout, CommonToolTipView secondToolTipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singleLabelTooltip = singleLabelTooltip;
    this.singleLabel = singleLabel;
    this.salePrice = salePrice;
    this.rate = rate;
    this.customerPriceLayout = customerPriceLayout;
    this.attributeComponent = attributeComponent;
    this.titleText = titleText;
    this.basicComponent = basicComponent;
    this.benefitComponent = benefitComponent;
    this.broadcastInfoView = broadcastInfoView;
    this.dateText = dateText;
    this.priceLayout = priceLayout;
    this.optionLayout = optionLayout;
    this.priceText = priceText;
    this.countText = countText;
    this.amountText = amountText;
    this.firstToolTipView = firstToolTipView;
    this.unitText = unitText;
    this.valueText = valueText;
    this.payText = payText;
    this.iconImage = iconImage;
    this.benefitLayout = benefitLayout;
    this.noteText = noteText;
    this.extraText = extraText;
    this.bottomLayout = bottomLayout;
    this.secondToolTipView = secondToolTipView;
  }

  @NonNull
  public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is unattached and gets no layout params from a container,
    // so the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params. When attachToRoot is true the inflated view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overloads take an explicit component object, which is handed to inflateInternal
    // unchanged.
    return ViewDataBinding.<ProductInfoBinding>inflateInternal(inflater, AppResources.layout.common_product_info_h1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductInfoBinding>inflateInternal(inflater, AppResources.layout.common_product_info_h1, null, false, component);
  }
}
