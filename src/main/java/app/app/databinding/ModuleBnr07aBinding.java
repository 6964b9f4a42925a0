/*
 * Abstract data binding for the module_bnr07a layout that exposes its two CustomRecyclerView
 * children as final fields. Every static inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout resource. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it.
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

public abstract class ModuleBnr07aBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView firstRecyclerView;

  @NonNull
  public final CustomRecyclerView secondRecyclerView;

  /**
   * Subclasses pass the two recyclers in this order: first, then second.
   */
  protected ModuleBnr07aBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView firstRecyclerView, CustomRecyclerView secondRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
  }

  @NonNull
  public static ModuleBnr07aBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so both three-argument paths share one inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBnr07aBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_bnr07a, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBnr07aBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBnr07aBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_bnr07a, null, false, component);
  }
}
