/*
 * Abstract binding for the drop module layout, holding two included sub-bindings, rowImage and
 * rowInfo, plus a DropModuleARowView variable. Callers inflate through the static overloads, which
 * all end in inflateInternal with the view_drop_module id. setDropModule is abstract, so storing
 * the row view and applying it to the included bindings is left to a concrete subclass.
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
import com.velbenor.cjmall.module.rowview.drop.DropModuleARowView;

public abstract class DropModuleBinding extends ViewDataBinding {

  /**
   * A binding of an included layout, not a plain view; the views inside it are reached through
   * this object.
   */
  public final LayoutMainDropModuleBinding rowImage;

  public final DropSubModuleBinding rowInfo;

  protected DropModuleARowView mDropModule;

  protected DropModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMainDropModuleBinding rowImage, DropSubModuleBinding rowInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowImage = rowImage;
    this.rowInfo = rowInfo;
  }

  public abstract void setDropModule(DropModuleARowView dropModule);
  @Nullable
  public DropModuleARowView getDropModule() {
      return mDropModule;
  }

  @NonNull
  public static DropModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DropModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Casts the inflated binding to this type; a layout id that produces any other binding throws
    // ClassCastException.
    return (DropModuleBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_drop_module, root, attachToRoot, component);
  }

  @NonNull
  public static DropModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DropModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller must add the returned root view to a container.
    return (DropModuleBinding)ViewDataBinding.<DropModuleBinding>inflateInternal(inflater, AppResources.layout.view_drop_module, null, false, component);
  }
}
