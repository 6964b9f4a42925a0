/*
 * Gives typed access to the four views of the module_dmdl_best_deal_image_product layout: a timer
 * tag view, a nested EasterEggBinding, an item image and an item info view. inflate creates the
 * views; bind wraps a view hierarchy that already exists. Both paths pass the layout id to
 * ViewDataBinding and return the result as this type. The class declares no bindable variables.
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
import com.velbenor.cjmall.deal.common.best.view.DMDLBestDealTimerTagView;
import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.cjmall.module.view.CommonItemInfoType04;

public abstract class DealImageProductBinding extends ViewDataBinding {
  @NonNull
  public final DMDLBestDealTimerTagView timerTagView;

  /**
   * Nested binding for an included layout, so its views are reached through this object rather
   * than as direct fields.
   */
  @NonNull
  public final EasterEggBinding commonItem;

  @NonNull
  public final CommonItemImage itemImage;

  @NonNull
  public final CommonItemInfoType04 itemInfoView;

  /**
   * Concrete subclasses supply the views in this parameter order. The local field count is
   * forwarded unchanged.
   */
  protected DealImageProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DMDLBestDealTimerTagView timerTagView, EasterEggBinding commonItem, CommonItemImage itemImage,
      CommonItemInfoType04 itemInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timerTagView = timerTagView;
    this.commonItem = commonItem;
    this.itemImage = itemImage;
    this.itemInfoView = itemInfoView;
  }

  @NonNull
  public static DealImageProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealImageProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DealImageProductBinding>inflateInternal(inflater, AppResources.layout.module_dmdl_best_deal_image_product, root, attachToRoot, component);
  }

  @NonNull
  public static DealImageProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealImageProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DealImageProductBinding>inflateInternal(inflater, AppResources.layout.module_dmdl_best_deal_image_product, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component. The view should come from this
   * layout, because the two-argument overload casts the result to this type.
   */
  public static DealImageProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DealImageProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the generic result to
    // DealImageProductBinding.
    return (DealImageProductBinding)bind(component, view, AppResources.layout.module_dmdl_best_deal_image_product);
  }
}
