/*
 * Abstract data-binding holder for the module_mbni02_product_view layout, exposing a separator
 * view, a product recycler list and a bottom spacing view. Its static inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout, and the overloads without a component argument
 * fill in DataBindingUtil's default component.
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

public abstract class Mbni02ProductViewBinding extends ViewDataBinding {
  // variables
  @NonNull
  public final View separatorView;

  @NonNull
  public final CustomRecyclerView itemList;
  @NonNull
  public final View bottomSpacing;

  /**
   * The parameter order is bottomSpacing, separatorView, itemList, which differs from the field
   * order. Both of the first two are plain View, so swapping them still compiles but binds the
   * wrong views.
   */
  protected Mbni02ProductViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSpacing,
      View separatorView, CustomRecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpacing = bottomSpacing;
    this.separatorView = separatorView;
    this.itemList = itemList;
  }

  @NonNull
  public static Mbni02ProductViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the overload that takes a component so that only one code path calls
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Mbni02ProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is used only for layout parameters and the returned root view
    // is not added to it.
    return ViewDataBinding.<Mbni02ProductViewBinding>inflateInternal(inflater, AppResources.layout.module_mbni02_product_view, root, attachToRoot, component);
  }

  @NonNull
  public static Mbni02ProductViewBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Mbni02ProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view is returned unattached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<Mbni02ProductViewBinding>inflateInternal(inflater, AppResources.layout.module_mbni02_product_view, null, false, component);
  }
}
