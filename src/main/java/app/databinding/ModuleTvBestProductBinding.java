/*
 * Gives typed access to the recycler view, title text and frame of the module_tv_best_product
 * layout. A binding can be made either by inflating that layout or from a view already inflated
 * from it. The bind overloads go through ViewDataBinding.bind with this layout id, while the
 * inflate overloads first create the views via inflateInternal. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.TvBestProductModuleA;
import com.velbenor.common.view.CustomRecyclerView;

public abstract class ModuleTvBestProductBinding extends ViewDataBinding {
  /**
   * Module object held for the concrete subclass; this class declares no setter for it and never
   * reads it.
   */
  protected TvBestProductModuleA mBestModule;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout frame;

  /**
   * The views are taken by position in the order recyclerView, titleText, frame, and each is
   * stored once in a final field.
   */
  protected ModuleTvBestProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView recyclerView, TextView titleText, FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.frame = frame;
  }

  public static ModuleTvBestProductBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  public static ModuleTvBestProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from module_tv_best_product, because the runtime picks the
    // binding class by that layout id. The result is cast to this type.
    return (ModuleTvBestProductBinding)bind(component, view, AppResources.layout.module_tv_best_product);
  }

  @NonNull
  public static ModuleTvBestProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ModuleTvBestProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleTvBestProductBinding>inflateInternal(inflater, AppResources.layout.module_tv_best_product, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleTvBestProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ModuleTvBestProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleTvBestProductBinding>inflateInternal(inflater, AppResources.layout.module_tv_best_product, null, false, component);
  }
}
