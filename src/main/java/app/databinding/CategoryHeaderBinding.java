/*
 * Typed holder for the single scrolling tab view of a category header layout, built by inflating
 * that layout through the data binding library. Overloads without a component add the default one
 * and forward to the two that call inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.rowview.ModuleNormalScrollTabView;

public abstract class CategoryHeaderBinding extends ViewDataBinding {
  public final ModuleNormalScrollTabView scrollTabView;

  /**
   * Stores the tab view passed in by the library-built subclass; the final field never changes
   * afterwards.
   */
  protected CategoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ModuleNormalScrollTabView scrollTabView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollTabView = scrollTabView;
  }

  @NonNull
  public static CategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast succeeds only when this resource is bound to a subclass of this type.
    return (CategoryHeaderBinding)inflateInternal(inflater, AppResources.layout.module_swipe_styling_product_category_header_a, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static CategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and attachToRoot false: the view is detached and gets no parent layout params.
    return (CategoryHeaderBinding)inflateInternal(inflater, AppResources.layout.module_swipe_styling_product_category_header_a, null, false, bindingComponent);
  }
}
