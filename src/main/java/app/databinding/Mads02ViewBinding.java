/*
 * Exposes the single CommonLoadingView of the module_mads02_view layout and creates instances
 * through four inflate overloads. Two overloads pass the default component and two take one
 * explicitly. The pair without a parent always inflates detached. Each overload ends in
 * ViewDataBinding.inflateInternal with the same layout id.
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
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;

public abstract class Mads02ViewBinding extends ViewDataBinding {
  @NonNull
  public final CommonLoadingView loadingView;

  /**
   * A concrete subclass passes in the loading view found in the layout. The local field count goes
   * unchanged to ViewDataBinding.
   */
  protected Mads02ViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
  }

  @NonNull
  public static Mads02ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Mads02ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root. When
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<Mads02ViewBinding>inflateInternal(inflater, AppResources.layout.module_mads02_view, root, attachToRoot, component);
  }

  @NonNull
  public static Mads02ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Mads02ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Mads02ViewBinding>inflateInternal(inflater, AppResources.layout.module_mads02_view, null, false, component);
  }
}
