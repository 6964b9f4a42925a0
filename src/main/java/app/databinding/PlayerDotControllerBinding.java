/*
 * Binds the player_purple_dot_contoller layout, exposing its playback views: two ImageButton
 * fields, two SeekBar fields, four TextView fields, two ConstraintLayout fields and a plain View.
 * It holds no data variable and has no setter, so the binding only supplies view references; the
 * static inflate overloads all reach inflateInternal with this layout id.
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

import com.velbenor.R;

public abstract class PlayerDotControllerBinding extends ViewDataBinding {
  public final ImageButton playButton;

  public final ConstraintLayout controllerLayout;

  public final TextView timeText;

  /**
   * seekBar and seekbar below differ only in letter case and are distinct fields, each set from
   * its own constructor argument.
   */
  public final SeekBar seekBar;

  public final ConstraintLayout barLayout;

  public final TextView durationText;
  public final ImageButton btnPlay;
  public final View enableInitialLoadingView;
  public final TextView progressTimeText;
  public final SeekBar seekbar;
  public final TextView totalTimeText;

  /**
   * The first five parameters are the fields declared last, in reverse order; with several
   * parameters sharing a type, argument position is what decides which field each view lands in.
   */
  protected PlayerDotControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView totalTimeText,
      SeekBar seekbar,
      TextView progressTimeText,
      View enableInitialLoadingView,
      ImageButton btnPlay,
      ImageButton playButton, ConstraintLayout controllerLayout, TextView timeText, SeekBar seekBar,
      ConstraintLayout barLayout, TextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totalTimeText = totalTimeText;
    this.seekbar = seekbar;
    this.progressTimeText = progressTimeText;
    this.enableInitialLoadingView = enableInitialLoadingView;
    this.btnPlay = btnPlay;
    this.playButton = playButton;
    this.controllerLayout = controllerLayout;
    this.timeText = timeText;
    this.seekBar = seekBar;
    this.barLayout = barLayout;
    this.durationText = durationText;
  }

  @NonNull
  public static PlayerDotControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayerDotControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerDotControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attachment to false, leaving only the binding component to the
    // caller.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PlayerDotControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerDotControllerBinding>inflateInternal(inflater, R.layout.player_purple_dot_contoller, root, attachToRoot, component);
  }
}
