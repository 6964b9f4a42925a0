/*
 * Declares the view fields of a filter popup layout: a card with a close button, title and count
 * text, sorting tabs, filter, selected and result lists, a footer, an error view and an included
 * loading binding. A concrete subclass supplies the views through the constructor. The inflate
 * overloads substitute DataBindingUtil's default component when none is given and end in
 * inflateInternal with the popup layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView;
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView;

public abstract class MrnkFilterPopupBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final CommonErrorView errorView;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final SortingTabRecyclerView sortingTabList;

  /**
   * This is the binding of an included layout rather than a view, so its views are reached through
   * it.
   */
  @NonNull
  public final CommonLoadingBinding loadingView;

  @NonNull
  public final TextView otherCountText;

  @NonNull
  public final TextView titleText;
  @NonNull
  public final RecyclerView selectedList;

  /**
   * The parameter order differs from the field order, and a subclass must follow this
   * constructor's order, from selectedList first to otherCountText last. A swapped pair of
   * same-typed RecyclerView or TextView arguments would still compile but bind the wrong views.
   */
  protected MrnkFilterPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView selectedList,
      TextView titleText, CardView cardContainer, AppCompatImageButton closeButton,
      SortingTabRecyclerView sortingTabList, RecyclerView filterList,
      CommonLoadingBinding loadingView, LinearLayout footerLayout, CommonErrorView errorView,
      RecyclerView resultList, TextView otherCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedList = selectedList;
    this.titleText = titleText;
    this.cardContainer = cardContainer;
    this.closeButton = closeButton;
    this.sortingTabList = sortingTabList;
    this.filterList = filterList;
    this.loadingView = loadingView;
    this.footerLayout = footerLayout;
    this.errorView = errorView;
    this.resultList = resultList;
    this.otherCountText = otherCountText;
  }

  @NonNull
  public static MrnkFilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MrnkFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MrnkFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MrnkFilterPopupBinding>inflateInternal(inflater, AppResources.layout.view_mrnk10b_filter_popup_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MrnkFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<MrnkFilterPopupBinding>inflateInternal(inflater, AppResources.layout.view_mrnk10b_filter_popup_view, null, false, component);
  }
}
