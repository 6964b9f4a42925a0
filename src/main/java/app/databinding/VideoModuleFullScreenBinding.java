/*
 * Declares the binding type for the activity_video_module_fullscreen layout. It holds a
 * CommonVideoView and the RelativeLayout that contains it, and it declares an activity variable
 * whose setter a concrete subclass must implement. The static inflate overloads inflate that
 * layout and return the binding, and the overloads without a component use DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.voddetail.activity.VideoModuleFullScreenActivity;
import com.velbenor.common.player.view.CommonVideoView;

public abstract class VideoModuleFullScreenBinding extends ViewDataBinding {
  /**
   * A field where a subclass can keep the value given to setActivity.
   */
  protected VideoModuleFullScreenActivity mActivity;

  @NonNull
  public final CommonVideoView videoView;

  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * A subclass passes the video view and its layout already located and cast.
   */
  protected VideoModuleFullScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonVideoView videoView, RelativeLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.videoLayout = videoLayout;
  }

  /**
   * Abstract, so each concrete subclass decides how the activity is stored and bound. The
   * parameter may be null.
   */
  public abstract void setActivity(@Nullable VideoModuleFullScreenActivity activity);

  @NonNull
  public static VideoModuleFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoModuleFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and when attachToRoot is true it also receives the inflated
    // view.
    return (VideoModuleFullScreenBinding)ViewDataBinding.<VideoModuleFullScreenBinding>inflateInternal(inflater, AppResources.layout.activity_video_module_fullscreen, root, attachToRoot, component);
  }

  @NonNull
  public static VideoModuleFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above for the overload with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoModuleFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root view with no parent layout params.
    return (VideoModuleFullScreenBinding)ViewDataBinding.<VideoModuleFullScreenBinding>inflateInternal(inflater, AppResources.layout.activity_video_module_fullscreen, null, false, component);
  }
}
