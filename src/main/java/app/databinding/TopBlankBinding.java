/*
 * Holds the two images and the container LinearLayout of the module_top_blank layout for callers
 * to use directly. There are no bindable variables, so all state is set on the views after an
 * inflate overload returns the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class TopBlankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final LinearLayout layoutContainer;

  /**
   * Keeps the three views in final fields; root and _localFieldCount go straight to
   * ViewDataBinding.
   */
  protected TopBlankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLeft, ImageView imageRight, LinearLayout layoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // imageLeft and imageRight share a type, so these assignments must stay matched to the
    // parameter names.
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.layoutContainer = layoutContainer;
  }

  @NonNull
  public static TopBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, AppResources.layout.module_top_blank, root, attachToRoot, component);
  }

  @NonNull
  public static TopBlankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: null root, attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, AppResources.layout.module_top_blank, null, false, component);
  }
}
