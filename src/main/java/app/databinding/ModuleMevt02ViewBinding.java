/*
 * Gives typed access to the views of the module_mevt02_view layout, a root view and a
 * ViewSwitcher. It inflates that layout through ViewDataBinding.inflateInternal using four
 * overloads that differ only in parent handling and binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class ModuleMevt02ViewBinding extends androidx.databinding.ViewDataBinding {
  /**
   * A view taken from the layout. It is stored separately from the _root passed to the superclass,
   * which is what getRoot returns.
   */
  @NonNull
  public final View root;

  @NonNull
  public final ViewSwitcher switcher;

  protected ModuleMevt02ViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View root, ViewSwitcher switcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.switcher = switcher;
  }

  @NonNull
  public static ModuleMevt02ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMevt02ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleMevt02ViewBinding>inflateInternal(inflater, AppResources.layout.module_mevt02_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleMevt02ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMevt02ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching mean the returned root is detached and has no layout params
    // from a parent.
    return ViewDataBinding.<ModuleMevt02ViewBinding>inflateInternal(inflater, AppResources.layout.module_mevt02_view, null, false, component);
  }
}
