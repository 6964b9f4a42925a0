/*
 * Abstract data-binding holder for the view_hmb_two_depth_div_category_list layout, with a single
 * reference, the ConstraintLayout categoryList. The inflate overloads without a component argument
 * forward DataBindingUtil's default component to the deprecated overloads, which inflate the
 * layout through ViewDataBinding.inflateInternal and return the concrete binding.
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

public abstract class HmbTwoDepthCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout categoryList;

  protected HmbTwoDepthCategoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout categoryList) {
    // The base class records the root and component before the single view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryList = categoryList;
  }

  @NonNull
  public static HmbTwoDepthCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmbTwoDepthCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the layout is added to root. A null root means no parent layout
    // params are applied.
    return ViewDataBinding.<HmbTwoDepthCategoryListBinding>inflateInternal(inflater, AppResources.layout.view_hmb_two_depth_div_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static HmbTwoDepthCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmbTwoDepthCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout, created with no parent and not attached.
    return ViewDataBinding.<HmbTwoDepthCategoryListBinding>inflateInternal(inflater, AppResources.layout.view_hmb_two_depth_div_category_list, null, false, component);
  }
}
