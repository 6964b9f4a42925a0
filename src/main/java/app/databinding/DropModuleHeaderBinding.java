/*
 * Binds view_drop_module_header to its ModuleCategoryTabView and carries a DropHeaderModuleA
 * variable for the layout's expressions. The inflate overloads all reach
 * ViewDataBinding.inflateInternal, using the default binding component where none is given. The
 * variable is written through the abstract setter and read back through the getter.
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
import com.velbenor.cjmall.module.rowview.tab.ModuleCategoryTabView;
import com.velbenor.cjmall.module.view.drop.DropHeaderModuleA;

public abstract class DropModuleHeaderBinding extends ViewDataBinding {
  public final ModuleCategoryTabView categoryTabView;

  /**
   * Protected so the concrete subclass that implements the setter can store the value here; this
   * class itself never assigns it.
   */
  protected DropHeaderModuleA mDropHeaderModule;

  protected DropModuleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ModuleCategoryTabView categoryTabView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTabView = categoryTabView;
  }

  public abstract void setDropHeaderModule(DropHeaderModuleA dropHeaderModule);
  @Nullable
  public DropHeaderModuleA getDropHeaderModule() {
      return mDropHeaderModule;
  }

  @NonNull
  public static DropModuleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DropModuleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DropModuleHeaderBinding>inflateInternal(inflater, AppResources.layout.view_drop_module_header, root, attachToRoot, component);
  }
  @NonNull
  public static DropModuleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DropModuleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent and attach set to false, so the caller must add the root view to
    // a hierarchy itself.
    return ViewDataBinding.<DropModuleHeaderBinding>inflateInternal(inflater, AppResources.layout.view_drop_module_header, null, false, component);
  }
}
