/*
 * Holds the four views of layout_feed_product_image_view: a product thumbnail, a card, a title and
 * a sold-out text. All inflate overloads end in ViewDataBinding.inflateInternal with that layout,
 * using DataBindingUtil's default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06;

public abstract class LayoutFeedProductImageViewBinding extends ViewDataBinding {
  public final ProductThumView06 thumbView;

  public final CardView cardView;

  public final TextView titleText;
  public final TextView txtSoldOut;

  /**
   * Parameter order is txtSoldOut, thumbView, cardView, titleText, not the field order; txtSoldOut
   * and titleText are both TextView, so swapping them compiles but crosses the two fields.
   */
  protected LayoutFeedProductImageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount
        , TextView txtSoldOut, ProductThumView06 thumbView, CardView cardView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtSoldOut = txtSoldOut;
    this.thumbView = thumbView;
    this.cardView = cardView;
    this.titleText = titleText;
  }

  @NonNull
  public static LayoutFeedProductImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeedProductImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gets the view when attachToRoot is true; otherwise it only supplies layout parameters,
    // or nothing when root is null.
    return ViewDataBinding.<LayoutFeedProductImageViewBinding>inflateInternal(inflater, AppResources.layout.layout_feed_product_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFeedProductImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeedProductImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attaching, so the view has no parent afterwards.
    return ViewDataBinding.<LayoutFeedProductImageViewBinding>inflateInternal(inflater, AppResources.layout.layout_feed_product_image_view, null, false, component);
  }
}
