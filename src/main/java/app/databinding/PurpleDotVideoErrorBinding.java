/*
 * Wraps the purple-dot video error layout, whose only exposed member is the binding of an included
 * reload layout, and provides static inflate overloads for it. The two overloads without a
 * component add DataBindingUtil's default component and forward to the deprecated pair, which
 * inflate view_purple_dot_video_error through inflateInternal.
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

public abstract class PurpleDotVideoErrorBinding extends ViewDataBinding {
  /**
   * The included layout's own binding, fixed at construction. Its views are reached through it
   * rather than through this class.
   */
  public final PurpleDotReloadBinding includedBinding;

  protected PurpleDotVideoErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PurpleDotReloadBinding includedBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
  }

  @NonNull
  public static PurpleDotVideoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurpleDotVideoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the error view is added to root as it is inflated.
    return ViewDataBinding.<PurpleDotVideoErrorBinding>inflateInternal(inflater, AppResources.layout.view_purple_dot_video_error, root, attachToRoot, component);
  }

  @NonNull
  public static PurpleDotVideoErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurpleDotVideoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller receives a detached root view to
    // place itself.
    return ViewDataBinding.<PurpleDotVideoErrorBinding>inflateInternal(inflater, AppResources.layout.view_purple_dot_video_error, null, false, component);
  }
}
