/*
 * Declares the binding type for the loading view layout. The layout has a container FrameLayout
 * and a CommonLoadingView, and it includes an easter-egg layout that is exposed as its own
 * binding. Each of the four static inflate overloads ends in ViewDataBinding.inflateInternal with
 * module_brd01_loading_view, and the two non-deprecated overloads use DataBindingUtil's default
 * component.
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

public abstract class LoadingViewBinding5 extends ViewDataBinding {
  /**
   * The included layout is held as a nested binding, so its views are reached through
   * easterEggLayout rather than through fields here.
   */
  @NonNull
  public final EasterEggBinding easterEggLayout;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final CommonLoadingView loadingView;

  protected LoadingViewBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      EasterEggBinding easterEggLayout, FrameLayout loadingContainer,
      CommonLoadingView loadingView) {
    // Passes the local field count to the base class, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.easterEggLayout = easterEggLayout;
    this.loadingContainer = loadingContainer;
    this.loadingView = loadingView;
  }

  @NonNull
  public static LoadingViewBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingViewBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates module_brd01_loading_view under root and returns its binding;
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<LoadingViewBinding5>inflateInternal(inflater, AppResources.layout.module_brd01_loading_view, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingViewBinding5 inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingViewBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout params are not resolved against a container.
    return ViewDataBinding.<LoadingViewBinding5>inflateInternal(inflater, AppResources.layout.module_brd01_loading_view, null, false, component);
  }
}
