/*
 * Declares the binding type for the swipe category header row layout and holds its icon, title,
 * layout container and label as final fields. The four static inflate overloads pass the layout id
 * to inflateInternal, which creates the concrete binding for that id. Overloads without a
 * component argument use DataBindingUtil's default component. Instances come only from inflating,
 * since this type declares no bind method.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.rowview.swipe.SwipeSortingModuleHeaderRowView;

public abstract class SwipeCategoryHeaderRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView label;

  /**
   * Slot for the header row variable; being protected and non-final, only this class, its
   * subclasses and classes in this package can assign it.
   */
  protected SwipeSortingModuleHeaderRowView headerRow;

  /**
   * Subclasses pass the views in the order icon, title, layout, label; the count of observable
   * fields goes to the superclass before any view field is stored.
   */
  protected SwipeCategoryHeaderRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView title, LinearLayout layout, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.layout = layout;
    this.label = label;
  }

  @NonNull
  public static SwipeCategoryHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwipeCategoryHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwipeCategoryHeaderRowBinding>inflateInternal(inflater, AppResources.layout.view_swipe_styling_product_category_module_header_row, root, attachToRoot, component);
  }

  @NonNull
  public static SwipeCategoryHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwipeCategoryHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is not attached and gets no parent layout params.
    return ViewDataBinding.<SwipeCategoryHeaderRowBinding>inflateInternal(inflater, AppResources.layout.view_swipe_styling_product_category_module_header_row, null, false, component);
  }
}
