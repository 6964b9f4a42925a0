/*
 * Declares typed references to nineteen views of a picture-in-picture video layout and the inflate
 * overloads that create it. The constructor stores whatever views a subclass passes, so the
 * subclass must supply them in the constructor's parameter order. That order lists eight views
 * first and the other eleven after them, and it does not follow the field order. Every inflate
 * path ends in inflateInternal with the same layout resource: the non-deprecated ones pass
 * DataBindingUtil's default component, and the ones without a parent return the root detached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.common.player.view.CommonTextureView;

public abstract class VideoPipModeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final RadiusConstraintLayout pipLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final LinearLayout controllerLayout;

  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final RelativeLayout reloadLayout;

  @NonNull
  public final View dimmedView;

  @NonNull
  public final CommonTextureView textureView;

  @NonNull
  public final ImageView closeButton;
  @NonNull
  public final CardView iconLive;
  @NonNull
  public final ImageView iconLiveGif;
  @NonNull
  public final ImageView play;
  @NonNull
  public final LinearLayout retry;
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final View videoDim;
  @NonNull
  public final CommonTextureView videoTexture;
  @NonNull
  public final ImageView videoThumbnail;

  /**
   * The first eight parameters fill the fields declared last; the next eleven follow the order of
   * the fields declared first.
   */
  protected VideoPipModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView videoThumbnail,
      CommonTextureView videoTexture,
      View videoDim,
      RelativeLayout rootLayout,
      LinearLayout retry,
      ImageView play,
      ImageView iconLiveGif,
      CardView iconLive,
      FrameLayout containerLayout, RadiusConstraintLayout pipLayout, CardView cardView,
      ImageView thumbnailImage, ImageView overlayImage, LinearLayout controllerLayout,
      ImageView liveIcon, RelativeLayout reloadLayout, View dimmedView,
      CommonTextureView textureView, ImageView closeButton) {
    // The base constructor runs first, recording the component, root and local field count before
    // any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.videoThumbnail = videoThumbnail;
    this.videoTexture = videoTexture;
    this.videoDim = videoDim;
    this.rootLayout = rootLayout;
    this.retry = retry;
    this.play = play;
    this.iconLiveGif = iconLiveGif;
    this.iconLive = iconLive;
    this.containerLayout = containerLayout;
    this.pipLayout = pipLayout;
    this.cardView = cardView;
    this.thumbnailImage = thumbnailImage;
    this.overlayImage = overlayImage;
    this.controllerLayout = controllerLayout;
    this.liveIcon = liveIcon;
    this.reloadLayout = reloadLayout;
    this.dimmedView = dimmedView;
    this.textureView = textureView;
    this.closeButton = closeButton;
  }

  @NonNull
  public static VideoPipModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated four-argument form lets a caller supply another.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPipModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
    return ViewDataBinding.<VideoPipModeBinding>inflateInternal(inflater, AppResources.layout.view_video_pip_mode, root, attachToRoot, component);
  }

  @NonNull
  public static VideoPipModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the detached two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPipModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent: the returned root has no parent and no parent layout parameters.
    return ViewDataBinding.<VideoPipModeBinding>inflateInternal(inflater, AppResources.layout.view_video_pip_mode, null, false, component);
  }
}
