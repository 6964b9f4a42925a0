/*
 * Binds the module_async_item_list layout, which pairs a recycler list with an error view and a
 * loading view, and exposes them as final fields. Every inflate overload routes to inflateInternal
 * with that layout id. The two non-deprecated forms only add the default binding component before
 * delegating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;
import com.velbenor.common.view.CustomRecyclerView;

/**
 * Only holds the three view references. Nothing here chooses which of the error, loading or list
 * views is visible.
 */
public abstract class AsyncItemListBinding extends ViewDataBinding {
  @NonNull
  public final CommonErrorView errorView;

  @NonNull
  public final CommonLoadingView loadingView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  protected AsyncItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonErrorView errorView, CommonLoadingView loadingView, CustomRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AsyncItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AsyncItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only casts the library's result; the layout id decides which concrete
    // binding class is built.
    return ViewDataBinding.<AsyncItemListBinding>inflateInternal(inflater, AppResources.layout.module_async_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static AsyncItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AsyncItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached root, which the caller has to attach itself.
    return ViewDataBinding.<AsyncItemListBinding>inflateInternal(inflater, AppResources.layout.module_async_item_list, null, false, component);
  }
}
