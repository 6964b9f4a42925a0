/*
 * Declares the abstract holder for the view_player_type_01_play layout, keeping a play check box
 * and an action image button that the protected constructor sets once. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal with this layout id, and those taking no
 * component argument pass DataBindingUtil's default component.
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

public abstract class ViewPlayerType01PlayBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox playCheckBox;

  @NonNull
  public final ImageButton actionButton;

  /**
   * The check box comes before the image button in the argument list.
   */
  protected ViewPlayerType01PlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox playCheckBox, ImageButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playCheckBox = playCheckBox;
    this.actionButton = actionButton;
  }

  /**
   * No parent: the result is detached and its root gets no layout params from a container.
   */
  @NonNull
  public static ViewPlayerType01PlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlayerType01PlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPlayerType01PlayBinding>inflateInternal(inflater, AppResources.layout.view_player_type_01_play, null, false, component);
  }

  /**
   * attachToRoot true adds the inflated view to root; false leaves it unattached.
   */
  @NonNull
  public static ViewPlayerType01PlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlayerType01PlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPlayerType01PlayBinding>inflateInternal(inflater, AppResources.layout.view_player_type_01_play, root, attachToRoot, component);
  }
}
