/*
 * Holds the views of the view_mbrd02a_mobile_live_row layout, namely text, dividers, rounded
 * layouts, media views and product component views, as final fields filled once by a concrete
 * subclass. The static inflate methods pick the parent and component and end in
 * ViewDataBinding.inflateInternal with that layout id; no variables or binding steps are defined
 * here.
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
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView05;
import com.velbenor.cjmall.module.common.compoent.media.ImageViewType01;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06;

public abstract class Mbrd02aMobileLiveRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RadiusConstraintLayout cardLayout;

  /**
   * One of two ImageViewType01 fields; imageMediaView01 is filled from a separate argument, so the
   * two are one view only if the subclass passes it twice.
   */
  @NonNull
  public final ImageViewType01 mediaView;

  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * Shares its type with itemInfo; as with the media views, each field is set from its own
   * argument.
   */
  @NonNull
  public final ProductInfoView05 productInfoView;

  @NonNull
  public final RadiusConstraintLayout thumbLayout;

  @NonNull
  public final ProductThumView06 productThumbView;

  @NonNull
  public final View bottomDividerView;

  @NonNull
  public final ImageView liveImage;

  @NonNull
  public final ConstraintLayout liveLayout;

  @NonNull
  public final TextView liveText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final TextView statusText;
  /**
   * Declared last among the fields but passed third to the constructor, after liveLogo and
   * itemInfo.
   */
  @NonNull
  public final ImageViewType01 imageMediaView01;
  @NonNull
  public final ProductInfoView05 itemInfo;
  @NonNull
  public final ImageView liveLogo;

  /**
   * Takes twenty-one views: liveLogo, itemInfo and imageMediaView01 first, then the upper fields
   * in declaration order; several arguments share a type, so a misordered call still compiles but
   * stores views in the wrong fields.
   */
  protected Mbrd02aMobileLiveRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount
        , ImageView liveLogo
        , ProductInfoView05 itemInfo
        , ImageViewType01 imageMediaView01, TextView titleText, View dividerView, TextView priceText,
      RadiusConstraintLayout cardLayout, ImageViewType01 mediaView, ConstraintLayout infoLayout,
      ProductInfoView05 productInfoView, RadiusConstraintLayout thumbLayout,
      ProductThumView06 productThumbView, View bottomDividerView, ImageView liveImage,
      ConstraintLayout liveLayout, TextView liveText, ImageView badgeImage, CardView cardView,
      ImageView playImage, ConstraintLayout statusLayout, TextView statusText) {
    // Base constructor first, as Java requires; every assignment below only stores a reference.
    super(_bindingComponent, _root, _localFieldCount);
    this.liveLogo = liveLogo;
    this.itemInfo = itemInfo;
    this.imageMediaView01 = imageMediaView01;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.priceText = priceText;
    this.cardLayout = cardLayout;
    this.mediaView = mediaView;
    this.infoLayout = infoLayout;
    this.productInfoView = productInfoView;
    this.thumbLayout = thumbLayout;
    this.productThumbView = productThumbView;
    this.bottomDividerView = bottomDividerView;
    this.liveImage = liveImage;
    this.liveLayout = liveLayout;
    this.liveText = liveText;
    this.badgeImage = badgeImage;
    this.cardView = cardView;
    this.playImage = playImage;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
  }

  @NonNull
  public static Mbrd02aMobileLiveRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Mbrd02aMobileLiveRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout against the given parent; with attachToRoot false the parent only
    // provides layout parameters.
    return ViewDataBinding.<Mbrd02aMobileLiveRowBinding>inflateInternal(inflater, AppResources.layout.view_mbrd02a_mobile_live_row, root, attachToRoot, component);
  }

  @NonNull
  public static Mbrd02aMobileLiveRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Mbrd02aMobileLiveRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the row without a parent, so it must be added to a container
    // by the caller.
    return ViewDataBinding.<Mbrd02aMobileLiveRowBinding>inflateInternal(inflater, AppResources.layout.view_mbrd02a_mobile_live_row, null, false, component);
  }
}
