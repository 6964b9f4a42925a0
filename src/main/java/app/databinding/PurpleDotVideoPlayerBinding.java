/*
 * Declares typed handles for the view_purple_dot_contents_video_player layout: four plain views
 * and controlBar. controlBar is a nested PlayerDotControllerBinding for an included layout rather
 * than a single view. Concrete subclasses set these once through the protected constructor. All
 * four static inflate overloads end in inflateInternal with that layout, and the undeprecated pair
 * fills in DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.cjmall.purpledot.view.player.PPDPlayerView;

abstract public class PurpleDotVideoPlayerBinding extends ViewDataBinding {
  /**
   * Holds a whole binding, so the views of the included layout are reached through controlBar's
   * own fields.
   */
  @NonNull
  public final PlayerDotControllerBinding controlBar;

  @NonNull
  public final View touchOverlay;

  @NonNull
  public final View bottomOverlay;

  @NonNull
  public final View topOverlay;

  @NonNull
  public final PPDPlayerView playerView;

  protected PurpleDotVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerDotControllerBinding controlBar, View touchOverlay, View bottomOverlay, View topOverlay,
      PPDPlayerView playerView) {
    // _localFieldCount sizes the base class's table of observed fields; the views below are stored
    // exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.controlBar = controlBar;
    this.touchOverlay = touchOverlay;
    this.bottomOverlay = bottomOverlay;
    this.topOverlay = topOverlay;
    this.playerView = playerView;
  }

  @NonNull
  public static PurpleDotVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload, which inflates with no parent and
    // returns a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PurpleDotVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurpleDotVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout params.
    return ViewDataBinding.<PurpleDotVideoPlayerBinding>inflateInternal(inflater, com.velbenor.AppResources.layout.view_purple_dot_contents_video_player, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PurpleDotVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PurpleDotVideoPlayerBinding>inflateInternal(inflater, com.velbenor.AppResources.layout.view_purple_dot_contents_video_player, null, false, component);
  }
}
