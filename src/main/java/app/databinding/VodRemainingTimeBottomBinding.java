/*
 * Holds typed references to the views of player_view_vod_remaining_time_bottom: a close button, a
 * mute check box, remaining and elapsed time texts, and two relative layouts. It also has
 * protected slots for a VideoPlayerEventModel and a VodRemainingTimeBottomView. Each slot has an
 * abstract setter for subclasses and a plain getter here, so a getter returns a value only after
 * something stores it. The inflate overloads build the binding through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel;
import com.velbenor.common.player.view.bottom.VodRemainingTimeBottomView;

public abstract class VodRemainingTimeBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView remainingText;

  @NonNull
  public final CheckBox muteCheckBox;

  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final TextView elapsedText;

  /**
   * Returned by getEventModel; it stays null until assigned.
   */
  protected VideoPlayerEventModel mEventModel;

  /**
   * Returned by getBottomView; it stays null until assigned.
   */
  protected VodRemainingTimeBottomView mBottomView;

  /**
   * Order is root layout, remaining text, elapsed text, close button, mute box, control layout.
   * The two TextView and two RelativeLayout arguments can be swapped without a compile error, so
   * keep this order.
   */
  protected VodRemainingTimeBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, TextView remainingText,
      TextView elapsedText, ImageButton closeButton, CheckBox muteCheckBox,
      RelativeLayout controlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.rootLayout = rootLayout;
    this.remainingText = remainingText;
    this.muteCheckBox = muteCheckBox;
    this.controlLayout = controlLayout;
    this.elapsedText = elapsedText;
  }

  /**
   * Subclass-defined. getEventModel reflects the value only if the subclass writes mEventModel.
   */
  public abstract void setEventModel(@Nullable VideoPlayerEventModel eventModel);
  @Nullable
  public VideoPlayerEventModel getEventModel() {
      return mEventModel;
  }

  /**
   * Subclass-defined. getBottomView reflects the value only if the subclass writes mBottomView.
   */
  public abstract void setBottomView(@Nullable VodRemainingTimeBottomView bottomView);
  @Nullable
  public VodRemainingTimeBottomView getBottomView() {
      return mBottomView;
  }

  @NonNull
  public static VodRemainingTimeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VodRemainingTimeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root as a child.
    return (VodRemainingTimeBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.player_view_vod_remaining_time_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static VodRemainingTimeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VodRemainingTimeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return (VodRemainingTimeBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.player_view_vod_remaining_time_bottom, null, false, component);
  }
}
