/*
 * Binds the views of the module_swipe_styling_product_category layout to final fields: a title
 * TextView, a tab LinearLayout, a CustomViewPager, a FrameLayout container and a ConstraintLayout
 * indicator container. The inflate overloads build a new view tree through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that was already inflated
 * from this layout. Each overload without a component argument delegates with DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.CustomViewPager;

public abstract class ModuleSwipeStylingProductCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final FrameLayout container;
  /**
   * ConstraintLayout is written with its fully qualified name because the class is not imported in
   * this file.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout indicatorContainer;

  /**
   * indicatorContainer is the first view parameter, ahead of title, even though it is declared
   * last among the fields. Each view parameter has a distinct type, so a misordered call fails to
   * compile.
   */
  protected ModuleSwipeStylingProductCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout indicatorContainer, TextView title, LinearLayout tabContainer, CustomViewPager viewPager,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorContainer = indicatorContainer;
    this.title = title;
    this.tabContainer = tabContainer;
    this.viewPager = viewPager;
    this.container = container;
  }

  @NonNull
  public static ModuleSwipeStylingProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleSwipeStylingProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the parentless one below both use the layout id that bind checks against.
    return ViewDataBinding.<ModuleSwipeStylingProductCategoryBinding>inflateInternal(inflater, AppResources.layout.module_swipe_styling_product_category, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleSwipeStylingProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleSwipeStylingProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleSwipeStylingProductCategoryBinding>inflateInternal(inflater, AppResources.layout.module_swipe_styling_product_category, null, false, component);
  }

  /**
   * Takes the root of a view tree that already exists and builds a binding over it, with no new
   * views inflated.
   */
  public static ModuleSwipeStylingProductCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ModuleSwipeStylingProductCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base class's static bind returns a ViewDataBinding, not this
    // type.
    return (ModuleSwipeStylingProductCategoryBinding)bind(component, view, AppResources.layout.module_swipe_styling_product_category);
  }
}
