/*
 * Binds the fragment_hmb_brand layout, holding two BaseRecyclerView references plus an error view
 * and a loading container. Construction only stores these views. The static inflate overloads
 * create instances through ViewDataBinding.inflateInternal, and the shorter overloads add the
 * default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.BaseRecyclerView;
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView;

/**
 * recyclerView and listContainer have the same type, so each name refers only to the view passed
 * in its own constructor position.
 */
public abstract class HmbBrandBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView recyclerView;

  @NonNull
  public final CommonErrorView viewError;

  @NonNull
  public final ConstraintLayout viewLoading;
  @NonNull
  public final BaseRecyclerView listContainer;

  /**
   * listContainer is the first view argument even though its field is declared last.
   */
  protected HmbBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView listContainer,
      BaseRecyclerView recyclerView, CommonErrorView viewError, ConstraintLayout viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.viewError = viewError;
    this.viewLoading = viewLoading;
  }

  @NonNull
  public static HmbBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmbBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the fragment root to root right away.
    return ViewDataBinding.<HmbBrandBinding>inflateInternal(inflater, AppResources.layout.fragment_hmb_brand, root, attachToRoot, component);
  }

  @NonNull
  public static HmbBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmbBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller decides where the root goes.
    return ViewDataBinding.<HmbBrandBinding>inflateInternal(inflater, AppResources.layout.fragment_hmb_brand, null, false, component);
  }
}
