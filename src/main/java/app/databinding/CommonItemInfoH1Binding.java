/*
 * Holds direct references to the views of the common_item_info_h1 layout and inflates that layout
 * into a binding of this type. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal, and the ones without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass that inflateInternal returns calls
 * the protected constructor, which stores each view once in a public final field. Callers read
 * those fields after inflation; nothing here binds data or observes changes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class CommonItemInfoH1Binding extends ViewDataBinding {
  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView priceView;

  public final TextView discountView;

  public final LinearLayout infoLayout;

  public final TextView labelView;

  public final ImageView imageView;

  public final LinearLayout actionLayout;

  public final TextView actionView;

  public final RelativeLayout badgeLayout;

  public final TextView badgeView;

  public final LinearLayout optionLayout;

  public final TextView optionView;

  public final TextView ratingView;

  public final TextView reviewCountView;

  public final TextView shippingView;

  public final TextView stockView;

  public final TextView dateView;
  public final TextView orderCountView;
  public final android.widget.TextSwitcher countSwitcher;
  public final TextView dealLabelText;

  /**
   * Arguments are taken by position, and their order is not the field order: orderCountView comes
   * first after _localFieldCount, then titleView through dateView as declared, then countSwitcher
   * and dealLabelText. A subclass that passes its views in field order would store them under the
   * wrong fields, and most such mix-ups still compile because most parameters are TextView.
   */
  protected CommonItemInfoH1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView orderCountView,
      TextView titleView, TextView subtitleView, TextView priceView, TextView discountView,
      LinearLayout infoLayout, TextView labelView, ImageView imageView, LinearLayout actionLayout,
      TextView actionView, RelativeLayout badgeLayout, TextView badgeView,
      LinearLayout optionLayout, TextView optionView, TextView ratingView,
      TextView reviewCountView, TextView shippingView, TextView stockView, TextView dateView,
      android.widget.TextSwitcher countSwitcher, TextView dealLabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderCountView = orderCountView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.discountView = discountView;
    this.infoLayout = infoLayout;
    this.labelView = labelView;
    this.imageView = imageView;
    this.actionLayout = actionLayout;
    this.actionView = actionView;
    this.badgeLayout = badgeLayout;
    this.badgeView = badgeView;
    this.optionLayout = optionLayout;
    this.optionView = optionView;
    this.ratingView = ratingView;
    this.reviewCountView = reviewCountView;
    this.shippingView = shippingView;
    this.stockView = stockView;
    this.dateView = dateView;
    this.countSwitcher = countSwitcher;
    this.dealLabelText = dealLabelText;
  }

  @NonNull
  public static CommonItemInfoH1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload with DataBindingUtil.getDefaultComponent() passed in; with
    // attachToRoot true the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link CommonItemInfoH1Binding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonItemInfoH1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonItemInfoH1Binding>inflateInternal(inflater, AppResources.layout.common_item_info_h1, root, attachToRoot, component);
  }

  @NonNull
  public static CommonItemInfoH1Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false, so no parent layout parameters are applied to the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link CommonItemInfoH1Binding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonItemInfoH1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonItemInfoH1Binding>inflateInternal(inflater, AppResources.layout.common_item_info_h1, null, false, component);
  }
}
