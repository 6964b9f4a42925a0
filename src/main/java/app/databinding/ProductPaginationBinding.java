/*
 * Base binding for a paging module layout. It pairs a ViewPager2 with a BarPagination bar, a page
 * text view and a nested page-control binding. All inflate overloads end in
 * ViewDataBinding.inflateInternal with the same layout resource, and the short forms supply
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination;

public abstract class ProductPaginationBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * This is a nested binding of an included layout, not a view. Its own fields give access to the
   * views inside it.
   */
  @NonNull
  public final EasterEggBinding pageControl;

  @NonNull
  public final BarPagination pagination;

  @NonNull
  public final TextView pageText;

  /**
   * The four references are stored once. Callers wire the pager, the pagination bar and the page
   * text themselves, since this class links none of them.
   */
  protected ProductPaginationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager, EasterEggBinding pageControl, BarPagination pagination,
      TextView pageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.pageControl = pageControl;
    this.pagination = pagination;
    this.pageText = pageText;
  }

  @NonNull
  public static ProductPaginationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductPaginationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the inflated tree
    // is also added under it.
    return ViewDataBinding.<ProductPaginationBinding>inflateInternal(inflater, AppResources.layout.module_mbnr05c_view, root, attachToRoot, component);
  }

  @NonNull
  public static ProductPaginationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductPaginationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere yet.
    return ViewDataBinding.<ProductPaginationBinding>inflateInternal(inflater, AppResources.layout.module_mbnr05c_view, null, false, component);
  }
}
