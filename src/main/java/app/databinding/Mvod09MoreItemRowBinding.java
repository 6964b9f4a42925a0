/*
 * Exposes the two component views of the view_mvod09_more_item_row_view layout, a
 * ProductInfoView01 and a ProductThumView01, and builds instances through static inflate methods
 * over ViewDataBinding.inflateInternal. Anything shown in those views is set by callers through
 * the fields, as no variables are declared.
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
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView01;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView01;

public abstract class Mvod09MoreItemRowBinding extends ViewDataBinding {
  @NonNull
  public final ProductInfoView01 productInfoView;

  @NonNull
  public final ProductThumView01 productThumbView;

  /**
   * Stores the two views in argument order; the base constructor runs first, as Java requires.
   */
  protected Mvod09MoreItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProductInfoView01 productInfoView, ProductThumView01 productThumbView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productInfoView = productInfoView;
    this.productThumbView = productThumbView;
  }

  @NonNull
  public static Mvod09MoreItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and leaves the inflation to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Mvod09MoreItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id used here ends in _view, unlike the class name, so a lookup by name must use
    // the id as written.
    return ViewDataBinding.<Mvod09MoreItemRowBinding>inflateInternal(inflater, AppResources.layout.view_mvod09_more_item_row_view, root, attachToRoot, component);
  }

  @NonNull
  public static Mvod09MoreItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Mvod09MoreItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a view that has no parent yet.
    return ViewDataBinding.<Mvod09MoreItemRowBinding>inflateInternal(inflater, AppResources.layout.view_mvod09_more_item_row_view, null, false, component);
  }
}
