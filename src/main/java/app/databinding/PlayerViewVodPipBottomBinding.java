/*
 * Declares typed access to the controls of the player_view_vod_pip_bottom layout: two image
 * buttons, time and title labels, a divider, a mute check box, a seek bar and their container. It
 * also declares two bound variables, a VodPIPBottomView and a VideoPlayerEventModel, held in
 * mPipView and mEventModel. This class only declares their setters, and the concrete subclass
 * implements them. Instances come from the inflate overloads, which all reach
 * ViewDataBinding.inflateInternal with this layout id and supply DataBindingUtil's default
 * component, or a detached parent, when those are omitted.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel;
import com.velbenor.common.player.view.bottom.VodPIPBottomView;

public abstract class PlayerViewVodPipBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton prevButton;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView sideTitle;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final CheckBox muteCheck;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout controlsLayout;

  /**
   * Current pipView variable; it starts null and this class never assigns it.
   */
  protected VodPIPBottomView mPipView;

  /**
   * Current eventModel variable; it starts null and this class never assigns it.
   */
  protected VideoPlayerEventModel mEventModel;

  /**
   * Nine views arrive by position. prevButton and closeButton are both ImageButton, and
   * currentTime, totalTime and sideTitle are all TextView. A wrong order therefore compiles but
   * wires a control to the wrong field.
   */
  protected PlayerViewVodPipBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton prevButton, TextView currentTime, TextView totalTime,
      View dividerView, TextView sideTitle, ImageButton closeButton, CheckBox muteCheck,
      SeekBar seekBar, LinearLayout controlsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prevButton = prevButton;
    this.currentTime = currentTime;
    this.totalTime = totalTime;
    this.dividerView = dividerView;
    this.sideTitle = sideTitle;
    this.closeButton = closeButton;
    this.muteCheck = muteCheck;
    this.seekBar = seekBar;
    this.controlsLayout = controlsLayout;
  }

  /**
   * Implemented by the concrete subclass; marked Nullable, so passing null is allowed.
   */
  public abstract void setPipView(@Nullable VodPIPBottomView pipView);

  /**
   * Implemented by the concrete subclass; null is accepted per the annotation.
   */
  public abstract void setEventModel(@Nullable VideoPlayerEventModel eventModel);

  @NonNull
  public static PlayerViewVodPipBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PlayerViewVodPipBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    // Otherwise the caller attaches it.
    return ViewDataBinding.<PlayerViewVodPipBottomBinding>inflateInternal(inflater, AppResources.layout.player_view_vod_pip_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerViewVodPipBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PlayerViewVodPipBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the XML root's layout_ attributes are not
    // applied yet.
    return ViewDataBinding.<PlayerViewVodPipBottomBinding>inflateInternal(inflater, AppResources.layout.player_view_vod_pip_bottom, null, false, component);
  }
}
