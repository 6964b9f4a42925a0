/*
 * Binds the view_dmdl_video layout and exposes a CommonVideoView and a RelativeLayout as final
 * fields set in the constructor. Only the static inflate overloads create instances. The overloads
 * without a component fetch DataBindingUtil's default component and pass it to the overloads that
 * call ViewDataBinding.inflateInternal with this layout id.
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
import com.velbenor.common.player.view.CommonVideoView;

public abstract class ViewDmdlVideoBinding extends ViewDataBinding {
  @NonNull
  public final CommonVideoView videoView;

  @NonNull
  public final RelativeLayout playerLayout;

  /**
   * The two views have different types, so the compiler rejects a call that swaps them.
   */
  protected ViewDmdlVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonVideoView videoView, RelativeLayout playerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.playerLayout = playerLayout;
  }

  @NonNull
  public static ViewDmdlVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDmdlVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters. If attachToRoot is true, the inflated view is also added to
    // root.
    return ViewDataBinding.<ViewDmdlVideoBinding>inflateInternal(inflater, AppResources.layout.view_dmdl_video, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDmdlVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDmdlVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to place the returned root view in a
    // container.
    return ViewDataBinding.<ViewDmdlVideoBinding>inflateInternal(inflater, AppResources.layout.view_dmdl_video, null, false, component);
  }
}
