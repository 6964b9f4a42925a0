/*
 * Holds the views of the layout_vod_detail_info layout: a ConstraintLayout root, a loading view, a
 * divider, a recycler view, a title and a shadow. It also holds one variable, a
 * VodDetailInfoLayout, set through an abstract setter. Static inflate overloads create the
 * binding, with the shorter ones adding DataBindingUtil's default component.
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
import com.velbenor.cjmall.common.view.BaseRecyclerView;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;
import com.velbenor.cjmall.voddetail.view.VodDetailInfoLayout;

public abstract class VodDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CommonLoadingView loadingView;

  @NonNull
  public final View divider;

  @NonNull
  public final BaseRecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View shadow;

  /**
   * It is null until something assigns it. No getter is declared, so only this package and
   * subclasses can read it.
   */
  protected VodDetailInfoLayout mInfoLayout;

  /**
   * Subclasses must pass the six views in this order, which matches the field order.
   */
  protected VodDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CommonLoadingView loadingView, View divider,
      BaseRecyclerView recyclerView, TextView title, View shadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.loadingView = loadingView;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.title = title;
    this.shadow = shadow;
  }

  public abstract void setInfoLayout(@Nullable VodDetailInfoLayout infoLayout);

  @NonNull
  public static VodDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VodDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a ViewDataBinding that is cast here, so the layout id must stay
    // bound to this class.
    return (VodDetailInfoBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_vod_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static VodDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VodDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root view without parent layout parameters.
    return (VodDetailInfoBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_vod_detail_info, null, false, component);
  }
}
