/*
 * Abstract data-binding class for a video bottom controller: a play button, a seek row (current
 * time, seek bar, duration), a dim overlay and a title. Besides the eight views it carries two
 * @Bindable variables, an event model and the controller view. Their setters are abstract and left
 * to the concrete binding, while the getters here read the protected fields. The inflate overloads
 * end in ViewDataBinding.inflateInternal for one layout, using DataBindingUtil.getDefaultComponent
 * when no component is given.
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
import com.velbenor.cjmall.mlc.presentation.component.controller.MLCBottomControllerView;
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel;

public abstract class MlcBottomControllerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ConstraintLayout controllerLayout;

  @NonNull
  public final View dimView;

  @NonNull
  public final ConstraintLayout seekLayout;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected VideoPlayerEventModel mEventModel;

  /**
   * Also null until assigned; getBottomController returns whatever this field holds.
   */
  @Bindable
  protected MLCBottomControllerView mBottomController;

  /**
   * The eight views are assigned in the order passed; the first three arguments belong to
   * ViewDataBinding.
   */
  protected MlcBottomControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton playButton, ConstraintLayout controllerLayout, View dimView,
      ConstraintLayout seekLayout, TextView currentTimeText, SeekBar seekBar, TextView durationText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = playButton;
    this.controllerLayout = controllerLayout;
    this.dimView = dimView;
    this.seekLayout = seekLayout;
    this.currentTimeText = currentTimeText;
    this.seekBar = seekBar;
    this.durationText = durationText;
    this.titleText = titleText;
  }

  /**
   * Abstract here, so how the value reaches mEventModel is up to the concrete binding.
   */
  public abstract void setEventModel(@Nullable VideoPlayerEventModel eventModel);
  @Nullable
  public VideoPlayerEventModel getEventModel() {
      return mEventModel;
  }

  /**
   * Same pattern as setEventModel: the getter below only reads mBottomController.
   */
  public abstract void setBottomController(@Nullable MLCBottomControllerView bottomController);
  @Nullable
  public MLCBottomControllerView getBottomController() {
      return mBottomController;
  }

  @NonNull
  public static MlcBottomControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MlcBottomControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MlcBottomControllerBinding>inflateInternal(inflater, AppResources.layout.view_mlc_bottom_controller, null, false, component);
  }

  @NonNull
  public static MlcBottomControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MlcBottomControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MlcBottomControllerBinding>inflateInternal(inflater, AppResources.layout.view_mlc_bottom_controller, root, attachToRoot, component);
  }
}
