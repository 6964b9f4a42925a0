/*
 * Binds the view_brand_list_store_item layout, exposing its root ConstraintLayout and a name
 * TextView. Its inflate overloads all finish in ViewDataBinding.inflateInternal with that layout,
 * the shorter ones supplying defaults for the binding component, parent and attach flag.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class ViewBrandListStoreItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView nameView;

  /**
   * rootLayout and nameView are taken in declaration order and stored unchanged.
   */
  protected ViewBrandListStoreItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameView = nameView;
  }

  @NonNull
  public static ViewBrandListStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains two steps: this overload adds the default component, and the next adds a null parent
    // and false before inflating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBrandListStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return (ViewBrandListStoreItemBinding)ViewDataBinding.<ViewBrandListStoreItemBinding>inflateInternal(inflater, AppResources.layout.view_brand_list_store_item, null, false, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewBrandListStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // With a non-null root and attachToRoot true, the returned binding's root is already a child
    // of root, so adding it again would throw.
    return (ViewBrandListStoreItemBinding)ViewDataBinding.<ViewBrandListStoreItemBinding>inflateInternal(inflater, AppResources.layout.view_brand_list_store_item, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ViewBrandListStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
