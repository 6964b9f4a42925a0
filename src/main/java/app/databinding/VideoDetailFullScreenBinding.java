/*
 * Abstract binding for a full-screen video screen that exposes a CommonVideoView and an activity
 * variable. Concrete subclasses implement setActivity, and every static inflate overload reaches
 * ViewDataBinding.inflateInternal with the same layout resource, the shorter forms supplying the
 * default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.voddetail.activity.VideoDetailFullScreenActivity;
import com.velbenor.common.player.view.CommonVideoView;

public abstract class VideoDetailFullScreenBinding extends ViewDataBinding {
  /**
   * Protected so subclasses can keep the activity passed to setActivity; it stays null until
   * something assigns it.
   */
  protected VideoDetailFullScreenActivity mActivity;

  @NonNull
  public final CommonVideoView videoView;

  protected VideoDetailFullScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  /**
   * Subclasses decide how the activity is stored and whether a rebind is scheduled.
   */
  public abstract void setActivity(@Nullable VideoDetailFullScreenActivity activity);

  @NonNull
  public static VideoDetailFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoDetailFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, a non-null root only supplies
    // layout parameters.
    return ViewDataBinding.<VideoDetailFullScreenBinding>inflateInternal(inflater, AppResources.layout.activity_video_detail_fullscreen, root, attachToRoot, component);
  }

  @NonNull
  public static VideoDetailFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoDetailFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the view to a window or container.
    return ViewDataBinding.<VideoDetailFullScreenBinding>inflateInternal(inflater, AppResources.layout.activity_video_detail_fullscreen, null, false, component);
  }
}
