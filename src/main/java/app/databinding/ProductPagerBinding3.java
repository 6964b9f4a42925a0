/*
 * Binds the module_dm0078a_product layout: two ConstraintLayouts, a ViewPager2, two
 * LineViewPagerIndicator views and a nested EasterEggBinding. Besides the inflate overloads, it
 * offers bind and bindToComponent for a view that already exists, both resolved against the same
 * layout resource. Every path uses DataBindingUtil's default component when the caller passes
 * none.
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
import com.velbenor.cjmall.common.view.LineViewPagerIndicator;

public abstract class ProductPagerBinding3 extends ViewDataBinding {
  public final EasterEggBinding headerBinding;

  public final LineViewPagerIndicator pageIndicator;

  public final ConstraintLayout root;

  public final ViewPager2 viewPager;
  /**
   * Same type as pageIndicator; the two are filled from separate constructor arguments, so each
   * refers to its own view.
   */
  public final LineViewPagerIndicator linePagerIndicator;
  public final ConstraintLayout moduleLayout;

  /**
   * The parameter order differs from the field order: moduleLayout and linePagerIndicator come
   * first, and viewPager comes last. A subclass must follow this list, especially for the two
   * same-typed indicators and the two ConstraintLayouts.
   */
  protected ProductPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout moduleLayout,
      LineViewPagerIndicator linePagerIndicator,
      EasterEggBinding headerBinding, ConstraintLayout root, LineViewPagerIndicator pageIndicator,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moduleLayout = moduleLayout;
    this.linePagerIndicator = linePagerIndicator;
    this.headerBinding = headerBinding;
    this.root = root;
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }

  public static ProductPagerBinding3 bind(View view) {
    // Forwards to bindToComponent with the default component.
    return bindToComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProductPagerBinding3 bindToComponent(View view,
      Object component) {
    // Resolves the binding for the view by the module_dm0078a_product layout id. The cast assumes
    // the view really comes from that layout.
    return (ProductPagerBinding3)bind(component, view, AppResources.layout.module_dm0078a_product);
  }

  @NonNull
  public static ProductPagerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component before forwarding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductPagerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<ProductPagerBinding3>inflateInternal(inflater, AppResources.layout.module_dm0078a_product, root, attachToRoot, component);
  }

  @NonNull
  public static ProductPagerBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductPagerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached for the caller to place.
    return ViewDataBinding.<ProductPagerBinding3>inflateInternal(inflater, AppResources.layout.module_dm0078a_product, null, false, component);
  }
}
