/*
 * Declares the abstract binding for the view_mbrd10a_product_other_item_list layout. It is a
 * ViewDataBinding whose final fields hold the layout's lists, texts, buttons, error views and
 * included loading bindings, each set once by the protected constructor that a concrete subclass
 * calls. Every inflate overload reaches ViewDataBinding.inflateInternal with this layout. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(), and the
 * deprecated ones take the component from the caller.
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

import com.velbenor.R;
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView;
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView;

public abstract class ProductOtherItemListBinding extends ViewDataBinding {
  /**
   * Field declaration order differs from constructor parameter order; the constructor assigns each
   * field by name, so subclasses must pass arguments in parameter order.
   */
  public final AppCompatImageButton backButton;

  public final RecyclerView recyclerView;

  /**
   * The CommonLoadingBinding fields hold the bindings of included layouts, not plain views.
   */
  public final CommonLoadingBinding loadingBinding;

  public final TextView titleText;

  public final CommonErrorView errorView;

  public final SortingTabRecyclerView sortingTabList;

  public final TextView countText;
  public final View buttonClose;
  public final TextView closeButton;
  public final TextView emptyText;
  public final CommonLoadingBinding errorBinding;
  public final CommonLoadingBinding layoutSkeleton;
  public final RecyclerView listProduct;
  public final SortingTabRecyclerView listSorting;
  public final RecyclerView productList;
  public final CommonErrorView refreshView;
  public final TextView textCount;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which uses it as the number of
   * observable local fields this binding tracks.
   */
  protected ProductOtherItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textCount,
      CommonErrorView refreshView,
      RecyclerView productList,
      SortingTabRecyclerView listSorting,
      RecyclerView listProduct,
      CommonLoadingBinding layoutSkeleton,
      CommonLoadingBinding errorBinding,
      TextView emptyText,
      TextView closeButton,
      View buttonClose,
      AppCompatImageButton backButton, RecyclerView recyclerView, CommonLoadingBinding loadingBinding,
      TextView titleText, CommonErrorView errorView, SortingTabRecyclerView sortingTabList,
      TextView countText) {
    // The superclass is initialised before any field is assigned, so the view fields are set only
    // after ViewDataBinding has the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.textCount = textCount;
    this.refreshView = refreshView;
    this.productList = productList;
    this.listSorting = listSorting;
    this.listProduct = listProduct;
    this.layoutSkeleton = layoutSkeleton;
    this.errorBinding = errorBinding;
    this.emptyText = emptyText;
    this.closeButton = closeButton;
    this.buttonClose = buttonClose;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.loadingBinding = loadingBinding;
    this.titleText = titleText;
    this.errorView = errorView;
    this.sortingTabList = sortingTabList;
    this.countText = countText;
  }

  @NonNull
  public static ProductOtherItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, filling the component from DataBindingUtil's
    // default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductOtherItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ProductOtherItemListBinding>inflateInternal(inflater, R.layout.view_mbrd10a_product_other_item_list, null, false, component);
  }

  @NonNull
  public static ProductOtherItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the one-argument form, but root and attachToRoot go through to the layout inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductOtherItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this abstract type.
    return ViewDataBinding.<ProductOtherItemListBinding>inflateInternal(inflater, R.layout.view_mbrd10a_product_other_item_list, root, attachToRoot, component);
  }
}
