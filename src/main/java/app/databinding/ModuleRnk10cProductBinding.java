/*
 * Exposes the single CustomRecyclerView of the module_rnk10c_product layout and creates the
 * binding by inflating that layout through the data binding runtime. Each of the four inflate
 * overloads reaches ViewDataBinding.inflateInternal with this layout id. The overloads without a
 * component argument supply DataBindingUtil's default component, and the ones without a parent
 * inflate detached with attachToRoot false.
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
import com.velbenor.common.view.CustomRecyclerView;

public abstract class ModuleRnk10cProductBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView productList;

  /**
   * The list view is passed in by the concrete subclass; the field is final and is set only here.
   */
  protected ModuleRnk10cProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView productList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productList = productList;
  }

  @NonNull
  public static ModuleRnk10cProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ModuleRnk10cProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. With a null
    // root, it is left detached whatever the flag says.
    return ViewDataBinding.<ModuleRnk10cProductBinding>inflateInternal(inflater, AppResources.layout.module_rnk10c_product, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleRnk10cProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ModuleRnk10cProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleRnk10cProductBinding>inflateInternal(inflater, AppResources.layout.module_rnk10c_product, null, false, component);
  }
}
