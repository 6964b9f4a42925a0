/*
 * Abstract data-binding holder for the module_ranking_b_category_tab_view layout. It exposes two
 * category tab views, a more button, a tab container, a tab title text, a root container and an
 * update-time layout, and it carries one bound variable, a ranking module. The static inflate
 * overloads all call ViewDataBinding.inflateInternal with that layout, using DataBindingUtil's
 * default component when none is passed. The variable is set through the abstract
 * setRankingModule, which the concrete binding implements.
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
import com.velbenor.cjmall.module.rowview.tab.ModuleCategoryTabView;
import com.velbenor.cjmall.module.view.ranking.RankingCategoryTabModuleB;

public abstract class RankingCategoryTabBinding extends ViewDataBinding {
  // variables
  @NonNull
  public final ModuleCategoryTabView categoryTabs;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final RelativeLayout tabContainer;

  @NonNull
  public final TextView tabTitleText;

  @NonNull
  public final RelativeLayout rootContainer;
  @NonNull
  public final ModuleCategoryTabView categoryTab;
  @NonNull
  public final RelativeLayout updateTimeLayout;

  /**
   * This is a bound variable that subclass binding code can read. It is null until a value is
   * assigned.
   */
  protected RankingCategoryTabModuleB rankingModule;

  /**
   * The parameter order differs from the field order. Three RelativeLayout arguments
   * (updateTimeLayout, tabContainer, rootContainer) and two ModuleCategoryTabView arguments
   * (categoryTab, categoryTabs) share types, so a swap among them compiles but binds the wrong
   * views.
   */
  protected RankingCategoryTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout updateTimeLayout,
      ModuleCategoryTabView categoryTab,
      ModuleCategoryTabView categoryTabs, ImageButton moreButton, RelativeLayout tabContainer,
      TextView tabTitleText, RelativeLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateTimeLayout = updateTimeLayout;
    this.categoryTab = categoryTab;
    this.categoryTabs = categoryTabs;
    this.moreButton = moreButton;
    this.tabContainer = tabContainer;
    this.tabTitleText = tabTitleText;
    this.rootContainer = rootContainer;
  }

  @NonNull
  public static RankingCategoryTabBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the overload that takes a component, so only one path calls inflateInternal with
    // a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankingCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters to the inflated view.
    return ViewDataBinding.<RankingCategoryTabBinding>inflateInternal(inflater, AppResources.layout.module_ranking_b_category_tab_view, root, attachToRoot, component);
  }

  @NonNull
  public static RankingCategoryTabBinding inflate(LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankingCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view is returned unattached, without parent-derived layout parameters.
    return ViewDataBinding.<RankingCategoryTabBinding>inflateInternal(inflater, AppResources.layout.module_ranking_b_category_tab_view, null, false, component);
  }

  /**
   * The concrete binding implements this. The annotation allows null.
   */
  public abstract void setRankingModule(@Nullable RankingCategoryTabModuleB rankingModule);
}
