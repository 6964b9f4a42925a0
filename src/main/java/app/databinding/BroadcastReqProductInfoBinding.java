/*
 * Binds the view_mbrd01_broadcast_req_product_info layout to two ProductInfoView04 children
 * through androidx data binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the same layout id. The overloads without a component argument just supply
 * DataBindingUtil.getDefaultComponent() as the binding component.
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
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView04;

public abstract class BroadcastReqProductInfoBinding extends ViewDataBinding {
  public final ProductInfoView04 productInfo;
  public final ProductInfoView04 layoutItemInfo;

  /**
   * The views arrive as layoutItemInfo then productInfo, which is the reverse of the field order
   * above. A subclass must pass them in this order, or the two same-typed fields swap without any
   * error.
   */
  protected BroadcastReqProductInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount
        , ProductInfoView04 layoutItemInfo, ProductInfoView04 productInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItemInfo = layoutItemInfo;
    this.productInfo = productInfo;
  }

  @NonNull
  public static BroadcastReqProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static BroadcastReqProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BroadcastReqProductInfoBinding>inflateInternal(inflater, AppResources.layout.view_mbrd01_broadcast_req_product_info, root, attachToRoot, component);
  }
  @NonNull
  public static BroadcastReqProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static BroadcastReqProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the view is inflated without parent layout params and
    // left detached, so the caller must add it to a hierarchy.
    return ViewDataBinding.<BroadcastReqProductInfoBinding>inflateInternal(inflater, AppResources.layout.view_mbrd01_broadcast_req_product_info, null, false, component);
  }
}
