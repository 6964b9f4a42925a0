/*
 * Declares the base binding for module_mbrd08a_content, holding sixteen views. Among them are two
 * ImageViewType01 media views, two DealTimerView timers, the product info and thumbnail views, and
 * the layouts that contain them. A subclass passes every view through the protected constructor,
 * which copies each into a public final field. The inflate overloads create the binding by
 * inflating the layout through inflateInternal, either with the caller's component or with the
 * default one.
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
import com.velbenor.cjmall.main.component.module.component.timer.DealTimerView;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView05;
import com.velbenor.cjmall.module.common.compoent.media.ImageViewType01;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06;

public abstract class Mbrd08aContentBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageViewType01 mediaView;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ProductInfoView05 productInfoView;

  @NonNull
  public final ProductThumView06 productThumbView;

  /**
   * Kept apart from timeDeal even though both have the same type; each holds whichever view the
   * subclass passes in its slot.
   */
  @NonNull
  public final DealTimerView dealTimerView;
  @NonNull
  public final ConstraintLayout pgmInfoLayout;
  @NonNull
  public final ImageView pgmLogo;
  @NonNull
  public final ImageViewType01 player;
  @NonNull
  public final DealTimerView timeDeal;

  /**
   * Parameter order differs from field order, with timeDeal, player, pgmLogo and pgmInfoLayout
   * coming first. timeDeal and dealTimerView are both DealTimerView, and player and mediaView are
   * both ImageViewType01, so swapping either pair still compiles but binds the wrong view. The
   * subclass's super call must keep exactly this order.
   */
  protected Mbrd08aContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DealTimerView timeDeal,
      ImageViewType01 player,
      ImageView pgmLogo,
      ConstraintLayout pgmInfoLayout,
      View dividerView, TextView titleText, ConstraintLayout contentLayout, ImageView topImage,
      ImageView bottomImage, View separatorView, TextView priceText, ImageViewType01 mediaView,
      ConstraintLayout infoLayout, ProductInfoView05 productInfoView,
      ProductThumView06 productThumbView, DealTimerView dealTimerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeDeal = timeDeal;
    this.player = player;
    this.pgmLogo = pgmLogo;
    this.pgmInfoLayout = pgmInfoLayout;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.separatorView = separatorView;
    this.priceText = priceText;
    this.mediaView = mediaView;
    this.infoLayout = infoLayout;
    this.productInfoView = productInfoView;
    this.productThumbView = productThumbView;
    this.dealTimerView = dealTimerView;
  }

  @NonNull
  public static Mbrd08aContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Mbrd08aContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the new view its layout params, and the view is also added to root only if
    // attachToRoot is true.
    return ViewDataBinding.<Mbrd08aContentBinding>inflateInternal(inflater, AppResources.layout.module_mbrd08a_content, root, attachToRoot, component);
  }

  @NonNull
  public static Mbrd08aContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Mbrd08aContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<Mbrd08aContentBinding>inflateInternal(inflater, AppResources.layout.module_mbrd08a_content, null, false, component);
  }
}
