/*
 * Holds typed references to the four views of the brand list item layout: a logo image, the
 * constraint root, a name text and a count text. Callers get the views from these fields without
 * looking them up by id. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * same layout resource. Forms without a component argument read
 * DataBindingUtil.getDefaultComponent when called. The one-argument forms also pass a null parent
 * with attachToRoot false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class BrandListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView brandLogo;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView brandCount;

  /**
   * Only a subclass can call this. It passes the component, root view and count of observed fields
   * to ViewDataBinding, then stores the four views in final fields that are never reassigned.
   */
  protected BrandListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView brandLogo, ConstraintLayout itemRoot, TextView brandName, TextView brandCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandLogo = brandLogo;
    this.itemRoot = itemRoot;
    this.brandName = brandName;
    this.brandCount = brandCount;
  }

  @NonNull
  public static BrandListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrandListItemBinding>inflateInternal(inflater, AppResources.layout.view_brand_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static BrandListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<BrandListItemBinding>inflateInternal(inflater, AppResources.layout.view_brand_list_item, null, false, component);
  }
}
