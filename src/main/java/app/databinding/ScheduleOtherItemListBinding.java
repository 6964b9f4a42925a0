/*
 * Describes the schedule item list layout: a title, a product count, a close button, an item list,
 * an error view, a refresh view and an included loading binding, all held in final fields.
 * Subclasses locate the views and pass them up. Inflation goes through four overloads that end in
 * inflateInternal with the schedule list layout id. The two overloads without a component argument
 * supply the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView;

public abstract class ScheduleOtherItemListBinding extends ViewDataBinding {
  /**
   * refreshView and errorView have the same CommonErrorView type, so the argument order alone
   * decides which field gets which view.
   */
  protected ScheduleOtherItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonErrorView refreshView,
      AppCompatImageButton closeButton, RecyclerView itemList, CommonLoadingBinding loadingView,
      TextView productCountView, CommonErrorView errorView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshView = refreshView;
    this.closeButton = closeButton;
    this.itemList = itemList;
    this.loadingView = loadingView;
    this.productCountView = productCountView;
    this.errorView = errorView;
    this.titleView = titleView;
  }

  @NonNull
  public static ScheduleOtherItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleOtherItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleOtherItemListBinding>inflateInternal(inflater, AppResources.layout.view_schedule_other_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleOtherItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleOtherItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a container itself.
    return ViewDataBinding.<ScheduleOtherItemListBinding>inflateInternal(inflater, AppResources.layout.view_schedule_other_item_list, null, false, component);
  }

  public final AppCompatImageButton closeButton;

  public final RecyclerView itemList;

  /**
   * Holds a nested binding for the included loading layout rather than a view; its views are
   * reached through that binding, starting from its getRoot.
   */
  public final CommonLoadingBinding loadingView;

  public final TextView productCountView;

  public final CommonErrorView errorView;

  public final TextView titleView;
  public final CommonErrorView refreshView;
}
