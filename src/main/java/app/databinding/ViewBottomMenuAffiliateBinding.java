/*
 * Gives access to the menu container and the home, cart and my icons of the
 * view_bottom_menu_affiliate layout, and to one bound variable, an AffiliateBottomMenuView.
 * setMenuView is abstract: the concrete subclass implements it, and mMenuView holds the value. All
 * inflate overloads end in ViewDataBinding.inflateInternal with this layout id. They fill in
 * DataBindingUtil's default component, or a null parent with attachToRoot false, when the caller
 * leaves these out.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.AffiliateBottomMenuView;

public abstract class ViewBottomMenuAffiliateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final ImageView cartIcon;

  @NonNull
  public final ImageView myIcon;

  /**
   * Current menuView variable; it starts null and this class never assigns it.
   */
  protected AffiliateBottomMenuView mMenuView;

  /**
   * The three icons share the ImageView type and are matched by position (home, cart, my). A wrong
   * order still compiles but wires the wrong icon.
   */
  protected ViewBottomMenuAffiliateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout menuLayout, ImageView homeIcon, ImageView cartIcon,
      ImageView myIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuLayout = menuLayout;
    this.homeIcon = homeIcon;
    this.cartIcon = cartIcon;
    this.myIcon = myIcon;
  }

  /**
   * Implemented by the concrete subclass; the Nullable contract allows clearing the variable with
   * null.
   */
  public abstract void setMenuView(@Nullable AffiliateBottomMenuView menuView);

  @NonNull
  public static ViewBottomMenuAffiliateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewBottomMenuAffiliateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. A null root
    // always leaves it detached.
    return ViewDataBinding.<ViewBottomMenuAffiliateBinding>inflateInternal(inflater, AppResources.layout.view_bottom_menu_affiliate, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBottomMenuAffiliateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewBottomMenuAffiliateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller adds the returned root to a container itself.
    return ViewDataBinding.<ViewBottomMenuAffiliateBinding>inflateInternal(inflater, AppResources.layout.view_bottom_menu_affiliate, null, false, component);
  }
}
