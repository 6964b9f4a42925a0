/*
 * Gives typed access to the module_tv_rep_rel_product data-binding layout, which exposes a root
 * View and a CustomRecyclerView. An instance comes either from binding a view that is already
 * inflated or from inflating the layout. Each overload without a component argument fills in
 * DataBindingUtil's default component and forwards to the matching overload that takes one. That
 * overload hands the layout id to ViewDataBinding and casts the result to this type.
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

public abstract class ModuleTvRepRelProductBinding extends ViewDataBinding {

  public final View root;

  public final CustomRecyclerView recyclerView;

  /**
   * Only subclasses build this. They pass the located views here, and the first three arguments go
   * unchanged to ViewDataBinding.
   */
  protected ModuleTvRepRelProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View root, CustomRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.recyclerView = recyclerView;
  }

  public static ModuleTvRepRelProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ModuleTvRepRelProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the view against this layout id, and the cast assumes the
    // binding it returns belongs to this layout.
    return (ModuleTvRepRelProductBinding)bind(component, view, AppResources.layout.module_tv_rep_rel_product);
  }

  @NonNull
  public static ModuleTvRepRelProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleTvRepRelProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModuleTvRepRelProductBinding)inflateInternal(inflater, AppResources.layout.module_tv_rep_rel_product, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleTvRepRelProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleTvRepRelProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view tree comes back detached, so the caller
    // must add the root to a ViewGroup itself.
    return (ModuleTvRepRelProductBinding)inflateInternal(inflater, AppResources.layout.module_tv_rep_rel_product, null, false, component);
  }
}
