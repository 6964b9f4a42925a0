/*
 * Exposes the cover view, title text and YouTubePlayerView of the
 * purple_dot_component_simple_content_youtube layout and creates the binding by inflating that
 * layout. The constructor stores the views the concrete subclass passes in. Each inflate overload
 * reaches ViewDataBinding.inflateInternal with the same layout id. When those arguments are left
 * out, the overloads supply DataBindingUtil's default component and a null parent with
 * attachToRoot false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.video.youtube.YouTubePlayerView;

public abstract class PurpleDotYoutubeBinding2 extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no widget-specific methods from it without a cast.
   */
  @NonNull
  public final View cover;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final YouTubePlayerView youtubeView;

  /**
   * Takes cover, titleText and youtubeView in this order. cover accepts any View, so a mix-up
   * there is not caught at compile time.
   */
  protected PurpleDotYoutubeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View cover, TextView titleText, YouTubePlayerView youtubeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.titleText = titleText;
    this.youtubeView = youtubeView;
  }

  @NonNull
  public static PurpleDotYoutubeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PurpleDotYoutubeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attach flag pass straight to inflateInternal. A null root leaves the view detached
    // whatever the flag.
    return ViewDataBinding.<PurpleDotYoutubeBinding2>inflateInternal(inflater, AppResources.layout.purple_dot_component_simple_content_youtube, root, attachToRoot, component);
  }

  @NonNull
  public static PurpleDotYoutubeBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PurpleDotYoutubeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Reached from the one-argument overload above with DataBindingUtil's default component; it
    // always inflates detached.
    return ViewDataBinding.<PurpleDotYoutubeBinding2>inflateInternal(inflater, AppResources.layout.purple_dot_component_simple_content_youtube, null, false, component);
  }
}
