/*
 * Declares the view fields of a full-content video card layout and factory methods that inflate
 * it, leaving the binding logic to a concrete subclass. Besides a thumbnail, overlay, content
 * text, click area and player container, it holds two player views, youtubeView and youtubePlayer,
 * of different types. The inflate overloads fill in DataBindingUtil's default component when none
 * is passed and then call inflateInternal with the card layout.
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
import com.velbenor.common.video.youtube.YouTubePlayerView;

public abstract class PurpleDotYoutubeBinding extends ViewDataBinding {
  @NonNull
  public final RadiusConstraintLayout contentLayout;

  @NonNull
  public final View overlay;

  @NonNull
  public final ConstraintLayout playerContainer;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final YouTubePlayerView youtubePlayer;
  @NonNull
  public final View clickArea;
  @NonNull
  public final android.widget.TextView contentText;
  @NonNull
  public final com.velbenor.common.pip.liveshow.view.LiveShowPIPPlayerView youtubeView;

  /**
   * Arguments come in a different order from the field declarations. Subclasses must match this
   * order, with youtubeView, contentText and clickArea first and youtubePlayer last.
   */
  protected PurpleDotYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.velbenor.common.pip.liveshow.view.LiveShowPIPPlayerView youtubeView,
      android.widget.TextView contentText,
      View clickArea,
      View overlay, RadiusConstraintLayout contentLayout, ImageView thumbnail,
      ConstraintLayout playerContainer, YouTubePlayerView youtubePlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.youtubeView = youtubeView;
    this.contentText = contentText;
    this.clickArea = clickArea;
    this.overlay = overlay;
    this.contentLayout = contentLayout;
    this.thumbnail = thumbnail;
    this.playerContainer = playerContainer;
    this.youtubePlayer = youtubePlayer;
  }

  @NonNull
  public static PurpleDotYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PurpleDotYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurpleDotYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PurpleDotYoutubeBinding>inflateInternal(inflater, AppResources.layout.view_purple_dot_full_content_youtube, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PurpleDotYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so no parent layout parameters are applied to the root.
    return ViewDataBinding.<PurpleDotYoutubeBinding>inflateInternal(inflater, AppResources.layout.view_purple_dot_full_content_youtube, null, false, component);
  }
}
