/*
 * Binds the module_ranking_filter_category_tab_view layout to five view fields and a module
 * variable. A concrete subclass must implement setModule, which the data binding library uses for
 * the module variable, and may store it in the protected mModule field. Instances come either from
 * inflate, through ViewDataBinding.inflateInternal, or from bind on an already inflated view. The
 * overloads without a component argument fill in DataBindingUtil's default component and delegate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.FilterDropDownView;
import com.velbenor.cjmall.module.view.ranking.RankingCategoryFilterTabModule;

public abstract class RankingFilterCategoryTabBinding extends ViewDataBinding {
  @NonNull
  public final FilterDropDownView filterDropDown;

  @NonNull
  public final ImageButton filterButton;

  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Nothing in this class assigns this field. It stays null until subclass code, reached through
   * setModule, sets it.
   */
  protected RankingCategoryFilterTabModule mModule;

  /**
   * tabLayout and contentLayout are both RelativeLayout, so swapping those two arguments compiles
   * but stores each layout in the other's field.
   */
  protected RankingFilterCategoryTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FilterDropDownView filterDropDown, ImageButton filterButton,
      RelativeLayout tabLayout, RelativeLayout contentLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterDropDown = filterDropDown;
    this.filterButton = filterButton;
    this.tabLayout = tabLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  /**
   * Accepts null, for example to detach the module from the views.
   */
  public abstract void setModule(@Nullable RankingCategoryFilterTabModule module);

  @NonNull
  public static RankingFilterCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankingFilterCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: root gives layout parameters, and attachToRoot true also adds
    // the new view to root.
    return ViewDataBinding.<RankingFilterCategoryTabBinding>inflateInternal(inflater, AppResources.layout.module_ranking_filter_category_tab_view, root, attachToRoot, component);
  }

  @NonNull
  public static RankingFilterCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankingFilterCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<RankingFilterCategoryTabBinding>inflateInternal(inflater, AppResources.layout.module_ranking_filter_category_tab_view, null, false, component);
  }

  public static RankingFilterCategoryTabBinding bind(@NonNull View view) {
    // Wraps an already inflated view, which must be this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RankingFilterCategoryTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind is generic, hence the cast. The layout id selects which binding is built
    // for the view.
    return (RankingFilterCategoryTabBinding)bind(component, view, AppResources.layout.module_ranking_filter_category_tab_view);
  }
}
