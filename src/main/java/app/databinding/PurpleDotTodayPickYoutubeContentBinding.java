/*
 * Declares the views of a today-pick content layout with a YouTube player, along with static
 * inflate entry points. The constructor stores four views. The inflate overloads forward to
 * ViewDataBinding.inflateInternal with this layout's id. When the caller leaves them out, they use
 * the default component and a null, detached parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.purpledot.component.ui.todaypick.content.view.PPDTodayPickContentInfoView;
import com.velbenor.common.video.youtube.YouTubePlayerView;

/**
 * Holds the info view, the YouTube player view and a view stored in the clickArea field.
 */
public abstract class PurpleDotTodayPickYoutubeContentBinding extends ViewDataBinding {
  public final PPDTodayPickContentInfoView infoView;

  public final YouTubePlayerView youtubePlayerView;

  public final View clickArea;
  /**
   * video and youtubePlayerView share a type but are set from separate parameters, so whether they
   * hold one view depends on the subclass.
   */
  public final YouTubePlayerView video;

  /**
   * Positional callers must pass clickArea, infoView, youtubePlayerView in this order; the
   * assignments below run in a different order.
   */
  protected PurpleDotTodayPickYoutubeContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount
        , YouTubePlayerView video, View clickArea, PPDTodayPickContentInfoView infoView,
      YouTubePlayerView youtubePlayerView) {
    // The view parameters arrive as video, clickArea, infoView, youtubePlayerView; each field
    // below takes the parameter of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.video = video;
    this.infoView = infoView;
    this.youtubePlayerView = youtubePlayerView;
    this.clickArea = clickArea;
  }

  @NonNull
  public static PurpleDotTodayPickYoutubeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so a default set for the whole app applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurpleDotTodayPickYoutubeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to the given parent before the binding is
    // returned.
    return ViewDataBinding.<PurpleDotTodayPickYoutubeContentBinding>inflateInternal(inflater, AppResources.layout.view_purple_dot_today_pick_youtube_content, root, attachToRoot, component);
  }

  @NonNull
  public static PurpleDotTodayPickYoutubeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurpleDotTodayPickYoutubeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller must add the binding's root to a parent itself.
    return ViewDataBinding.<PurpleDotTodayPickYoutubeContentBinding>inflateInternal(inflater, AppResources.layout.view_purple_dot_today_pick_youtube_content, null, false, component);
  }
}
