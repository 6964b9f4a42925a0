/*
 * Binds a single row layout and exposes its many views as public final fields. These include text
 * views for brand, title, prices and labels, image and video views, dividers, spacers, and
 * constraint layouts that group them. Besides the views it carries one bound variable, a main
 * banner item: the concrete subclass stores it through the abstract setter, and getMainBannerItem
 * reads it back. Instances come from the static inflate overloads, all of which reach
 * ViewDataBinding.inflateInternal with the same layout id. The overloads without a component
 * argument supply DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.brand.common.view.EndOfDayTextView;
import com.velbenor.cjmall.brand.common.view.PersonalFlagLottieView;
import com.velbenor.cjmall.brand.dmbr01.component.DMBR01MainBannerItemView;
import com.velbenor.cjmall.common.player.view.CommonInfiniteVideoView;
import com.velbenor.cjmall.module.view.CommonItemImage;

public abstract class DmbrRowItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandName;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final View topSpace;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final CommonInfiniteVideoView infiniteVideo;

  @NonNull
  public final EndOfDayTextView endOfDayText;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final ConstraintLayout tagLayout;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final ConstraintLayout badgeLayout;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final TextView lowerText;

  @NonNull
  public final PersonalFlagLottieView personalFlagView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final CommonItemImage itemImage;

  @NonNull
  public final TextView ribbon;

  /**
   * The remaining fields use fully qualified android.widget names; the types are the same TextView
   * and LinearLayout classes as the imported ones.
   */
  @NonNull
  public final android.widget.TextView itemNm;

  @NonNull
  public final android.widget.LinearLayout layoutPrice;

  @NonNull
  public final android.widget.TextView customerPrice;

  @NonNull
  public final android.widget.TextView label;

  @NonNull
  public final android.widget.TextView priceUnit;

  @NonNull
  public final android.widget.TextView singleLabel;

  /**
   * Holds the banner item last given to the subclass setter; it is protected so the subclass can
   * write it. It is null until a value is stored.
   */
  protected DMBR01MainBannerItemView mMainBannerItem;

  /**
   * Arguments are assigned field by field in this exact order. Many share the TextView, View or
   * ConstraintLayout type, so a swapped argument still compiles and silently binds the wrong view.
   * Keep the parameter list, the assignments and the caller in step when adding or removing a
   * view.
   */
  protected DmbrRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandName, View topDivider, View bottomDivider, ImageView thumbnail, TextView title,
      TextView subtitle, View topSpace, View bottomSpace, ImageView badgeImage,
      CommonInfiniteVideoView infiniteVideo, EndOfDayTextView endOfDayText, TextView price,
      TextView discount, ConstraintLayout infoLayout, ConstraintLayout priceLayout,
      ConstraintLayout tagLayout, ConstraintLayout videoLayout, ConstraintLayout badgeLayout,
      ConstraintLayout buttonLayout, ConstraintLayout bannerLayout, TextView lowerText,
      PersonalFlagLottieView personalFlagView, TextView caption, CommonItemImage itemImage,
      TextView ribbon, android.widget.TextView itemNm, android.widget.LinearLayout layoutPrice, android.widget.TextView customerPrice, android.widget.TextView label, android.widget.TextView priceUnit, android.widget.TextView singleLabel) {
    // The base class is initialized before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.thumbnail = thumbnail;
    this.title = title;
    this.subtitle = subtitle;
    this.topSpace = topSpace;
    this.bottomSpace = bottomSpace;
    this.badgeImage = badgeImage;
    this.infiniteVideo = infiniteVideo;
    this.endOfDayText = endOfDayText;
    this.price = price;
    this.discount = discount;
    this.infoLayout = infoLayout;
    this.priceLayout = priceLayout;
    this.tagLayout = tagLayout;
    this.videoLayout = videoLayout;
    this.badgeLayout = badgeLayout;
    this.buttonLayout = buttonLayout;
    this.bannerLayout = bannerLayout;
    this.lowerText = lowerText;
    this.personalFlagView = personalFlagView;
    this.caption = caption;
    this.itemImage = itemImage;
    this.ribbon = ribbon;
    this.itemNm = itemNm;
    this.layoutPrice = layoutPrice;
    this.customerPrice = customerPrice;
    this.label = label;
    this.priceUnit = priceUnit;
    this.singleLabel = singleLabel;
  }

  /**
   * The concrete subclass implements this; the annotation allows null, for example to clear the
   * item.
   */
  public abstract void setMainBannerItem(@Nullable DMBR01MainBannerItemView mainBannerItem);
  @Nullable
  public DMBR01MainBannerItemView getMainBannerItem() {
      return mMainBannerItem;
  }

  @NonNull
  public static DmbrRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, going through the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DmbrRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DmbrRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every creation path ends here or in the overload below, both with the same layout id, so a
    // layout change must update both calls.
    return ViewDataBinding.<DmbrRowItemBinding>inflateInternal(inflater, AppResources.layout.view_dmbr01_row_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DmbrRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the row is created detached and the caller must add it to a
    // parent.
    return ViewDataBinding.<DmbrRowItemBinding>inflateInternal(inflater, AppResources.layout.view_dmbr01_row_item, null, false, component);
  }
}
