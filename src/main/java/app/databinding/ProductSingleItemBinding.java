/*
 * Gives typed access to eight views of the module_mdpl04a_item_single layout, including a nested
 * EasterEggBinding, two ProductInfoView04 fields and two ProductKBFView fields. The inflate
 * overloads all resolve to ViewDataBinding.inflateInternal with that layout id. There is no bind
 * method, so an existing view cannot be wrapped through this class. The constructor's argument
 * order differs from the field declaration order, which matters for any subclass that supplies the
 * views.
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
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView04;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView04;
import com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView;

public abstract class ProductSingleItemBinding extends ViewDataBinding {
  /**
   * Nested binding of an included layout; its views are reached through this object.
   */
  @NonNull
  public final EasterEggBinding commonItem;

  @NonNull
  public final ProductInfoView04 productInfoView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProductThumView04 productThumbView;

  @NonNull
  public final ProductKBFView productKbfView;
  /**
   * Has the same type as productInfoView. Which view each field holds depends only on what the
   * subclass passes to the constructor.
   */
  @NonNull
  public final ProductInfoView04 itemView;
  @NonNull
  public final ConstraintLayout moduleContainer;
  @NonNull
  public final ProductKBFView viewKbf;

  /**
   * The order here is viewKbf, moduleContainer, itemView, then the remaining five. Swapping two
   * arguments of the same type still compiles but puts the wrong view in each field.
   */
  protected ProductSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProductKBFView viewKbf,
      ConstraintLayout moduleContainer,
      ProductInfoView04 itemView,
      EasterEggBinding commonItem, ProductInfoView04 productInfoView,
      ConstraintLayout rootLayout, ProductThumView04 productThumbView, ProductKBFView productKbfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewKbf = viewKbf;
    this.moduleContainer = moduleContainer;
    this.itemView = itemView;
    this.commonItem = commonItem;
    this.productInfoView = productInfoView;
    this.rootLayout = rootLayout;
    this.productThumbView = productThumbView;
    this.productKbfView = productKbfView;
  }

  @NonNull
  public static ProductSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true. Either way, the returned binding holds the
    // newly inflated views.
    return ViewDataBinding.<ProductSingleItemBinding>inflateInternal(inflater, AppResources.layout.module_mdpl04a_item_single, root, attachToRoot, component);
  }

  @NonNull
  public static ProductSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductSingleItemBinding>inflateInternal(inflater, AppResources.layout.module_mdpl04a_item_single, null, false, component);
  }
}
