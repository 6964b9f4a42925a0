/*
 * Gathers the views of the mbrd07a broadcast layout as final fields. These include title and
 * footer texts, a card, info and content layouts, product thumbnail and info components, an image,
 * live show info with time and title texts, an alarm button and an icon. It also holds an
 * EasterEggBinding for a nested part of the layout. The class declares no variables. The static
 * inflate overloads create instances through ViewDataBinding.inflateInternal on one layout
 * resource, and the overloads without a component use DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowAlarmButtonView;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowInfoView;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView05;
import com.velbenor.cjmall.module.common.compoent.media.ImageViewType01;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06;

public abstract class Mbrd07aBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ProductInfoView05 productInfoView;

  @NonNull
  public final ProductThumView06 productThumView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View dividerView;

  /**
   * Typed as a binding rather than a view, so the views inside it are reached through that
   * binding's own fields.
   */
  @NonNull
  public final EasterEggBinding badgeView;
  @NonNull
  public final EasterEggBinding easterEggBinding;

  @NonNull
  public final ImageViewType01 imageView;

  @NonNull
  public final LiveShowInfoView liveShowInfoView;

  @NonNull
  public final TextView liveTimeText;

  @NonNull
  public final TextView liveTitleText;

  @NonNull
  public final LiveShowAlarmButtonView alarmButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView footerText;

  /**
   * Arguments bind by position, and several share a type: two ConstraintLayouts (infoLayout,
   * contentLayout) and four TextViews. A swapped pair would compile and point fields at the wrong
   * views.
   */
  protected Mbrd07aBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, CardView cardView, ConstraintLayout infoLayout,
      ProductInfoView05 productInfoView, ProductThumView06 productThumView,
      ConstraintLayout contentLayout, View dividerView, EasterEggBinding badgeView,
      ImageViewType01 imageView, LiveShowInfoView liveShowInfoView, TextView liveTimeText,
      TextView liveTitleText, LiveShowAlarmButtonView alarmButton, ImageView iconImage,
      TextView footerText) {
    // The field count goes to ViewDataBinding unchanged before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.cardView = cardView;
    this.infoLayout = infoLayout;
    this.productInfoView = productInfoView;
    this.productThumView = productThumView;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.badgeView = badgeView;
    this.easterEggBinding = badgeView;
    this.imageView = imageView;
    this.liveShowInfoView = liveShowInfoView;
    this.liveTimeText = liveTimeText;
    this.liveTitleText = liveTitleText;
    this.alarmButton = alarmButton;
    this.iconImage = iconImage;
    this.footerText = footerText;
  }

  @NonNull
  public static Mbrd07aBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers choose only the parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Mbrd07aBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, LayoutInflater adds the tree to root. With
    // false, root only provides layout params for the new root view.
    return ViewDataBinding.<Mbrd07aBroadcastBinding>inflateInternal(inflater, AppResources.layout.view_mbrd07a_broadcast, root, attachToRoot, component);
  }

  @NonNull
  public static Mbrd07aBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload below, still with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Mbrd07aBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the broadcast view is detached and has no parent layout
    // params. The caller must add getRoot() to a container itself.
    return ViewDataBinding.<Mbrd07aBroadcastBinding>inflateInternal(inflater, AppResources.layout.view_mbrd07a_broadcast, null, false, component);
  }
}
