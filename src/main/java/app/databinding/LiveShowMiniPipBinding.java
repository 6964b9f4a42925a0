/*
 * Declares typed handles to the eleven views of the dialog_live_show_mini_pip layout as final
 * fields, which a concrete subclass fills once through the protected constructor. Static inflate
 * overloads are the way in. The two undeprecated ones add DataBindingUtil.getDefaultComponent() as
 * the component and delegate, and both deprecated ones call inflateInternal with the same layout
 * resource. Every path therefore ends up producing a binding of this type for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.common.pip.liveshow.view.LiveShowDraggableLayout;
import com.velbenor.common.pip.liveshow.view.LiveShowPIPPlayerView;

abstract public class LiveShowMiniPipBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout closeButton;

  @NonNull
  public final LiveShowDraggableLayout draggableLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ConstraintLayout controlLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LiveShowPIPPlayerView playerView;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its set of observed fields from it; the
   * views are stored exactly as passed, so callers must keep this parameter order.
   */
  protected LiveShowMiniPipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout closeButton, LiveShowDraggableLayout draggableLayout, ImageView closeImage,
      ConstraintLayout controlLayout, TextView titleText, ImageView iconImage,
      ConstraintLayout infoLayout, ImageView arrowImage, ConstraintLayout bottomLayout,
      LiveShowPIPPlayerView playerView, FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.draggableLayout = draggableLayout;
    this.closeImage = closeImage;
    this.controlLayout = controlLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.infoLayout = infoLayout;
    this.arrowImage = arrowImage;
    this.bottomLayout = bottomLayout;
    this.playerView = playerView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static LiveShowMiniPipBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so the result has no parent and the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveShowMiniPipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveShowMiniPipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params for the new view.
    return ViewDataBinding.<LiveShowMiniPipBinding>inflateInternal(inflater, com.velbenor.AppResources.layout.dialog_live_show_mini_pip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveShowMiniPipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout attributes are not turned into layout params until the
    // view is later added somewhere.
    return ViewDataBinding.<LiveShowMiniPipBinding>inflateInternal(inflater, com.velbenor.AppResources.layout.dialog_live_show_mini_pip, null, false, component);
  }
}
