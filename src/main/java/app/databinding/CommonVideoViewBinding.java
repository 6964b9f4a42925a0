/*
 * Holds the eleven typed view references of the common video player layout and the factories that
 * inflate view_common_video_view. A concrete subclass supplies the body of setVideoView, and the
 * protected mVideoView field is where that variable is kept for the generated bindings. The
 * inflate overloads form two pairs: the pair that takes a component calls
 * ViewDataBinding.inflateInternal directly, and the other pair forwards to it with
 * DataBindingUtil.getDefaultComponent(). The references are final and are set once in the
 * constructor, so every one of them is valid as soon as inflation returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.player.view.CommonTextureView;
import com.velbenor.common.player.view.CommonVideoView;
import com.velbenor.common.player.view.VideoThumbnailView;

public abstract class CommonVideoViewBinding extends ViewDataBinding {
  public final RelativeLayout bottomBar;

  public final RelativeLayout controlsLayer;

  public final RelativeLayout errorLayer;

  public final RelativeLayout fullscreenLayer;

  public final RelativeLayout muteLayer;

  public final RelativeLayout overlayLayer;

  public final RelativeLayout playerRoot;

  public final RelativeLayout progressLayer;

  public final RelativeLayout thumbnailContainer;

  public final VideoThumbnailView thumbnailView;

  public final CommonTextureView textureView;

  /**
   * Protected so that the concrete setVideoView can keep the variable; it is null until a video
   * view is set.
   */
  protected CommonVideoView mVideoView;

  /**
   * The parameters follow layout order rather than field order. Each is copied into its matching
   * field by name, so reordering the arguments in a subclass call would silently swap views of the
   * same RelativeLayout type.
   */
  protected CommonVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout playerRoot, RelativeLayout thumbnailContainer, RelativeLayout controlsLayer,
      RelativeLayout bottomBar, RelativeLayout progressLayer, RelativeLayout errorLayer,
      CommonTextureView textureView, RelativeLayout overlayLayer, VideoThumbnailView thumbnailView,
      RelativeLayout muteLayer, RelativeLayout fullscreenLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerRoot = playerRoot;
    this.thumbnailContainer = thumbnailContainer;
    this.controlsLayer = controlsLayer;
    this.bottomBar = bottomBar;
    this.progressLayer = progressLayer;
    this.errorLayer = errorLayer;
    this.textureView = textureView;
    this.overlayLayer = overlayLayer;
    this.thumbnailView = thumbnailView;
    this.muteLayer = muteLayer;
    this.fullscreenLayer = fullscreenLayer;
  }

  /**
   * Null is allowed by the annotation, so the concrete binding must cope with a cleared video
   * view.
   */
  public abstract void setVideoView(@Nullable CommonVideoView videoView);

  @NonNull
  public static CommonVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters; with attachToRoot true
    // the inflated tree is added to root.
    return ViewDataBinding.<CommonVideoViewBinding>inflateInternal(inflater, AppResources.layout.view_common_video_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller decides where the returned
    // root view goes.
    return ViewDataBinding.<CommonVideoViewBinding>inflateInternal(inflater, AppResources.layout.view_common_video_view, null, false, component);
  }
}
