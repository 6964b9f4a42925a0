/*
 * Exposes the single ImageViewType01 of the mvod10 video view layout as a final field, with no
 * bound variables. The static inflate overloads create instances through
 * ViewDataBinding.inflateInternal on one layout, and those without a component use
 * DataBindingUtil's default.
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
import com.velbenor.cjmall.module.common.compoent.media.ImageViewType01;

public abstract class Mvod10VideoViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewType01 videoView;

  /**
   * Stores the one view. The field count is passed to ViewDataBinding unchanged.
   */
  protected Mvod10VideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewType01 videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  @NonNull
  public static Mvod10VideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Mvod10VideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree is added to root. With false, root only
    // lends layout params.
    return ViewDataBinding.<Mvod10VideoViewBinding>inflateInternal(inflater, AppResources.layout.view_mvod10_video_view, root, attachToRoot, component);
  }

  @NonNull
  public static Mvod10VideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Mvod10VideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the view is returned detached.
    return ViewDataBinding.<Mvod10VideoViewBinding>inflateInternal(inflater, AppResources.layout.view_mvod10_video_view, null, false, component);
  }
}
