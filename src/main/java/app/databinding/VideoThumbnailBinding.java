/*
 * Abstract data binding for a video thumbnail layout that exposes six views: an overlay, two
 * thumbnail images, a play icon, a dimmed background view and a background image. The protected
 * constructor takes the three background-related views first and the other three after, in an
 * order that differs from how the fields are declared. A subclass must follow the parameter order,
 * not the field order. The inflate overloads all inflate the same layout resource through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

@SuppressWarnings("all")
public abstract class VideoThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView playIcon;
  /**
   * A plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View backgroundDimmedView;
  @NonNull
  public final ImageView imvThumbnailBackground;
  @NonNull
  public final ImageView thumbnailImage;

  /**
   * thumbnailImage, imvThumbnailBackground and backgroundDimmedView come first; overlay, thumbnail
   * and playIcon follow.
   */
  protected VideoThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnailImage,
      ImageView imvThumbnailBackground,
      View backgroundDimmedView,
      @NonNull View overlay, @NonNull ImageView thumbnail, @NonNull ImageView playIcon) {
    // The base binding is initialised before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailImage = thumbnailImage;
    this.imvThumbnailBackground = imvThumbnailBackground;
    this.backgroundDimmedView = backgroundDimmedView;
    this.overlay = overlay;
    this.thumbnail = thumbnail;
    this.playIcon = playIcon;
  }

  @NonNull
  public static VideoThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoThumbnailBinding>inflateInternal(inflater, AppResources.layout.layout_video_thumbnail, root, attachToRoot, component);
  }

  @NonNull
  public static VideoThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless form: the caller attaches the returned root view.
    return ViewDataBinding.<VideoThumbnailBinding>inflateInternal(inflater, AppResources.layout.layout_video_thumbnail, null, false, component);
  }
}
