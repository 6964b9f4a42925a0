/*
 * Holds the views of a product item unit: a title text, a root ConstraintLayout, and product info,
 * thumbnail and KBF views, each also reachable under a second field of the same type. No variables
 * are bound. Callers get an instance through an inflate overload, which ends in inflateInternal
 * with the same layout resource.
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
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView04;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView04;
import com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView;

public abstract class ProductItemUnitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProductInfoView04 productInfo;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ProductThumView04 productThumb;

  @NonNull
  public final ProductKBFView productKbf;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final ProductInfoView04 itemView;
  @NonNull
  public final ProductThumView04 thumbnailView;
  @NonNull
  public final ProductKBFView viewKbf;

  /**
   * Nine views. The first four parameters are the fields container to viewKbf in reverse order,
   * and the last five match their declaration order. Each of the first four shares a type with one
   * of the last five (viewKbf with productKbf, thumbnailView with productThumb, itemView with
   * productInfo, container with rootLayout), so a swap compiles and puts the wrong view in a
   * field.
   */
  protected ProductItemUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProductKBFView viewKbf,
      ProductThumView04 thumbnailView,
      ProductInfoView04 itemView,
      ConstraintLayout container,
      ConstraintLayout rootLayout, ProductInfoView04 productInfo, TextView titleView,
      ProductThumView04 productThumb, ProductKBFView productKbf) {
    // _localFieldCount sets how many observable fields the base class makes room for.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewKbf = viewKbf;
    this.thumbnailView = thumbnailView;
    this.itemView = itemView;
    this.container = container;
    this.rootLayout = rootLayout;
    this.productInfo = productInfo;
    this.titleView = titleView;
    this.productThumb = productThumb;
    this.productKbf = productKbf;
  }

  @NonNull
  public static ProductItemUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. When attachToRoot is false, root only gives layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductItemUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All four overloads inflate this one layout resource.
    return ViewDataBinding.<ProductItemUnitBinding>inflateInternal(inflater, AppResources.layout.module_munt_item_01_unit, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProductItemUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductItemUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null and false mean no parent layout parameters are applied.
    return ViewDataBinding.<ProductItemUnitBinding>inflateInternal(inflater, AppResources.layout.module_munt_item_01_unit, null, false, bindingComponent);
  }
}
