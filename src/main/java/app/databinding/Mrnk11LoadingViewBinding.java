/*
 * Holds a single CommonLoadingView from the module_mrnk11_loading_view layout and offers the usual
 * inflate overloads for it. All four overloads end in ViewDataBinding.inflateInternal with that
 * layout id. The two overloads without a component argument pass the default component from
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;

public abstract class Mrnk11LoadingViewBinding extends ViewDataBinding {
  @NonNull
  public final CommonLoadingView loadingView;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; this
   * class only forwards it.
   */
  protected Mrnk11LoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
  }

  @NonNull
  public static Mrnk11LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Mrnk11LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only while this layout id belongs to this binding type.
    return (Mrnk11LoadingViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_mrnk11_loading_view, root, attachToRoot, component);
  }

  @NonNull
  public static Mrnk11LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Mrnk11LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the parent is null and attachToRoot is false.
    return (Mrnk11LoadingViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_mrnk11_loading_view, null, false, component);
  }
}
