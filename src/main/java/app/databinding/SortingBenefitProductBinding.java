/*
 * Binds a benefit product layout: a CommonItemInfoType01, a LegacyCommonItemImage and a
 * RelativeLayout container. It also carries a SortingBenefitProductViewModel variable. A subclass
 * constructor stores the three views. The abstract setViewModel is where a subclass receives the
 * model, which it keeps in the protected viewModel field. All inflate overloads end in
 * inflateInternal with the same layout resource, and forms without a component use the default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.CommonItemInfoType01;
import com.velbenor.cjmall.module.view.LegacyCommonItemImage;
import com.velbenor.cjmall.module.viewmodel.benefit.SortingBenefitProductViewModel;

public abstract class SortingBenefitProductBinding extends ViewDataBinding {
  @NonNull
  public final CommonItemInfoType01 itemInfo;

  @NonNull
  public final LegacyCommonItemImage itemImage;

  @NonNull
  public final RelativeLayout container;

  /**
   * Null after construction until setViewModel is called.
   */
  protected SortingBenefitProductViewModel viewModel;

  /**
   * The three views have distinct types, so a wrong argument order does not compile.
   */
  protected SortingBenefitProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonItemInfoType01 itemInfo, LegacyCommonItemImage itemImage, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemInfo = itemInfo;
    this.itemImage = itemImage;
    this.container = container;
  }

  /**
   * Accepts null, so an implementation must handle a missing model when binding.
   */
  public abstract void setViewModel(@Nullable SortingBenefitProductViewModel viewModel);

  @NonNull
  public static SortingBenefitProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SortingBenefitProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; with true, the inflated view
    // is added to it.
    return ViewDataBinding.<SortingBenefitProductBinding>inflateInternal(inflater, AppResources.layout.module_sorting_benefit_product, root, attachToRoot, component);
  }

  @NonNull
  public static SortingBenefitProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SortingBenefitProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the view.
    return ViewDataBinding.<SortingBenefitProductBinding>inflateInternal(inflater, AppResources.layout.module_sorting_benefit_product, null, false, component);
  }
}
