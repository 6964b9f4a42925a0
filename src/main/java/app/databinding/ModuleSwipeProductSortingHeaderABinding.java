/*
 * Binds the module_swipe_product_sorting_header_a layout and holds two views: a
 * NestedScrollableWrapper and a ModuleScrollTabView. Instances come from four inflate overloads.
 * The two without a component fetch DataBindingUtil's default component and forward to the two
 * that call ViewDataBinding.inflateInternal with the layout id. The class has no bind method, so
 * an existing view cannot be wrapped through it.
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
import com.velbenor.cjmall.common.view.NestedScrollableWrapper;
import com.velbenor.cjmall.module.rowview.ModuleScrollTabView;

public abstract class ModuleSwipeProductSortingHeaderABinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollableWrapper scrollWrapper;

  @NonNull
  public final ModuleScrollTabView scrollTabView;

  /**
   * The two views have different types, so passing them in the wrong order fails to compile
   * instead of swapping the fields.
   */
  protected ModuleSwipeProductSortingHeaderABinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollableWrapper scrollWrapper, ModuleScrollTabView scrollTabView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollWrapper = scrollWrapper;
    this.scrollTabView = scrollTabView;
  }

  @NonNull
  public static ModuleSwipeProductSortingHeaderABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleSwipeProductSortingHeaderABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters for the inflated view. If attachToRoot is true, the inflated
    // view is also added as a child of root.
    return ViewDataBinding.<ModuleSwipeProductSortingHeaderABinding>inflateInternal(inflater, AppResources.layout.module_swipe_product_sorting_header_a, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleSwipeProductSortingHeaderABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleSwipeProductSortingHeaderABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout inflated with no parent. Attaching the returned root is left to the caller.
    return ViewDataBinding.<ModuleSwipeProductSortingHeaderABinding>inflateInternal(inflater, AppResources.layout.module_swipe_product_sorting_header_a, null, false, component);
  }
}
