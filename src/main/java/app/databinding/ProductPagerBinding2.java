/*
 * Holds typed references to a ViewPager2, a BarPagination, the root layout and a product-card
 * field typed as a binding class, for a product pager module. It can inflate that layout or wrap
 * views already inflated from it. Overloads without a component argument fill in the default
 * component. The overloads that take one call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id and cast the result.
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

/**
 * Abstract, so callers get instances through the inflate and bind factories.
 */
public abstract class ProductPagerBinding2 extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  /**
   * Typed as another binding class rather than a view class.
   */
  @NonNull
  public final EasterEggBinding productCard;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final BarPagination pagination;

  /**
   * Views are stored in the order the parameters are declared, so a subclass must pass them as
   * pager, productCard, rootLayout, pagination.
   */
  protected ProductPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager, EasterEggBinding productCard, ConstraintLayout rootLayout,
      BarPagination pagination) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.productCard = productCard;
    this.rootLayout = rootLayout;
    this.pagination = pagination;
  }

  @NonNull
  public static ProductPagerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} version instead.
   */
  @NonNull
  @Deprecated
  public static ProductPagerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding made for module_dm0032f_product is not a
    // subtype of this class.
    return (ProductPagerBinding2)ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_dm0032f_product, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProductPagerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater)} version instead.
   */
  @NonNull
  @Deprecated
  public static ProductPagerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the root comes back unattached.
    return (ProductPagerBinding2)ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_dm0032f_product, null, false, bindingComponent);
  }

  /**
   * Creates no views; it wraps a tree already inflated from this layout, using the default
   * component.
   */
  public static ProductPagerBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProductPagerBinding2 bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding built for this layout id over the given view, cast to this class.
    return (ProductPagerBinding2)ViewDataBinding.bind(bindingComponent, view, AppResources.layout.module_dm0032f_product);
  }
}
