/*
 * Binds the module_sorting_benefit_tab layout, exposing a category tab view and a plain tabView,
 * and carries a BaseModuleViewModel variable. setViewModel is abstract, so the concrete binding
 * decides how the model is stored and applied, while getViewModel reads the protected mViewModel
 * field. The inflate overloads all end in ViewDataBinding.inflateInternal with this layout.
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
import com.velbenor.cjmall.module.rowview.tab.ModuleCategoryTabView;
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel;

public abstract class SortingBenefitTabBinding extends ViewDataBinding {
  @NonNull
  public final ModuleCategoryTabView categoryTabView;
  @NonNull
  public final View tabView;

  /**
   * Nothing in this class writes it, so it stays null until a subclass's setViewModel assigns it.
   */
  protected BaseModuleViewModel mViewModel;

  /**
   * tabView comes before categoryTabView in the argument list, the reverse of the field
   * declarations.
   */
  protected SortingBenefitTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View tabView,
      ModuleCategoryTabView categoryTabView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabView = tabView;
    this.categoryTabView = categoryTabView;
  }

  public abstract void setViewModel(@Nullable BaseModuleViewModel viewModel);
  @Nullable
  public BaseModuleViewModel getViewModel() {
      // Can return null, both before any model is set and after setViewModel(null) if the subclass
      // stores what it is given.
      return mViewModel;
  }

  @NonNull
  public static SortingBenefitTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SortingBenefitTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return (SortingBenefitTabBinding)ViewDataBinding.<SortingBenefitTabBinding>inflateInternal(inflater, AppResources.layout.module_sorting_benefit_tab, null, false, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static SortingBenefitTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return (SortingBenefitTabBinding)ViewDataBinding.<SortingBenefitTabBinding>inflateInternal(inflater, AppResources.layout.module_sorting_benefit_tab, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static SortingBenefitTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
