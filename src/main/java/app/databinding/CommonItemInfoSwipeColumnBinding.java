/*
 * Gives typed access to the text, image and layout views of one item info layout for a swipe
 * column, plus static inflate methods that build the binding from that layout. A concrete subclass
 * locates the views and passes them to the protected constructor, which sets up the
 * ViewDataBinding base before storing each view. The inflate overloads that take no component fill
 * in DataBindingUtil's default component. All four overloads end in inflateInternal with the same
 * layout resource.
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

public abstract class CommonItemInfoSwipeColumnBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout badgeLayout;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView deliveryText;

  @NonNull
  public final TextView shippingText;

  @NonNull
  public final TextView benefitText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView cashText;

  @NonNull
  public final TextView labelText;

  /**
   * Each argument is stored unchanged in the field of the same name, so callers must follow this
   * parameter order exactly. Most of the views are TextViews, so a swapped pair still compiles but
   * binds the wrong view.
   */
  protected CommonItemInfoSwipeColumnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView priceText, TextView originalPriceText, TextView discountText,
      LinearLayout discountLayout, TextView ratingText, ImageView badgeImage,
      LinearLayout badgeLayout, TextView reviewText, LinearLayout cardLayout, TextView couponText,
      LinearLayout couponLayout, TextView stockText, TextView deliveryText, TextView shippingText,
      TextView benefitText, TextView tagText, TextView cashText, TextView labelText) {
    // The base class needs the component, root view and observed field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.discountText = discountText;
    this.discountLayout = discountLayout;
    this.ratingText = ratingText;
    this.badgeImage = badgeImage;
    this.badgeLayout = badgeLayout;
    this.reviewText = reviewText;
    this.cardLayout = cardLayout;
    this.couponText = couponText;
    this.couponLayout = couponLayout;
    this.stockText = stockText;
    this.deliveryText = deliveryText;
    this.shippingText = shippingText;
    this.benefitText = benefitText;
    this.tagText = tagText;
    this.cashText = cashText;
    this.labelText = labelText;
  }

  /**
   * Inflates into root and attaches only when attachToRoot is true, using the default binding
   * component.
   */
  @NonNull
  public static CommonItemInfoSwipeColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonItemInfoSwipeColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two component-taking overloads both name this layout resource, so changing the layout
    // for this binding means changing both calls.
    return ViewDataBinding.<CommonItemInfoSwipeColumnBinding>inflateInternal(inflater, AppResources.layout.common_item_info_swipe_column, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached.
   * Use the three-argument form when a parent is at hand.
   */
  @NonNull
  public static CommonItemInfoSwipeColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonItemInfoSwipeColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument path with a null root and attachToRoot false.
    return ViewDataBinding.<CommonItemInfoSwipeColumnBinding>inflateInternal(inflater, AppResources.layout.common_item_info_swipe_column, null, false, component);
  }
}
