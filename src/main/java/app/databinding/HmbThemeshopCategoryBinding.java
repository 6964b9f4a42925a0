/*
 * Exposes the four views of the theme-shop category layout and inflates
 * view_hmb_themeshop_category. The abstract class holds no binding variables, only final view
 * references that the constructor fills once. Two of the inflate overloads call
 * ViewDataBinding.inflateInternal directly, and the other two forward to them with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class HmbThemeshopCategoryBinding extends ViewDataBinding {
  public final ConstraintLayout themeLayout;

  public final ImageView themeImage;

  public final TextView themeTitle;
  public final ImageView imgThemeShop;

  /**
   * There are two ImageView parameters, imgThemeShop first and themeImage second. Because both
   * have the same type, the compiler cannot catch a swap, so the order must match the order the
   * subclass passes them in.
   */
  protected HmbThemeshopCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgThemeShop,
      ImageView themeImage, ConstraintLayout themeLayout, TextView themeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgThemeShop = imgThemeShop;
    this.themeImage = themeImage;
    this.themeLayout = themeLayout;
    this.themeTitle = themeTitle;
  }

  @NonNull
  public static HmbThemeshopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmbThemeshopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters; when it is true, the view
    // is added under root.
    return ViewDataBinding.<HmbThemeshopCategoryBinding>inflateInternal(inflater, AppResources.layout.view_hmb_themeshop_category, root, attachToRoot, component);
  }

  @NonNull
  public static HmbThemeshopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmbThemeshopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and has no container layout parameters.
    return ViewDataBinding.<HmbThemeshopCategoryBinding>inflateInternal(inflater, AppResources.layout.view_hmb_themeshop_category, null, false, component);
  }
}
