/*
 * Binds the views of the module_munt_banner_fit_out_double_unit layout to final fields: a
 * ConstraintLayout, three BarPagination fields and three CustomRecyclerView fields. The
 * constructor fills these seven fields from six view arguments, because pager and pagerBanner
 * receive the same view. Instances are created only through the static inflate overloads, which
 * pass the layout id to ViewDataBinding.inflateInternal. The overloads without a component
 * argument use DataBindingUtil's default component.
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

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination;
import com.velbenor.common.view.CustomRecyclerView;

public abstract class ModuleMuntBannerFitOutDoubleUnitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BarPagination pagination;

  @NonNull
  public final CustomRecyclerView recyclerView;
  @NonNull
  public final BarPagination layoutLineIndicator;
  @NonNull
  public final CustomRecyclerView pagerBanner;
  @NonNull
  public final CustomRecyclerView pager;
  @NonNull
  public final BarPagination pagerIndicator;

  /**
   * Argument order is pagerIndicator, pagerBanner and layoutLineIndicator, then container,
   * pagination and recyclerView. There are three BarPagination slots and two CustomRecyclerView
   * slots, so a misordered call still compiles but binds fields to the wrong views.
   */
  protected ModuleMuntBannerFitOutDoubleUnitBinding(Object _bindingComponent, View _root,
      int _localFieldCount
        , BarPagination pagerIndicator
        , CustomRecyclerView pagerBanner
        , BarPagination layoutLineIndicator, ConstraintLayout container, BarPagination pagination,
      CustomRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerIndicator = pagerIndicator;
    this.pagerBanner = pagerBanner;
    // pager is set to the same instance as pagerBanner, so an adapter or scroll change made
    // through either field affects one view.
    this.pager = pagerBanner;
    this.layoutLineIndicator = layoutLineIndicator;
    this.container = container;
    this.pagination = pagination;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ModuleMuntBannerFitOutDoubleUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleMuntBannerFitOutDoubleUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or at the parentless overload below, and both pass the same
    // layout id.
    return ViewDataBinding.<ModuleMuntBannerFitOutDoubleUnitBinding>inflateInternal(inflater, AppResources.layout.module_munt_banner_fit_out_double_unit, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleMuntBannerFitOutDoubleUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleMuntBannerFitOutDoubleUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the view without a parent until the caller attaches
    // it.
    return ViewDataBinding.<ModuleMuntBannerFitOutDoubleUnitBinding>inflateInternal(inflater, AppResources.layout.module_munt_banner_fit_out_double_unit, null, false, component);
  }
}
