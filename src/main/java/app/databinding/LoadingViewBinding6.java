/*
 * Binds the module_brd10_loading_view layout: a FrameLayout, a CommonLoadingView and a nested
 * EasterEggBinding held as its own binding object. It declares no data variables. The inflate
 * overloads differ only in whether a parent and a binding component are given, and all end in
 * ViewDataBinding.inflateInternal with the same layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;

public abstract class LoadingViewBinding6 extends ViewDataBinding {
  /**
   * A separate binding object, not a plain view; its views are reached through its own fields.
   */
  public final EasterEggBinding headerBinding;

  public final FrameLayout frame;

  public final CommonLoadingView loadingView;

  /**
   * Arguments are assigned in the same order as the parameters: headerBinding, then frame, then
   * loadingView.
   */
  protected LoadingViewBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      EasterEggBinding headerBinding, FrameLayout frame, CommonLoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.frame = frame;
    this.loadingView = loadingView;
  }

  @NonNull
  public static LoadingViewBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before forwarding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingViewBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; the binding
    // still refers to the inflated layout's own views.
    return ViewDataBinding.<LoadingViewBinding6>inflateInternal(inflater, AppResources.layout.module_brd10_loading_view, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingViewBinding6 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingViewBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached, without parent layout parameters.
    return ViewDataBinding.<LoadingViewBinding6>inflateInternal(inflater, AppResources.layout.module_brd10_loading_view, null, false, component);
  }
}
