/*
 * Holds typed references to the views of a feed product list layout (a header, a RecyclerView, a
 * footer, and error, loading and empty states) and inflates that layout into a binding. Each
 * inflate overload either supplies the default binding component or passes one through. Every path
 * ends in inflateInternal with the same layout resource, which yields the concrete binding that
 * hands these views to the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;
import com.velbenor.cjmall.media.feed.base.component.product.common.FeedProductTypeView;

public abstract class FeedProductListViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final FeedProductTypeView productType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final CommonErrorView errorView;

  @NonNull
  public final CommonLoadingView loadingView;
  @NonNull
  public final ConstraintLayout viewEmpty;
  @NonNull
  public final CommonErrorView viewError;
  @NonNull
  public final CommonLoadingView viewLoading;

  /**
   * The three state views come first here, unlike the field order. Several parameters share a type
   * (ConstraintLayout, TextView, CommonErrorView, CommonLoadingView), so a caller that swaps two
   * of them still compiles and binds the wrong view.
   */
  protected FeedProductListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLoadingView viewLoading,
      CommonErrorView viewError,
      ConstraintLayout viewEmpty,
      ConstraintLayout container, TextView titleText, ImageView thumbImage,
      ConstraintLayout contentLayout, ConstraintLayout headerLayout, FeedProductTypeView productType,
      RecyclerView recyclerView, TextView countText, ConstraintLayout footerLayout,
      CommonErrorView errorView, CommonLoadingView loadingView) {
    // The local field count sizes the parent's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLoading = viewLoading;
    this.viewError = viewError;
    this.viewEmpty = viewEmpty;
    this.container = container;
    this.titleText = titleText;
    this.thumbImage = thumbImage;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.productType = productType;
    this.recyclerView = recyclerView;
    this.countText = countText;
    this.footerLayout = footerLayout;
    this.errorView = errorView;
    this.loadingView = loadingView;
  }

  @NonNull
  public static FeedProductListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null when no default component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedProductListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false and a non-null root, root only supplies layout params and the
    // inflated view is not added to it.
    return ViewDataBinding.<FeedProductListViewBinding>inflateInternal(inflater, AppResources.layout.layout_feed_product_list_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FeedProductListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent container is involved, so the inflated root gets no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedProductListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null and false means the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<FeedProductListViewBinding>inflateInternal(inflater, AppResources.layout.layout_feed_product_list_view, null, false, bindingComponent);
  }
}
