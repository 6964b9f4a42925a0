/*
 * Exposes five views of the module_munt_item_05_unit layout: the root ConstraintLayout, two
 * BarPagination views, a recycler view and a text-parts container. The binding is created by
 * inflating that layout. All inflate overloads end in ViewDataBinding.inflateInternal with the
 * same layout id, filling in DataBindingUtil's default component, or a null parent with
 * attachToRoot false, when the caller leaves them out.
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

public abstract class MuntItem05UnitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final BarPagination pagination;

  @NonNull
  public final CustomRecyclerView recyclerView;
  @NonNull
  public final com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.text.MUNTTextModuleParts container;
  @NonNull
  public final BarPagination layoutLineIndicator;

  /**
   * Argument order differs from the field order: layoutLineIndicator, container, rootLayout,
   * pagination, recyclerView. layoutLineIndicator and pagination are both BarPagination, so
   * swapping those two compiles and silently exchanges the indicators.
   */
  protected MuntItem05UnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarPagination layoutLineIndicator,
      com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.text.MUNTTextModuleParts container,
      ConstraintLayout rootLayout, BarPagination pagination, CustomRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLineIndicator = layoutLineIndicator;
    this.container = container;
    this.rootLayout = rootLayout;
    this.pagination = pagination;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MuntItem05UnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in here; root and attachToRoot reach inflateInternal as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MuntItem05UnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, its layout parameters are applied to the inflated view even when
    // attachToRoot is false. With a null root, the view stays detached.
    return ViewDataBinding.<MuntItem05UnitBinding>inflateInternal(inflater, AppResources.layout.module_munt_item_05_unit, root, attachToRoot, component);
  }

  @NonNull
  public static MuntItem05UnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MuntItem05UnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Called from the one-argument overload above with DataBindingUtil's default component.
    return ViewDataBinding.<MuntItem05UnitBinding>inflateInternal(inflater, AppResources.layout.module_munt_item_05_unit, null, false, component);
  }
}
