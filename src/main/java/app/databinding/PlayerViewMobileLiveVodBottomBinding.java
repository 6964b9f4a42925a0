/*
 * Gives code typed access to the bottom controls of a player layout (play button, progress seek
 * bar, time and live labels, two container layouts) and holds two layout variables, a
 * VideoPlayerEventModel and an MLCVodBottomView. Callers build it with a static inflate overload,
 * each of which ends in ViewDataBinding.inflateInternal with the same layout id. They then hand in
 * the variables through the abstract setters, and the concrete subclass decides how the layout
 * reacts. The getters read the protected fields directly.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.mlc.presentation.component.controlview.MLCVodBottomView;
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel;

public abstract class PlayerViewMobileLiveVodBottomBinding extends ViewDataBinding {
  @Bindable
  protected VideoPlayerEventModel mPlayerEventModel;

  @Bindable
  protected MLCVodBottomView mBottomView;

  @NonNull
  public final ImageButton buttonPlay;

  @NonNull
  public final ConstraintLayout layoutControls;

  @NonNull
  public final SeekBar seekBarProgress;

  @NonNull
  public final ConstraintLayout layoutTimeline;

  @NonNull
  public final TextView textCurrentTime;

  @NonNull
  public final TextView textTotalTime;

  @NonNull
  public final TextView textLive;

  /**
   * Stores each view once in a final field; _localFieldCount is handed unchanged to
   * ViewDataBinding with the root view.
   */
  protected PlayerViewMobileLiveVodBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton buttonPlay, ConstraintLayout layoutControls,
      SeekBar seekBarProgress, ConstraintLayout layoutTimeline, TextView textCurrentTime,
      TextView textTotalTime, TextView textLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPlay = buttonPlay;
    this.layoutControls = layoutControls;
    this.seekBarProgress = seekBarProgress;
    this.layoutTimeline = layoutTimeline;
    this.textCurrentTime = textCurrentTime;
    this.textTotalTime = textTotalTime;
    this.textLive = textLive;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was registered.
   */
  @NonNull
  public static PlayerViewMobileLiveVodBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public VideoPlayerEventModel getPlayerEventModel() {
    return mPlayerEventModel;
  }

  @Deprecated
  @NonNull
  public static PlayerViewMobileLiveVodBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, AppResources.layout.player_view_mobile_live_vod_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerViewMobileLiveVodBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the chain ends with a null root and attachToRoot false, so the view is created
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerViewMobileLiveVodBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, AppResources.layout.player_view_mobile_live_vod_bottom, null, false, component);
  }

  /**
   * Abstract, so a concrete subclass must implement it; the annotation lets callers pass null.
   */
  public abstract void setPlayerEventModel(@Nullable VideoPlayerEventModel playerEventModel);

  public abstract void setBottomView(@Nullable MLCVodBottomView bottomView);
  /**
   * Returns the field as it stands, so it stays null until something assigns it.
   */
  @Nullable
  public MLCVodBottomView getBottomView() {
      return mBottomView;
  }
}
