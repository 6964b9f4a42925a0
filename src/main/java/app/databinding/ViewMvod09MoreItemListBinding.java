/*
 * Declares the abstract holder for the view_mvod09_more_item_list layout: a back button, a
 * recycler list, count and empty texts, an error view and a nested header binding, each set once
 * by the protected constructor. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id; the overloads without a component argument
 * substitute DataBindingUtil's default component, and the ones without a root inflate detached.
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

public abstract class ViewMvod09MoreItemListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final RecyclerView listView;

  /**
   * A binding object for an included part of the layout rather than a View; its own views are
   * reached through its fields.
   */
  @NonNull
  public final CommonLoadingBinding headerView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final CommonErrorView errorView;

  @NonNull
  public final TextView emptyText;

  /**
   * countText and emptyText are both TextView and sit on either side of errorView, so a subclass
   * that swaps them still type-checks.
   */
  protected ViewMvod09MoreItemListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton backButton, RecyclerView listView,
      CommonLoadingBinding headerView, TextView countText, CommonErrorView errorView,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.listView = listView;
    this.headerView = headerView;
    this.countText = countText;
    this.errorView = errorView;
    this.emptyText = emptyText;
  }

  @NonNull
  public static ViewMvod09MoreItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMvod09MoreItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMvod09MoreItemListBinding>inflateInternal(inflater, AppResources.layout.view_mvod09_more_item_list, null, false, component);
  }

  /**
   * root gives layout params; attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static ViewMvod09MoreItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMvod09MoreItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMvod09MoreItemListBinding>inflateInternal(inflater, AppResources.layout.view_mvod09_more_item_list, root, attachToRoot, component);
  }
}
