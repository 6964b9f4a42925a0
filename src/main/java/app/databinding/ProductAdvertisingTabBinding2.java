/*
 * Describes the binding for the fixed advertising tab layout: a title text, a tab recycler view, a
 * content container, a footer and a list recycler view, all fixed at construction. The tab module
 * is different from these views because it is a bound variable. It lives in the protected module
 * field, and its setter is left abstract. The generated subclass therefore decides how a new
 * module is stored and when a rebind is requested. Inflation goes through four overloads that end
 * in inflateInternal with the fixed tab layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.product.ProductAdvertisingModuleAFixTab;
import com.velbenor.common.view.CustomRecyclerView;

public abstract class ProductAdvertisingTabBinding2 extends ViewDataBinding {
  protected ProductAdvertisingTabBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, CustomRecyclerView tabRecyclerView, LinearLayout contentLayout,
      RelativeLayout footerLayout, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.tabRecyclerView = tabRecyclerView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.listView = listView;
  }

  @NonNull
  public static ProductAdvertisingTabBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductAdvertisingTabBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductAdvertisingTabBinding2>inflateInternal(inflater, AppResources.layout.view_product_advertising_a_tab_fix, root, attachToRoot, component);
  }

  @NonNull
  public static ProductAdvertisingTabBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductAdvertisingTabBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates on its own, with no parent to supply layout parameters and nothing attached.
    return ViewDataBinding.<ProductAdvertisingTabBinding2>inflateInternal(inflater, AppResources.layout.view_product_advertising_a_tab_fix, null, false, component);
  }

  public final TextView titleView;

  public final CustomRecyclerView tabRecyclerView;

  public final LinearLayout contentLayout;

  public final RelativeLayout footerLayout;

  public final RecyclerView listView;

  /**
   * Written only through setModule, whose annotation allows null.
   */
  protected ProductAdvertisingModuleAFixTab module;

  public abstract void setModule(@Nullable ProductAdvertisingModuleAFixTab module);
}
