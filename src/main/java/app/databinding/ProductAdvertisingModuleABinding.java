/*
 * Holds typed references to the views of the product advertising layout: a content container, an
 * item image, an item info view, a title and a footer. It also declares a slot for the module
 * those views display. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * view_product_advertising_module_a layout id, so the object returned is whichever concrete
 * binding the framework maps to that layout. setModule is abstract, so how a module reaches the
 * views is left to a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.CommonItemInfoType01;
import com.velbenor.cjmall.module.view.LegacyCommonItemImage;
import com.velbenor.cjmall.module.view.product.ProductAdvertisingModuleA;

public abstract class ProductAdvertisingModuleABinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LegacyCommonItemImage itemImage;

  @NonNull
  public final CommonItemInfoType01 itemInfo;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Module being displayed. This class only declares the slot; the abstract setModule decides how
   * it is filled and applied to the views.
   */
  protected ProductAdvertisingModuleA mModule;

  /**
   * Receives the five views after the framework has found them in the inflated hierarchy. Each
   * field is final, so the view references are fixed for the life of the binding.
   */
  protected ProductAdvertisingModuleABinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, LegacyCommonItemImage itemImage,
      CommonItemInfoType01 itemInfo, TextView titleText, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.itemImage = itemImage;
    this.itemInfo = itemInfo;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
  }

  public abstract void setModule(@Nullable ProductAdvertisingModuleA module);

  @NonNull
  public static ProductAdvertisingModuleABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default binding component, so that
    // form's casting rule applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductAdvertisingModuleABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it. The cast only
    // succeeds while that layout maps to this class or a subclass.
    return (ProductAdvertisingModuleABinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_product_advertising_module_a, root, attachToRoot, component);
  }

  @NonNull
  public static ProductAdvertisingModuleABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductAdvertisingModuleABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached, so the caller must add
    // binding.getRoot() itself.
    return (ProductAdvertisingModuleABinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_product_advertising_module_a, null, false, component);
  }
}
