/*
 * Holds the two views of the one-depth category list layout, a ConstraintLayout and a title
 * TextView, as final fields with no bound variables. The static inflate overloads are the only
 * entry point. Each reaches ViewDataBinding.inflateInternal with this layout resource, and the
 * overloads without a component argument use DataBindingUtil's default.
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

public abstract class HmbOnedepthCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final TextView categoryTitle;

  /**
   * Views bind by position, listLayout first and categoryTitle second. The field count goes to
   * ViewDataBinding as is.
   */
  protected HmbOnedepthCategoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout listLayout, TextView categoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
    this.categoryTitle = categoryTitle;
  }

  @NonNull
  public static HmbOnedepthCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers choose only the parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmbOnedepthCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree is added to root. With false, root only
    // supplies layout params.
    return ViewDataBinding.<HmbOnedepthCategoryListBinding>inflateInternal(inflater, AppResources.layout.view_hmb_onedepth_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static HmbOnedepthCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, keeping the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmbOnedepthCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view. The caller must attach getRoot() itself.
    return ViewDataBinding.<HmbOnedepthCategoryListBinding>inflateInternal(inflater, AppResources.layout.view_hmb_onedepth_category_list, null, false, component);
  }
}
