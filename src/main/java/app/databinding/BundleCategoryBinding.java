/*
 * Gives typed access to the views of the bundle category layout: a sorting tab list and a nested
 * binding for an included layout. Callers get an instance from the static inflate methods, which
 * build the layout from its resource id, or from bind, which wraps a view tree that is already
 * inflated. The forms without a component argument pass the default binding component on to the
 * overloads that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView;

public abstract class BundleCategoryBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final SortingTabRecyclerView sortingTabList;
  /**
   * Binding of an included layout, so the views inside it are reached through this object rather
   * than directly from the root.
   */
  @NonNull
  public final EasterEggBinding paginationBinding;

  protected BundleCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SortingTabRecyclerView sortingTabList, EasterEggBinding paginationBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortingTabList = sortingTabList;
    this.paginationBinding = paginationBinding;
  }

  @NonNull
  public static BundleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BundleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BundleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the bundle category layout and returns the binding the data binding
    // library creates for it; the cast expects that binding to be of this type.
    return (BundleCategoryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velbenor.AppResources.layout.module_dmdl_bundle_category, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static BundleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (BundleCategoryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velbenor.AppResources.layout.module_dmdl_bundle_category, null, false, bindingComponent);
  }

  public static BundleCategoryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static BundleCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Calls the inherited static bind, which wraps an existing view tree for the given layout id
    // instead of inflating a new one.
    return (BundleCategoryBinding)bind(bindingComponent, view, com.velbenor.AppResources.layout.module_dmdl_bundle_category);
  }
}
