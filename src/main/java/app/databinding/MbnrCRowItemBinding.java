/*
 * Abstract data-binding holder for a card row item with a media stub, title, subtitle and price
 * texts, plus overlay, divider and parallax views. The generated subclass passes all the views to
 * the protected constructor, which only stores them. No variables are declared here. Inflation
 * runs through ViewDataBinding.inflateInternal with the row item layout, using the default
 * component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub;

public abstract class MbnrCRowItemBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View thumbnailOverlay;

  @NonNull
  public final MediaViewStub mediaStub;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView priceText;
  @NonNull
  public final View selectionOverlay;
  @NonNull
  public final View slowParallaxView;
  @NonNull
  public final View fastParallaxView;
  @NonNull
  public final View fastParallaxSubView;

  /**
   * Parameter order differs from field order. The selection overlay and the three parallax views
   * come first, then background through priceText. The subclass must pass the views in exactly
   * this order, because swapped arguments of the same View type still compile and would bind the
   * wrong views.
   */
  protected MbnrCRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View selectionOverlay, View slowParallaxView, View fastParallaxView, View fastParallaxSubView,
      View background, CardView cardView, View thumbnailOverlay, MediaViewStub mediaStub,
      ConstraintLayout contentLayout, TextView titleText, TextView subtitleText, View bottomDivider,
      TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionOverlay = selectionOverlay;
    this.slowParallaxView = slowParallaxView;
    this.fastParallaxView = fastParallaxView;
    this.fastParallaxSubView = fastParallaxSubView;
    this.background = background;
    this.cardView = cardView;
    this.thumbnailOverlay = thumbnailOverlay;
    this.mediaStub = mediaStub;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bottomDivider = bottomDivider;
    this.priceText = priceText;
  }

  @NonNull
  public static MbnrCRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component from DataBindingUtil, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MbnrCRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<MbnrCRowItemBinding>inflateInternal(inflater, AppResources.layout.view_mbnr05c_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static MbnrCRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MbnrCRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the row comes back detached.
    return ViewDataBinding.<MbnrCRowItemBinding>inflateInternal(inflater, AppResources.layout.view_mbnr05c_row_item, null, false, component);
  }
}
