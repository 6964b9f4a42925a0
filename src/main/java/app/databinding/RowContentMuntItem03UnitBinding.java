/*
 * Exposes the views of the row_content_munt_item_03_unit layout: a root ConstraintLayout, product
 * info and thumbnail views and a ProductKBFView. A caller obtains an instance from one of the
 * inflate overloads, each of which ends in ViewDataBinding.inflateInternal with that layout; the
 * constructor only records the views it is given and passes the root and field count up.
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
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView02;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView02;
import com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView;

public abstract class RowContentMuntItem03UnitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProductInfoView02 productInfoView;

  @NonNull
  public final ProductThumView02 productThumView;

  @NonNull
  public final ProductKBFView kbfView;

  /**
   * Here the argument order matches the field declaration order, rootLayout first and kbfView
   * last.
   */
  protected RowContentMuntItem03UnitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ProductInfoView02 productInfoView,
      ProductThumView02 productThumView, ProductKBFView kbfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.productInfoView = productInfoView;
    this.productThumView = productThumView;
    this.kbfView = kbfView;
  }

  @NonNull
  public static RowContentMuntItem03UnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: equivalent to inflate(inflater, null, false) with the default component,
    // returning a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowContentMuntItem03UnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return (RowContentMuntItem03UnitBinding)ViewDataBinding.<RowContentMuntItem03UnitBinding>inflateInternal(inflater, AppResources.layout.row_content_munt_item_03_unit, null, false, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static RowContentMuntItem03UnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // The only path that can place the view into a parent; the three-argument overload below
    // reaches it with the default component.
    return (RowContentMuntItem03UnitBinding)ViewDataBinding.<RowContentMuntItem03UnitBinding>inflateInternal(inflater, AppResources.layout.row_content_munt_item_03_unit, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static RowContentMuntItem03UnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
