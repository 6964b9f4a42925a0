/*
 * Binds the views of the mrec06_carousel_media_rowview layout to final fields: a
 * ProductInfoView05, a LinearLayout, a MediaViewStub, a ProductThumView06 and three TextViews. It
 * also holds a nested EasterEggBinding for an included layout. Instances are created only through
 * the static inflate overloads, which pass the layout id to ViewDataBinding.inflateInternal. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView05;
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06;

public abstract class Mrec06CarouselMediaRowviewBinding extends ViewDataBinding {
  /**
   * This field holds a binding for the included layout, not a View, so its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final EasterEggBinding includedInfo;

  @NonNull
  public final ProductInfoView05 infoView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MediaViewStub mediaStub;

  @NonNull
  public final ProductThumView06 thumbView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView price;

  /**
   * Parameters follow the field order. title, subtitle and price are adjacent TextView parameters,
   * so swapping any two of them still compiles but binds the wrong view.
   */
  protected Mrec06CarouselMediaRowviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EasterEggBinding includedInfo, ProductInfoView05 infoView,
      LinearLayout container, MediaViewStub mediaStub, ProductThumView06 thumbView, TextView title,
      TextView subtitle, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedInfo = includedInfo;
    this.infoView = infoView;
    this.container = container;
    this.mediaStub = mediaStub;
    this.thumbView = thumbView;
    this.title = title;
    this.subtitle = subtitle;
    this.price = price;
  }

  @NonNull
  public static Mrec06CarouselMediaRowviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Mrec06CarouselMediaRowviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared by the three-argument overload. The parentless overload below uses the same layout
    // id.
    return ViewDataBinding.<Mrec06CarouselMediaRowviewBinding>inflateInternal(inflater, AppResources.layout.mrec06_carousel_media_rowview, root, attachToRoot, component);
  }

  @NonNull
  public static Mrec06CarouselMediaRowviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Mrec06CarouselMediaRowviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, so the caller must attach getRoot() itself.
    return ViewDataBinding.<Mrec06CarouselMediaRowviewBinding>inflateInternal(inflater, AppResources.layout.mrec06_carousel_media_rowview, null, false, component);
  }
}
