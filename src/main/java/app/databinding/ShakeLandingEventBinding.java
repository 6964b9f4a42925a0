/*
 * Declares the base binding for activity_shake_landing_event, exposing a close button, a
 * background image, a frame layout, a loading view, a video view and a dim view. It also keeps an
 * activity field that subclasses fill through setActivity. The inflate overloads create new
 * bindings by inflating that layout, and the bind overloads wrap views already inflated from it.
 * Each overload either takes a component or uses the default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;
import com.velbenor.cjmall.shake.EventShakeLandingActivity;
import com.velbenor.common.player.view.CommonVideoView;

public abstract class ShakeLandingEventBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CommonLoadingView loadingView;

  @NonNull
  public final CommonVideoView videoView;

  @NonNull
  public final View dimView;

  /**
   * Protected and not assigned here; setActivity is the way callers hand it in.
   */
  protected EventShakeLandingActivity mActivity;

  /**
   * Views are assigned by position, so the subclass's super call must keep this order.
   */
  protected ShakeLandingEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, ImageView backgroundImage, FrameLayout frameLayout,
      CommonLoadingView loadingView,  CommonVideoView videoView, View dimView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.backgroundImage = backgroundImage;
    this.frameLayout = frameLayout;
    this.loadingView = loadingView;
    this.videoView = videoView;
    this.dimView = dimView;
  }

  /**
   * Abstract and accepts null, so the concrete binding has to handle a missing activity.
   */
  public abstract void setActivity(@Nullable EventShakeLandingActivity activity);

  @NonNull
  public static ShakeLandingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShakeLandingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ShakeLandingEventBinding>inflateInternal(inflater, AppResources.layout.activity_shake_landing_event, root, attachToRoot, component);
  }

  @NonNull
  public static ShakeLandingEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShakeLandingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root
    // itself.
    return ViewDataBinding.<ShakeLandingEventBinding>inflateInternal(inflater, AppResources.layout.activity_shake_landing_event, null, false, component);
  }

  public static ShakeLandingEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ShakeLandingEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_shake_landing_event.
    return (ShakeLandingEventBinding)bind(component, view, AppResources.layout.activity_shake_landing_event);
  }
}
