/*
 * Exposes the views of one product row layout as public final fields set once in the constructor.
 * These are a container, product info and thumbnail views, a productKbf view, a popup-row
 * thumbnail view and two plain views. Static inflate overloads all reach
 * ViewDataBinding.inflateInternal with one layout id, and the short ones first fill in
 * DataBindingUtil's default component. Since the class is abstract, callers receive a concrete
 * subclass.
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

public abstract class ContentUnitItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProductInfoView04 productInfo;

  @NonNull
  public final ProductThumView04 productThum;

  @NonNull
  public final ProductKBFView productKbf;
  @NonNull
  public final View itemView;
  @NonNull
  public final com.velbenor.cjmall.main.mainpopup.component.MainPopupRowView thumbnailView;
  @NonNull
  public final View viewKbf;

  /**
   * Parameter order differs from field declaration order: viewKbf, thumbnailView and itemView come
   * before container, so a subclass must pass its views in exactly this sequence. viewKbf and
   * itemView are both plain View, so swapping those two would still compile and silently bind the
   * wrong view.
   */
  protected ContentUnitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewKbf,
      com.velbenor.cjmall.main.mainpopup.component.MainPopupRowView thumbnailView,
      View itemView,
      ConstraintLayout container, ProductInfoView04 productInfo, ProductThumView04 productThum,
      ProductKBFView productKbf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewKbf = viewKbf;
    this.thumbnailView = thumbnailView;
    this.itemView = itemView;
    this.container = container;
    this.productInfo = productInfo;
    this.productThum = productThum;
    this.productKbf = productKbf;
  }

  @NonNull
  public static ContentUnitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, reaching inflateInternal through the component overload with a
    // null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight into layout inflation; a non-null root supplies layout
    // params even when the view is not attached to it.
    return ViewDataBinding.<ContentUnitItemBinding>inflateInternal(inflater, AppResources.layout.row_content_munt_item_05_unit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContentUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false the row's views are created detached, so the caller must add the root to
    // a parent itself.
    return ViewDataBinding.<ContentUnitItemBinding>inflateInternal(inflater, AppResources.layout.row_content_munt_item_05_unit, null, false, component);
  }
}
