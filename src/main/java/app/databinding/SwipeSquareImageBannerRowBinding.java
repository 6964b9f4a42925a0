/*
 * Exposes the views of view_swipe_square_image_banner_row as typed fields and holds a
 * SwipeSquareImageBannerModuleRowView field. That field is filled through the abstract setRowView.
 * Instances come from the static inflate overloads through ViewDataBinding.inflateInternal, and
 * the overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.velbenor.cjmall.module.rowview.swipe.SwipeSquareImageBannerModuleRowView;

public abstract class SwipeSquareImageBannerRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Null until setRowView is called; it is protected so that the implementing subclass can keep it
   * and read it.
   */
  protected SwipeSquareImageBannerModuleRowView mRowView;

  /**
   * Views arrive by position. backImage and playImage share a type, as do titleText and
   * subtitleText, so a swap compiles but binds the wrong view.
   */
  protected SwipeSquareImageBannerRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, RelativeLayout rootLayout, LinearLayout itemLayout,
      ImageView playImage, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.rootLayout = rootLayout;
    this.itemLayout = itemLayout;
    this.playImage = playImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Implemented by the concrete subclass; a null row view is allowed by the annotation.
   */
  public abstract void setRowView(@Nullable SwipeSquareImageBannerModuleRowView rowView);

  @NonNull
  public static SwipeSquareImageBannerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SwipeSquareImageBannerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwipeSquareImageBannerRowBinding>inflateInternal(inflater, AppResources.layout.view_swipe_square_image_banner_row, root, attachToRoot, component);
  }

  @NonNull
  public static SwipeSquareImageBannerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and ends in the parentless inflation below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SwipeSquareImageBannerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned view is detached, and the caller attaches
    // getRoot() itself.
    return ViewDataBinding.<SwipeSquareImageBannerRowBinding>inflateInternal(inflater, AppResources.layout.view_swipe_square_image_banner_row, null, false, component);
  }
}
