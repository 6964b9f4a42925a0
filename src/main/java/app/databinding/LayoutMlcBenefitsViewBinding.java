/*
 * Binds the benefits layer layout: a top bar, a RecyclerView list, loading and error views and
 * their containers, plus an MLCBenefitsViewModel layout variable. The protected constructor stores
 * every view in a final field. The view model is supplied later through the abstract setViewModel
 * and read back with getViewModel. The inflate overloads all use layout_mlc_benefits_view and
 * differ only in parent handling and in which binding component they pass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;
import com.velbenor.cjmall.mlc.presentation.component.dialog.benefits.viewmodel.MLCBenefitsViewModel;
import com.velbenor.cjmall.module.view.CommonWebLayerTopView;

public abstract class LayoutMlcBenefitsViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final CommonErrorView errorView;

  @NonNull
  public final CommonWebLayerTopView topView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView benefitsList;

  @NonNull
  public final CommonLoadingView loadingView;
  /**
   * contentView, progressView and topLayout repeat the types of errorView, loadingView and
   * topView. The constructor takes them first, ahead of rootLayout, so arguments must be matched
   * by name rather than by field order.
   */
  @NonNull
  public final CommonErrorView contentView;
  @NonNull
  public final com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView progressView;
  @NonNull
  public final CommonWebLayerTopView topLayout;

  /**
   * Protected and not final, since the view model arrives after construction. getViewModel reads
   * this slot.
   */
  protected MLCBenefitsViewModel mViewModel;

  protected LayoutMlcBenefitsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonWebLayerTopView topLayout,
      com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView progressView,
      CommonErrorView contentView,
      RelativeLayout rootLayout, CommonErrorView errorView, CommonWebLayerTopView topView,
      LinearLayout contentLayout, RecyclerView benefitsList, CommonLoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.progressView = progressView;
    this.contentView = contentView;
    this.rootLayout = rootLayout;
    this.errorView = errorView;
    this.topView = topView;
    this.contentLayout = contentLayout;
    this.benefitsList = benefitsList;
    this.loadingView = loadingView;
  }

  public abstract void setViewModel(@Nullable MLCBenefitsViewModel viewModel);
  /**
   * Returns the slot as is, so a caller gets null when no view model is there.
   */
  @Nullable
  public MLCBenefitsViewModel getViewModel() {
      return mViewModel;
  }

  @NonNull
  public static LayoutMlcBenefitsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMlcBenefitsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, not attached, with the caller's component.
    return ViewDataBinding.<LayoutMlcBenefitsViewBinding>inflateInternal(inflater, AppResources.layout.layout_mlc_benefits_view, null, false, component);
  }

  @NonNull
  public static LayoutMlcBenefitsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMlcBenefitsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMlcBenefitsViewBinding>inflateInternal(inflater, AppResources.layout.layout_mlc_benefits_view, root, attachToRoot, component);
  }
}
