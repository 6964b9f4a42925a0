/*
 * Abstract data-binding holder for the view_product_advertising_exp_tab_row layout. It has one
 * TextView label and a nullable ProductAdvertisingModuleExpTabRowView variable that subclasses set
 * through setRowView. The inflate overloads without a component argument forward DataBindingUtil's
 * default component to the deprecated ones, which inflate the layout through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.rowview.product.ProductAdvertisingModuleExpTabRowView;

public abstract class ProductAdvertisingExpTabRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  /**
   * Row view variable. It is null until set, and this class declares no getter for it.
   */
  @Nullable
  protected ProductAdvertisingModuleExpTabRowView mRowView;

  protected ProductAdvertisingExpTabRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView label) {
    // The base class records the component and root before label is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  /**
   * Left to the concrete binding. Outside subclasses and the package, the row view can only be
   * supplied through this method, since mRowView is protected.
   */
  public abstract void setRowView(@Nullable ProductAdvertisingModuleExpTabRowView rowView);

  @NonNull
  public static ProductAdvertisingExpTabRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component, while root and attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductAdvertisingExpTabRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. A null root gives no parent layout params.
    return ViewDataBinding.<ProductAdvertisingExpTabRowBinding>inflateInternal(inflater, AppResources.layout.view_product_advertising_exp_tab_row, root, attachToRoot, component);
  }

  @NonNull
  public static ProductAdvertisingExpTabRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductAdvertisingExpTabRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root stays detached.
    return ViewDataBinding.<ProductAdvertisingExpTabRowBinding>inflateInternal(inflater, AppResources.layout.view_product_advertising_exp_tab_row, null, false, component);
  }
}
