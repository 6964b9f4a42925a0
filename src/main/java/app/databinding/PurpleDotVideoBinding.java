/*
 * Holds six views of a full-content video layout and offers static inflate overloads for it.
 * Subclasses supply the views through the constructor. The two non-deprecated inflate overloads
 * fill in the default binding component and delegate to the deprecated ones, which call
 * ViewDataBinding.inflateInternal with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.purpledot.view.player.PPDPlayerView;

public abstract class PurpleDotVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RadiusConstraintLayout radiusLayout;

  @NonNull
  public final PPDPlayerView playerView;

  @NonNull
  public final ImageView thumbImage;
  @NonNull
  public final RadiusConstraintLayout mute;
  @NonNull
  public final PPDPlayerView video;

  /**
   * The constructor takes the views in a different order than the fields are declared: video,
   * mute, radiusLayout, thumbImage, contentLayout, playerView. A subclass must pass them in that
   * order. Two pairs share a type, so swapping video with playerView, or mute with radiusLayout,
   * still compiles but fills the wrong fields.
   */
  protected PurpleDotVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PPDPlayerView video,
      RadiusConstraintLayout mute,
      RadiusConstraintLayout radiusLayout, ImageView thumbImage, ConstraintLayout contentLayout,
      PPDPlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.video = video;
    this.mute = mute;
    this.radiusLayout = radiusLayout;
    this.thumbImage = thumbImage;
    this.contentLayout = contentLayout;
    this.playerView = playerView;
  }

  @NonNull
  public static PurpleDotVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PurpleDotVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurpleDotVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot go straight to the inflation, so a null root gives an unattached view.
    return ViewDataBinding.<PurpleDotVideoBinding>inflateInternal(inflater, AppResources.layout.view_purple_dot_full_content_video, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PurpleDotVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PurpleDotVideoBinding>inflateInternal(inflater, AppResources.layout.view_purple_dot_full_content_video, null, false, bindingComponent);
  }
}
