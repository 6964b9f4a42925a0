/*
 * Holds typed references to the views of the product_media_image_type_01 layout and inflates it
 * through ViewDataBinding.inflateInternal. It keeps two ImageView fields and two
 * CommonMediaVideoView fields side by side, plus a FrameLayout and a ConstraintLayout. Each field
 * is final and set once in the protected constructor, so a binding never switches to other views
 * after inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.media.common.CommonMediaVideoView;

public abstract class ProductMediaImageType01Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CommonMediaVideoView mediaVideoView;

  @NonNull
  public final ImageView imageView;
  /**
   * A separate field from imageView though of the same type; each is filled from its own
   * constructor argument.
   */
  @NonNull
  public final ImageView imgView;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
  @NonNull
  public final CommonMediaVideoView videoView;

  /**
   * Argument order after the field count is videoView, layoutRoot, imgView, imageView,
   * frameLayout, mediaVideoView; the two ImageView arguments and the two video views share types,
   * so a swap would compile and bind the wrong view.
   */
  protected ProductMediaImageType01Binding(Object _bindingComponent, View _root,
      int _localFieldCount
        , CommonMediaVideoView videoView
        , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , ImageView imgView, ImageView imageView, FrameLayout frameLayout,
      CommonMediaVideoView mediaVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.layoutRoot = layoutRoot;
    this.imgView = imgView;
    this.imageView = imageView;
    this.frameLayout = frameLayout;
    this.mediaVideoView = mediaVideoView;
  }

  @NonNull
  public static ProductMediaImageType01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductMediaImageType01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Fixed to the product_media_image_type_01 resource; the cast is to this abstract type, the
    // object itself being whatever subclass inflateInternal builds.
    return (ProductMediaImageType01Binding)ViewDataBinding.<ProductMediaImageType01Binding>inflateInternal(inflater, AppResources.layout.product_media_image_type_01, null, false, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static ProductMediaImageType01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return (ProductMediaImageType01Binding)ViewDataBinding.<ProductMediaImageType01Binding>inflateInternal(inflater, AppResources.layout.product_media_image_type_01, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ProductMediaImageType01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
