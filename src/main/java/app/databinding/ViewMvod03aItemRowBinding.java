/*
 * Typed handle for the view_mvod03a_item_row data-binding layout, holding a ProductInfoView03, a
 * ProductThumView03 and the ConstraintLayout root. It uses the same two product view types as the
 * banner row binding in this package but is tied to its own layout id. The inflate overloads
 * default the binding component when it is absent, then call ViewDataBinding.inflateInternal with
 * that id.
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

public abstract class ViewMvod03aItemRowBinding extends ViewDataBinding {

  public final ProductInfoView03 productInfoView;

  public final ProductThumView03 productThumView;

  public final ConstraintLayout root;

  /**
   * Subclasses supply the three located views, and the remaining arguments go unchanged to
   * ViewDataBinding.
   */
  protected ViewMvod03aItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProductInfoView03 productInfoView, ProductThumView03 productThumView,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productInfoView = productInfoView;
    this.productThumView = productThumView;
    this.root = root;
  }

  @NonNull
  public static ViewMvod03aItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMvod03aItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that the binding inflated for this layout id is of this type. attachToRoot
    // true adds the tree to root.
    return (ViewMvod03aItemRowBinding)inflateInternal(inflater, AppResources.layout.view_mvod03a_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMvod03aItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMvod03aItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewMvod03aItemRowBinding)inflateInternal(inflater, AppResources.layout.view_mvod03a_item_row, null, false, component);
  }
}
