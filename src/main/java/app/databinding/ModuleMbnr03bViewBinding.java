/*
 * Binds the module_mbnr03b_view layout, whose only referenced view is a CustomRecyclerView exposed
 * as recyclerView. Instances come only from the inflate overloads, which forward to
 * ViewDataBinding.inflateInternal with that layout id. The class has no bind method, so an already
 * inflated view cannot be wrapped through it.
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

public abstract class ModuleMbnr03bViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView recyclerView;

  /**
   * _localFieldCount is handed unchanged to the ViewDataBinding constructor together with the
   * component and root.
   */
  protected ModuleMbnr03bViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ModuleMbnr03bViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the global default component, so this call builds the same binding as the
    // four-argument overload when no custom component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMbnr03bViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleMbnr03bViewBinding>inflateInternal(inflater, AppResources.layout.module_mbnr03b_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleMbnr03bViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMbnr03bViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here, so the caller places the returned binding's root view in a
    // container.
    return ViewDataBinding.<ModuleMbnr03bViewBinding>inflateInternal(inflater, AppResources.layout.module_mbnr03b_view, null, false, component);
  }
}
