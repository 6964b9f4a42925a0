/*
 * Declares the binding type for the detail product row layout and exposes its product info view
 * and thumbnail view. Each inflate overload ends in inflateInternal with the same layout resource.
 * Overloads without a component fill in the default component, and those without a parent inflate
 * unattached.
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
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView02A;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView02;

public abstract class ProductDetailRowBinding extends ViewDataBinding {
  @NonNull
  public final ProductInfoView02A productInfoView;

  @NonNull
  public final ProductThumView02 productThumbView;

  /**
   * Subclasses pass the two views in this order, info view first, after the base class arguments.
   */
  protected ProductDetailRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProductInfoView02A productInfoView, ProductThumView02 productThumbView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productInfoView = productInfoView;
    this.productThumbView = productThumbView;
  }

  @NonNull
  public static ProductDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ProductDetailRowBinding>inflateInternal(inflater, AppResources.layout.view_msrt05a_detail_product_row, parent, attachToParent, component);
  }

  @NonNull
  public static ProductDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component form with the default component, so no parent is used and nothing
    // is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the views are created detached, and the caller must
    // add the root to a hierarchy itself.
    return ViewDataBinding.<ProductDetailRowBinding>inflateInternal(inflater, AppResources.layout.view_msrt05a_detail_product_row, null, false, component);
  }
}
