/*
 * Exposes the play button, its container, an overlay view and a text view of the middle play
 * button layout, and inflates view_player_type_a_middle_play_button. The class holds no binding
 * variables; the constructor stores the four references once. The inflate overloads all end in
 * ViewDataBinding.inflateInternal, and the overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class PlayerTypeAMiddlePlayButtonBinding extends ViewDataBinding {
  public final ImageButton playButton;

  public final ConstraintLayout playButtonLayout;

  public final View playButtonOverlay;
  /**
   * The fully qualified android.widget.TextView type is used because TextView is not imported in
   * this file.
   */
  public final android.widget.TextView playBtn;

  /**
   * The text view comes first and the ImageButton third, unlike the field declarations. Each
   * argument is assigned to its same-named field, so the positional order seen by the subclass
   * must match these parameters.
   */
  protected PlayerTypeAMiddlePlayButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount
        , android.widget.TextView playBtn, ConstraintLayout playButtonLayout, ImageButton playButton,
      View playButtonOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playBtn = playBtn;
    this.playButtonLayout = playButtonLayout;
    this.playButton = playButton;
    this.playButtonOverlay = playButtonOverlay;
  }

  @NonNull
  public static PlayerTypeAMiddlePlayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerTypeAMiddlePlayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<PlayerTypeAMiddlePlayButtonBinding>inflateInternal(inflater, AppResources.layout.view_player_type_a_middle_play_button, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerTypeAMiddlePlayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerTypeAMiddlePlayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view detached.
    return ViewDataBinding.<PlayerTypeAMiddlePlayButtonBinding>inflateInternal(inflater, AppResources.layout.view_player_type_a_middle_play_button, null, false, component);
  }
}
