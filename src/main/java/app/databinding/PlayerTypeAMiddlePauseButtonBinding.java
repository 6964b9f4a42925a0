/*
 * Abstract data binding for the view_player_type_a_middle_pause_button layout, exposing a single
 * ImageButton and one layout variable of type PlayerTypeAMiddlePauseButtonView. Instances come
 * from the four static overloads, which all end in inflateInternal. setPauseButtonView is left to
 * the subclass, while getPauseButtonView reads the shared protected field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.player.view.middle.PlayerTypeAMiddlePauseButtonView;

public abstract class PlayerTypeAMiddlePauseButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton pauseButton;

  /**
   * Protected so the subclass's setPauseButtonView can store into it; getPauseButtonView returns
   * it unchanged.
   */
  protected PlayerTypeAMiddlePauseButtonView mPauseButtonView;

  protected PlayerTypeAMiddlePauseButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton pauseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pauseButton = pauseButton;
  }

  public abstract void setPauseButtonView(@Nullable PlayerTypeAMiddlePauseButtonView pauseButtonView);
  /**
   * Returns the field directly, so the result may be null and reflects only what was last stored
   * there.
   */
  @Nullable
  public PlayerTypeAMiddlePauseButtonView getPauseButtonView() {
      return mPauseButtonView;
  }

  @NonNull
  public static PlayerTypeAMiddlePauseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerTypeAMiddlePauseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other overloads reduce to this one or to the two-argument form; this one forwards the
    // parent and the attach choice unchanged.
    return ViewDataBinding.<PlayerTypeAMiddlePauseButtonBinding>inflateInternal(inflater, AppResources.layout.view_player_type_a_middle_pause_button, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerTypeAMiddlePauseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerTypeAMiddlePauseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false keep the button unattached after inflation.
    return ViewDataBinding.<PlayerTypeAMiddlePauseButtonBinding>inflateInternal(inflater, AppResources.layout.view_player_type_a_middle_pause_button, null, false, component);
  }
}
