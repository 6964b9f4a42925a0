/*
 * Typed handle for the row_item_content_munt_banner_item_unit data-binding layout. It exposes a
 * root and a container ConstraintLayout, a ProductInfoView03, a ProductThumView03, a
 * ProductKBFView and two plain Views. It can only be obtained through the inflate overloads, since
 * no bind method is offered. The shorter overloads supply DataBindingUtil's default component and
 * route to the two overloads that call ViewDataBinding.inflateInternal with this layout id.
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
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView03;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView03;
import com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView;

public abstract class RowItemContentMuntBannerItemUnitBinding extends ViewDataBinding {

  public final ConstraintLayout root;

  public final ProductInfoView03 productInfoView;

  public final ProductThumView03 productThumView;

  public final ProductKBFView productKbfView;
  public final ConstraintLayout container;
  public final View itemView;
  /**
   * viewKbf is typed as a plain View and is separate from productKbfView, which has the
   * ProductKBFView type.
   */
  public final View viewKbf;

  /**
   * The argument order differs from the field order: the three extra views come first, then the
   * remaining ones. A subclass must pass them in exactly this sequence.
   */
  protected RowItemContentMuntBannerItemUnitBinding(Object _bindingComponent, View _root,
      int _localFieldCount
        , View viewKbf
        , View itemView
        , ConstraintLayout container, ConstraintLayout root, ProductInfoView03 productInfoView,
      ProductThumView03 productThumView, ProductKBFView productKbfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewKbf = viewKbf;
    this.itemView = itemView;
    this.container = container;
    this.root = root;
    this.productInfoView = productInfoView;
    this.productThumView = productThumView;
    this.productKbfView = productKbfView;
  }

  @NonNull
  public static RowItemContentMuntBannerItemUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemContentMuntBannerItemUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, and the cast relies on that
    // binding being of this type. attachToRoot true adds the inflated tree to root.
    return (RowItemContentMuntBannerItemUnitBinding)inflateInternal(inflater, AppResources.layout.row_item_content_munt_banner_item_unit, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemContentMuntBannerItemUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemContentMuntBannerItemUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowItemContentMuntBannerItemUnitBinding)inflateInternal(inflater, AppResources.layout.row_item_content_munt_banner_item_unit, null, false, component);
  }
}
