/*
 * Abstract data-binding holder for the rowview_mads01a_product_rowview layout, exposing an info
 * view and a thumbnail view for a single product row. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and the overloads without a component argument
 * use DataBindingUtil's default component.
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
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView02;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView02;

public abstract class ProductRowViewBinding extends ViewDataBinding {
  // variables
  @NonNull
  public final ProductInfoView02 infoView;

  @NonNull
  public final ProductThumView02 thumbView;

  /**
   * infoView comes before thumbView. Their types differ, so swapping them is caught at compile
   * time.
   */
  protected ProductRowViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProductInfoView02 infoView, ProductThumView02 thumbView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoView = infoView;
    this.thumbView = thumbView;
  }

  @NonNull
  public static ProductRowViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component so that all inflation with a parent shares the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ProductRowViewBinding>inflateInternal(inflater, AppResources.layout.rowview_mads01a_product_rowview, root, attachToRoot, component);
  }

  @NonNull
  public static ProductRowViewBinding inflate(LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent returns an unattached root without parent-derived layout parameters.
    return ViewDataBinding.<ProductRowViewBinding>inflateInternal(inflater, AppResources.layout.rowview_mads01a_product_rowview, null, false, component);
  }
}
