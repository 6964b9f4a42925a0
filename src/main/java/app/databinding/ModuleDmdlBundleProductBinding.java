/*
 * Holds the views of a bundle-product layout: three item images, title and price texts, an info
 * view, a root ConstraintLayout and an optional included binding. Static inflate and bind
 * overloads turn a layout inflation or an existing view into an instance. The constructor only
 * stores the views it is given.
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
import com.velbenor.cjmall.module.view.CommonItemInfoType04;
import com.velbenor.cjmall.module.view.LegacyCommonItemImage;

public abstract class ModuleDmdlBundleProductBinding extends ViewDataBinding {
  @Nullable
  public final EasterEggBinding easterEggInclude;

  @NonNull
  public final LegacyCommonItemImage firstItemImage;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CommonItemInfoType04 infoView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LegacyCommonItemImage secondItemImage;

  @NonNull
  public final LegacyCommonItemImage thirdItemImage;

  /**
   * Subclasses pass the views in this parameter order; the base constructor receives the
   * component, root view and local field count.
   */
  protected ModuleDmdlBundleProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasterEggBinding easterEggInclude, LegacyCommonItemImage firstItemImage, ConstraintLayout root,
      TextView titleText, CommonItemInfoType04 infoView, TextView priceText,
      LegacyCommonItemImage secondItemImage, LegacyCommonItemImage thirdItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.easterEggInclude = easterEggInclude;
    this.firstItemImage = firstItemImage;
    this.root = root;
    this.titleText = titleText;
    this.infoView = infoView;
    this.priceText = priceText;
    this.secondItemImage = secondItemImage;
    this.thirdItemImage = thirdItemImage;
  }

  @NonNull
  public static ModuleDmdlBundleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleDmdlBundleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates module_dmdl_bundle_product under the given parent. The cast relies on that layout's
    // binding being a subclass of this type.
    return (ModuleDmdlBundleProductBinding)inflateInternal(inflater, AppResources.layout.module_dmdl_bundle_product, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleDmdlBundleProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated with a null root and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleDmdlBundleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy.
    return (ModuleDmdlBundleProductBinding)inflateInternal(inflater, AppResources.layout.module_dmdl_bundle_product, null, false, component);
  }

  public static ModuleDmdlBundleProductBinding bind(@NonNull View view) {
    // Wraps an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ModuleDmdlBundleProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of this layout id on the view, then casts the result to
    // this type.
    return (ModuleDmdlBundleProductBinding)bind(component, view, AppResources.layout.module_dmdl_bundle_product);
  }
}
