/*
 * Holds the mute CheckBox of view_player_type_a_bottom_mute and two binding variables, a
 * PlayerTypeABottomMuteButtonView and a VideoPlayerEventModel. Subclasses store them through the
 * abstract setters, and the getters read the protected fields back, so a getter returns whatever
 * the setter implementation kept.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel;
import com.velbenor.common.player.view.bottom.PlayerTypeABottomMuteButtonView;

public abstract class PlayerTypeABottomMuteBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox muteCheckBox;

  /**
   * Starts as null and is read by getMuteButtonView; only subclass code writes it.
   */
  protected PlayerTypeABottomMuteButtonView mMuteButtonView;

  /**
   * Starts as null and is read by getEventModel.
   */
  protected VideoPlayerEventModel mEventModel;

  protected PlayerTypeABottomMuteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox muteCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.muteCheckBox = muteCheckBox;
  }

  @NonNull
  public static PlayerTypeABottomMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerTypeABottomMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the mute layout against the given parent; attachToRoot decides whether it is added
    // or only takes layout parameters.
    return ViewDataBinding.<PlayerTypeABottomMuteBinding>inflateInternal(inflater, AppResources.layout.view_player_type_a_bottom_mute, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerTypeABottomMuteBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerTypeABottomMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a view with no parent.
    return ViewDataBinding.<PlayerTypeABottomMuteBinding>inflateInternal(inflater, AppResources.layout.view_player_type_a_bottom_mute, null, false, component);
  }

  /**
   * getMuteButtonView returns mMuteButtonView, so a value passed here is readable only if the
   * implementation stores it in that field.
   */
  public abstract void setMuteButtonView(@Nullable PlayerTypeABottomMuteButtonView muteButtonView);
  @Nullable
  public PlayerTypeABottomMuteButtonView getMuteButtonView() {
      return mMuteButtonView;
  }

  /**
   * Same pairing as above: getEventModel reads mEventModel, which an implementation of this setter
   * fills.
   */
  public abstract void setEventModel(@Nullable VideoPlayerEventModel eventModel);
  @Nullable
  public VideoPlayerEventModel getEventModel() {
      return mEventModel;
  }
}
