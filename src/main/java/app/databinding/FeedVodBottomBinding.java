/*
 * Holds the views of a video bottom control bar (a play button, a seek bar, two ConstraintLayout
 * containers and current and duration texts) and two variables, a VideoPlayerEventModel and a
 * FeedVodBottomView. Callers obtain an instance through the inflate overloads, which all end in
 * inflateInternal with the same layout resource. The getters return protected fields that only a
 * concrete subclass, through its setters, can fill.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.media.feed.base.component.control.FeedVodBottomView;
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel;

public abstract class FeedVodBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonPlay;

  @NonNull
  public final ConstraintLayout containerControls;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ConstraintLayout containerTime;

  @NonNull
  public final TextView textCurrent;

  @NonNull
  public final TextView textDuration;

  protected VideoPlayerEventModel mEventModel;

  protected FeedVodBottomView mFeedVodBottom;

  /**
   * The caller must pass views in parameter order; the two ConstraintLayout and two TextView
   * arguments can be swapped without a compile error.
   */
  protected FeedVodBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonPlay, ConstraintLayout containerControls, SeekBar seekBar,
      ConstraintLayout containerTime, TextView textCurrent, TextView textDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPlay = buttonPlay;
    this.containerControls = containerControls;
    this.seekBar = seekBar;
    this.containerTime = containerTime;
    this.textCurrent = textCurrent;
    this.textDuration = textDuration;
  }

  public abstract void setEventModel(@Nullable VideoPlayerEventModel eventModel);

  @Nullable
  public VideoPlayerEventModel getEventModel() {
    // Null until a subclass setter assigns the field.
    return mEventModel;
  }

  public abstract void setFeedVodBottom(@Nullable FeedVodBottomView feedVodBottom);
  @Nullable
  public FeedVodBottomView getFeedVodBottom() {
      return mFeedVodBottom;
  }

  @NonNull
  public static FeedVodBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot true the inflated view is added to
    // root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedVodBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // bindingComponent is typed as Object and passed through unchanged.
    return ViewDataBinding.<FeedVodBottomBinding>inflateInternal(inflater, AppResources.layout.player_view_feed_vod_bottom, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FeedVodBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the caller must add its root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedVodBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FeedVodBottomBinding>inflateInternal(inflater, AppResources.layout.player_view_feed_vod_bottom, null, false, bindingComponent);
  }
}
