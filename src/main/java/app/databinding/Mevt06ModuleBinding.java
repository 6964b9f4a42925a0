/*
 * Holds the pager, the bar pagination and the divider of the module_mevt06a layout, and offers
 * static inflate overloads for them. The overloads without a component fall back to the default
 * component. All of them call inflateInternal with that layout id, which creates the concrete
 * subclass and passes it the mapped views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination;

public abstract class Mevt06ModuleBinding extends ViewDataBinding {
    @NonNull
    public final BarPagination pagination;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final View divider;
  /**
   * Stores the mapped views in order. Pagination, pager and divider have distinct types, so a
   * swapped argument fails to compile.
   */
  protected Mevt06ModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarPagination pagination, ViewPager2 viewPager, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagination = pagination;
    this.viewPager = viewPager;
    this.divider = divider;
  }

  @NonNull
  public static Mevt06ModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Mevt06ModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, which may be null, and adds the view to it only when attachToRoot is
    // true.
    return ViewDataBinding.<Mevt06ModuleBinding>inflateInternal(inflater, AppResources.layout.module_mevt06a, root, attachToRoot, component);
  }

  @NonNull
  public static Mevt06ModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Mevt06ModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false leave the caller to insert the returned root view.
    return ViewDataBinding.<Mevt06ModuleBinding>inflateInternal(inflater, AppResources.layout.module_mevt06a, null, false, component);
  }
}
