/*
 * Abstract data-binding class for the view_celecb_shop_gnb layout, exposing back, cart, search and
 * menu buttons, a logo, title and message texts, and the menu area. The constructor also fills
 * three convenience references: group is the root cast to ViewGroup, cartIcon is the same object
 * as cartButton, and cartCount is passed in. A CommonGnbView variable has the mGnbView field and
 * the abstract setGnbView. The static inflate overloads create the binding through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.CommonGnbView;
import com.velbenor.common.view.CustomNewlineTextView;

public abstract class ViewCelecbShopGnbBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton cartButton;

  @NonNull
  public final RelativeLayout gnbContainer;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final CustomNewlineTextView messageText;

  @NonNull
  public final LinearLayout menuArea;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final ImageButton searchButton;

  @NonNull
  public final TextView titleText;

  public final ViewGroup group;

  public final ImageView cartIcon;

  public final TextView cartCount;

  /**
   * Not assigned in this class, so it stays null unless a subclass stores the value given to
   * setGnbView.
   */
  protected CommonGnbView mGnbView;

  protected ViewCelecbShopGnbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, RelativeLayout gnbContainer, ImageView logo, TextView titleText,
      LinearLayout menuArea, ImageButton cartButton, ImageButton searchButton, ImageButton menuButton,
      CustomNewlineTextView messageText, TextView cartCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.gnbContainer = gnbContainer;
    this.logo = logo;
    this.titleText = titleText;
    this.menuArea = menuArea;
    this.cartButton = cartButton;
    this.searchButton = searchButton;
    this.menuButton = menuButton;
    this.messageText = messageText;
    // Construction throws ClassCastException if the layout root is not a ViewGroup.
    this.group = (ViewGroup) _root;
    // An ImageButton is an ImageView, so cartIcon and cartButton are the same view, and changes
    // made through either field affect that view.
    this.cartIcon = cartButton;
    this.cartCount = cartCount;
  }

  public abstract void setGnbView(@Nullable CommonGnbView gnbView);

  @NonNull
  public static ViewCelecbShopGnbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCelecbShopGnbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCelecbShopGnbBinding>inflateInternal(inflater, AppResources.layout.view_celecb_shop_gnb, null, false, component);
  }

  @NonNull
  public static ViewCelecbShopGnbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCelecbShopGnbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewCelecbShopGnbBinding>inflateInternal(inflater, AppResources.layout.view_celecb_shop_gnb, parent, attachToParent, component);
  }
}
