/*
 * Abstract data binding for the module_munt_item_03_unit layout. It exposes two ConstraintLayouts
 * and two CustomRecyclerViews and has no bindable variables. Every instance is created through the
 * inflate overloads, which pass the layout to ViewDataBinding.inflateInternal. When no component
 * is passed, DataBindingUtil's default component is used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.view.CustomRecyclerView;

public abstract class MuntItem03UnitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomRecyclerView recyclerView;
  @NonNull
  public final ConstraintLayout container;
  /**
   * Declared with its fully qualified name, but this is the same CustomRecyclerView type as
   * recyclerView.
   */
  @NonNull
  public final com.velbenor.common.view.CustomRecyclerView rvItem;

  /**
   * Parameter order differs from field order: rvItem and container come before rootLayout and
   * recyclerView. A subclass must pass its views in this constructor's order, or the fields
   * receive the wrong views.
   */
  protected MuntItem03UnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.velbenor.common.view.CustomRecyclerView rvItem,
      ConstraintLayout container,
      ConstraintLayout rootLayout, CustomRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItem = rvItem;
    this.container = container;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MuntItem03UnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MuntItem03UnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The result is cast to this abstract type, so the binding made for this layout must be a
    // subclass of it.
    return ViewDataBinding.<MuntItem03UnitBinding>inflateInternal(inflater, AppResources.layout.module_munt_item_03_unit, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MuntItem03UnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MuntItem03UnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<MuntItem03UnitBinding>inflateInternal(inflater, AppResources.layout.module_munt_item_03_unit, null, false, bindingComponent);
  }
}
