/*
 * Abstract data binding for a layout that holds a single progress bar, stored in a final field by
 * the subclass constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * the same layout resource. The forms without a component fill in DataBindingUtil's default
 * component, and the forms without a parent inflate the view unattached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

@SuppressWarnings("all")
public abstract class BarIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  protected BarIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ProgressBar progressBar) {
    // The base constructor must run before the field is set; it records the component, the root
    // view and how many local fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static BarIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers that never set one still go through the same
    // four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BarIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BarIndicatorBinding>inflateInternal(inflater, AppResources.layout.dmdl05_bar_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static BarIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BarIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root has no container layout params
    // and is not added anywhere, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<BarIndicatorBinding>inflateInternal(inflater, AppResources.layout.dmdl05_bar_indicator, null, false, component);
  }
}
