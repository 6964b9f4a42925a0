/*
 * Declares the abstract binding for layout module_mitm02_swipe, exposing a ViewPager2, an included
 * EasterEggBinding, the root ConstraintLayout and a BarPagination, all set once by the
 * constructor. The inflate overloads create a new view tree, while the bind overloads attach a
 * binding to a view already inflated from this layout. Overloads without a component argument fill
 * in the default component from DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination;

public abstract class SwipeModuleBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  /**
   * includedModule is the nested binding of an included layout, not a View; the child views are
   * reached through its own fields.
   */
  @NonNull
  public final EasterEggBinding includedModule;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final BarPagination pagination;

  protected SwipeModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager, EasterEggBinding includedModule, ConstraintLayout layoutRoot,
      BarPagination pagination) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.includedModule = includedModule;
    this.layoutRoot = layoutRoot;
    this.pagination = pagination;
  }

  @NonNull
  public static SwipeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwipeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<SwipeModuleBinding>inflateInternal(inflater, AppResources.layout.module_mitm02_swipe, root, attachToRoot, component);
  }

  @NonNull
  public static SwipeModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwipeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, attachToRoot is fixed to false and the returned root view is unattached.
    return ViewDataBinding.<SwipeModuleBinding>inflateInternal(inflater, AppResources.layout.module_mitm02_swipe, null, false, component);
  }

  public static SwipeModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SwipeModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the given view; the result is
    // cast to this abstract type.
    return (SwipeModuleBinding)bind(component, view, AppResources.layout.module_mitm02_swipe);
  }
}
