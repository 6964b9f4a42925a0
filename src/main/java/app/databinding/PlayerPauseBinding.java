/*
 * Data-binding base class for view_player_type_01_pause, holding its CheckBox and pause
 * ImageButton. Each inflate overload resolves to ViewDataBinding.inflateInternal for that layout,
 * filling in DataBindingUtil.getDefaultComponent() when no component is given. The parentless
 * forms pass a null root with attach set to false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class PlayerPauseBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final ImageButton pauseButton;

  /**
   * The two views must be passed in checkBox, pauseButton order; both are final and cannot be
   * replaced afterwards.
   */
  protected PlayerPauseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageButton pauseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.pauseButton = pauseButton;
  }

  @NonNull
  public static PlayerPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerPauseBinding>inflateInternal(inflater, AppResources.layout.view_player_type_01_pause, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerPauseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload rather than the three-argument one, so no parent is used
    // for layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlayerPauseBinding>inflateInternal(inflater, AppResources.layout.view_player_type_01_pause, null, false, component);
  }
}
