/*
 * Declares the abstract holder for the view_hmb_new_brand_list layout: a view pager, a
 * constraint-layout root, a bar pagination view and a nested binding, all fixed by the protected
 * constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and those without a component argument supply DataBindingUtil's default component.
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

public abstract class ViewHmbNewBrandListBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds a binding object, not a view; the views inside that part of the layout are reached
   * through this field's own members.
   */
  @NonNull
  public final EasterEggBinding indicatorView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final BarPagination barPagination;

  /**
   * Arguments must match this order: pager, nested binding, root layout, then pagination.
   */
  protected ViewHmbNewBrandListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager, EasterEggBinding indicatorView, ConstraintLayout rootLayout,
      BarPagination barPagination) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.indicatorView = indicatorView;
    this.rootLayout = rootLayout;
    this.barPagination = barPagination;
  }

  @NonNull
  public static ViewHmbNewBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHmbNewBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHmbNewBrandListBinding>inflateInternal(inflater, AppResources.layout.view_hmb_new_brand_list, null, false, component);
  }

  /**
   * With attachToRoot false, root only provides layout params and the caller adds the view itself.
   */
  @NonNull
  public static ViewHmbNewBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHmbNewBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHmbNewBrandListBinding>inflateInternal(inflater, AppResources.layout.view_hmb_new_brand_list, root, attachToRoot, component);
  }
}
