/*
 * Declares the binding for an advertising tab row: a container, two dividers and a title. It also
 * holds a bindable ProductAdvertisingModuleTabRowView that the subclass receives through
 * setRowView. Callers create it with one of four inflate overloads, and each ends in
 * inflateInternal on the same layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.rowview.product.ProductAdvertisingModuleTabRowView;

public abstract class ProductAdvertisingTabRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final View tabLeftDivider;

  @NonNull
  public final View tabRightDivider;

  @NonNull
  public final TextView tabTitle;

  /**
   * Holds the row view given to setRowView. This class only declares the field and provides no
   * getter for it.
   */
  @Bindable
  protected ProductAdvertisingModuleTabRowView mRowView;

  /**
   * The views are passed in the same order as the fields are declared, and the subclass must keep
   * that order.
   */
  protected ProductAdvertisingTabRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout tabContainer, View tabLeftDivider, View tabRightDivider,
      TextView tabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContainer = tabContainer;
    this.tabLeftDivider = tabLeftDivider;
    this.tabRightDivider = tabRightDivider;
    this.tabTitle = tabTitle;
  }

  public abstract void setRowView(@Nullable ProductAdvertisingModuleTabRowView rowView);

  @NonNull
  public static ProductAdvertisingTabRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductAdvertisingTabRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect with a non-null root. With a null root, LayoutInflater
    // returns the row unattached.
    return ViewDataBinding.<ProductAdvertisingTabRowBinding>inflateInternal(inflater, AppResources.layout.view_product_advertising_tab_row, root, attachToRoot, component);
  }

  @NonNull
  public static ProductAdvertisingTabRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductAdvertisingTabRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root and false, so the row must be added to a parent later.
    return ViewDataBinding.<ProductAdvertisingTabRowBinding>inflateInternal(inflater, AppResources.layout.view_product_advertising_tab_row, null, false, component);
  }
}
