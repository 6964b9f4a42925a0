/*
 * Holds the product thumbnail view and two ProductInfoView03 views of the view_mbni01_product_view
 * layout, for callers to fill after inflating through a static overload. There are no layout
 * variables, so all data goes through these custom views.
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
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView03;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06;

public abstract class ViewMbni01ProductViewBinding extends ViewDataBinding {
  @NonNull
  public final ProductInfoView03 productInfoView;

  @NonNull
  public final ProductThumView06 productThumbView;
  @NonNull
  public final ProductInfoView03 infoItem1;

  /**
   * Parameter order differs from field order: infoItem1 comes first, then productInfoView and
   * productThumbView. Because both info views share a type, passing them in field order would
   * compile and silently swap them.
   */
  protected ViewMbni01ProductViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount
        , ProductInfoView03 infoItem1, ProductInfoView03 productInfoView,
      ProductThumView06 productThumbView) {
    // Root and _localFieldCount go unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.infoItem1 = infoItem1;
    this.productInfoView = productInfoView;
    this.productThumbView = productThumbView;
  }

  @NonNull
  public static ViewMbni01ProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMbni01ProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, AppResources.layout.view_mbni01_product_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMbni01ProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null root, attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMbni01ProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, AppResources.layout.view_mbni01_product_view, null, false, component);
  }
}
