/*
 * Binding holder for a picture-in-picture video layout with references to twelve views. These
 * include a texture view for playback, poster and thumbnail images, a progress bar, three control
 * buttons and the top, bottom and control RelativeLayouts. The video view variable is set through
 * the abstract setVideoView, so the concrete binding decides what that does. Inflation goes
 * through ViewDataBinding.inflateInternal, and the overloads without a component argument supply
 * DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.voddetail.view.picture.PictureInPipPictureVideoView;
import com.velbenor.common.player.view.CommonTextureView;

public abstract class PipVideoBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageButton forwardButton;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final ImageButton fullscreenButton;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Set from its own constructor argument, independent of the _root passed to the superclass that
   * getRoot() returns.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final CommonTextureView textureView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Backing field for the video view variable, null until a subclass sets it.
   */
  protected PictureInPipPictureVideoView mVideoView;

  /**
   * The twelve views must be passed in this parameter order, which differs from the field order.
   * Three ImageButton, three RelativeLayout and two ImageView arguments share types, so a mix-up
   * still compiles but binds the wrong views.
   */
  protected PipVideoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, ImageView thumbnail, ImageButton playButton, ProgressBar progressBar,
      ImageButton forwardButton, RelativeLayout controlLayout, ImageButton fullscreenButton,
      CommonTextureView textureView, ImageView posterImage, TextView titleText, RelativeLayout topLayout,
      RelativeLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.playButton = playButton;
    this.progressBar = progressBar;
    this.forwardButton = forwardButton;
    this.controlLayout = controlLayout;
    this.fullscreenButton = fullscreenButton;
    this.textureView = textureView;
    this.posterImage = posterImage;
    this.titleText = titleText;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
  }

  public abstract void setVideoView(@Nullable PictureInPipPictureVideoView pictureInPipPictureVideoView);

  @NonNull
  public static PipVideoBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PipVideoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object unused) {
    return ViewDataBinding.<PipVideoBinding2>inflateInternal(inflater, AppResources.layout.view_pip_video, null, false, unused);
  }

  @NonNull
  public static PipVideoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PipVideoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object unused) {
    // With a non-null root the inflated view gets its layout params, and attachToRoot decides
    // whether it is also added to root.
    return ViewDataBinding.<PipVideoBinding2>inflateInternal(inflater, AppResources.layout.view_pip_video, root, attachToRoot, unused);
  }
}
