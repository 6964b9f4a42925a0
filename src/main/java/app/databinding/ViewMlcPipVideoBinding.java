/*
 * Gives typed access to the views of the view_mlc_pip_video layout, from a thumbnail, title and
 * play and close buttons to a CommonTextureView for video output. It also declares one layout
 * variable holding an MLCPictureInPipPictureVideoView. Callers obtain it through the static
 * inflate overloads, which share one layout id and end in ViewDataBinding.inflateInternal, then
 * work on the public view fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.voddetail.view.picture.MLCPictureInPipPictureVideoView;
import com.velbenor.common.player.view.CommonTextureView;

public abstract class ViewMlcPipVideoBinding extends ViewDataBinding {
  @Bindable
  protected MLCPictureInPipPictureVideoView mPipVideoView;

  /**
   * Typed as a plain View, so only generic View calls such as visibility or background work
   * without a cast.
   */
  @NonNull
  public final View viewBackground;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final CardView cardThumb;

  @NonNull
  public final ImageView imageThumb;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final ImageButton buttonPlay;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final ImageView imageOverlay;

  @NonNull
  public final CommonTextureView textureVideo;

  @NonNull
  public final TextView textCaption;

  @NonNull
  public final RadiusConstraintLayout layoutRadius;

  /**
   * Parameters follow the field order. Several share a type (ImageView, ImageButton, TextView), so
   * a swap would still compile but wire the wrong view, for example buttonClose in place of
   * buttonPlay.
   */
  protected ViewMlcPipVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewBackground, ConstraintLayout layoutRoot, CardView cardThumb, ImageView imageThumb,
      ImageView imageIcon, TextView textTitle, ImageButton buttonClose, ImageButton buttonPlay,
      TextView textTime, ImageView imageOverlay, CommonTextureView textureVideo,
      TextView textCaption, RadiusConstraintLayout layoutRadius) {
    // Root and _localFieldCount go to ViewDataBinding before the thirteen view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewBackground = viewBackground;
    this.layoutRoot = layoutRoot;
    this.cardThumb = cardThumb;
    this.imageThumb = imageThumb;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
    this.buttonClose = buttonClose;
    this.buttonPlay = buttonPlay;
    this.textTime = textTime;
    this.imageOverlay = imageOverlay;
    this.textureVideo = textureVideo;
    this.textCaption = textCaption;
    this.layoutRadius = layoutRadius;
  }

  @NonNull
  public static ViewMlcPipVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMlcPipVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One of two calls that name this layout id; a rename must update both.
    return inflateInternal(inflater, AppResources.layout.view_mlc_pip_video, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMlcPipVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: null root and attachToRoot false, so the view is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMlcPipVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, AppResources.layout.view_mlc_pip_video, null, false, component);
  }
}
