/*
 * Abstract data-binding base for the view_schedule_pgm_recommend_view layout, exposing eighteen
 * views and one included CommonLoadingBinding as final fields. It declares no binding variables,
 * so holders work directly with these fields after inflation. All four static inflate methods
 * reach ViewDataBinding.inflateInternal with that layout. The two without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.textview.FitSingleLineTextView;
import com.velbenor.cjmall.common.view.NestedScrollableWrapper;
import com.velbenor.cjmall.common.view.info.CommonToolTipView;
import com.velbenor.common.view.CustomRecyclerView;

public abstract class SchedulePgmRecommendBinding extends ViewDataBinding {
  /**
   * Typed only as View, like several fields below, so only View methods apply to it without a
   * cast.
   */
  @NonNull
  public final View actionView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final View closeView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final View headerView;

  @NonNull
  public final FitSingleLineTextView guideText;

  /**
   * Holds the binding of an included layout rather than a view, so the included layout's inner
   * views are reached through this object.
   */
  @NonNull
  public final CommonLoadingBinding loadingBinding;

  @NonNull
  public final CustomRecyclerView recommendList;

  @NonNull
  public final NestedScrollableWrapper scrollWrapper;

  @NonNull
  public final CommonToolTipView toolTipView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView titleText;
  @NonNull
  public final View dividerBottom;
  @NonNull
  public final TextView firstRowText;
  @NonNull
  public final View spacingAppbar;
  @NonNull
  public final TextView titleWithToolTip;

  /**
   * Nineteen arguments in an order unlike the fields, with the four views declared last leading
   * the list. Each is assigned by name, and eight of them share the plain View type. A caller
   * swapping two such arguments would compile yet wire the wrong views, so keep positions exactly
   * as in this signature.
   */
  protected SchedulePgmRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleWithToolTip,
      View spacingAppbar,
      TextView firstRowText,
      View dividerBottom,
      View actionView, View bottomView, TextView titleText, CommonToolTipView toolTipView,
      CustomRecyclerView recommendList, CommonLoadingBinding loadingBinding,
      NestedScrollableWrapper scrollWrapper, ConstraintLayout contentLayout, View closeView,
      View dividerView, View emptyView, ConstraintLayout footerLayout, View headerView,
      FitSingleLineTextView guideText, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleWithToolTip = titleWithToolTip;
    this.spacingAppbar = spacingAppbar;
    this.firstRowText = firstRowText;
    this.dividerBottom = dividerBottom;
    this.actionView = actionView;
    this.bottomView = bottomView;
    this.closeView = closeView;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.emptyView = emptyView;
    this.footerLayout = footerLayout;
    this.headerView = headerView;
    this.guideText = guideText;
    this.loadingBinding = loadingBinding;
    this.recommendList = recommendList;
    this.scrollWrapper = scrollWrapper;
    this.toolTipView = toolTipView;
    this.topView = topView;
    this.titleText = titleText;
  }

  @NonNull
  public static SchedulePgmRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SchedulePgmRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned binding's root must be added
    // to a container by the caller.
    return ViewDataBinding.<SchedulePgmRecommendBinding>inflateInternal(inflater, AppResources.layout.view_schedule_pgm_recommend_view, null, false, component);
  }

  @NonNull
  public static SchedulePgmRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SchedulePgmRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SchedulePgmRecommendBinding>inflateInternal(inflater, AppResources.layout.view_schedule_pgm_recommend_view, root, attachToRoot, component);
  }
}
