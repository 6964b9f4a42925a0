/*
 * Abstract binding for a layout with two RecyclerViews, categoryList and subCategoryList, and a
 * ConstraintLayout rootLayout, with no bound variables. Its static inflate overloads come in
 * pairs. The ones without a component pass DataBindingUtil's default, and the deprecated ones call
 * inflateInternal on view_hmb_category_list and cast the result.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;

public abstract class HmbCategoryListBinding extends ViewDataBinding {

  public final RecyclerView categoryList;

  public final ConstraintLayout rootLayout;

  public final RecyclerView subCategoryList;

  /**
   * Parameter order is rootLayout, categoryList, subCategoryList, unlike the field order; the two
   * RecyclerView arguments share a type, so swapping them compiles but binds each list to the
   * wrong field.
   */
  protected HmbCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView categoryList, RecyclerView subCategoryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.categoryList = categoryList;
    this.subCategoryList = subCategoryList;
  }

  @NonNull
  public static HmbCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmbCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; the cast
    // fails with ClassCastException if the layout yields another binding type.
    return (HmbCategoryListBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_hmb_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static HmbCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmbCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root view must be added to a
    // container by the caller.
    return (HmbCategoryListBinding)ViewDataBinding.<HmbCategoryListBinding>inflateInternal(inflater, AppResources.layout.view_hmb_category_list, null, false, component);
  }
}
