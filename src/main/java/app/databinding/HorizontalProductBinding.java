/*
 * Holds a typed reference to the single list view of a horizontal product layout. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with that layout resource, which returns the
 * concrete subclass. The short forms fill in DataBindingUtil's default component.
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

public abstract class HorizontalProductBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView recyclerView;

  /**
   * The recycler view is stored once and never reassigned, so callers can keep the reference.
   */
  protected HorizontalProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static HorizontalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorizontalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated tree, and attachToRoot decides
    // whether the tree is also added under it.
    return ViewDataBinding.<HorizontalProductBinding>inflateInternal(inflater, AppResources.layout.module_horizontal_product, root, attachToRoot, component);
  }

  @NonNull
  public static HorizontalProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorizontalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, which is the same as the three-argument form with a
    // null root and false.
    return ViewDataBinding.<HorizontalProductBinding>inflateInternal(inflater, AppResources.layout.module_horizontal_product, null, false, component);
  }
}
