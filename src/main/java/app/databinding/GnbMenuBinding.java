/*
 * Abstract data-binding holder for a navigation menu layout built from nine included sub-layouts
 * plus a RelativeLayout root. Each include is exposed as its own nested binding, so the views of a
 * sub-layout are reached through that field rather than here. A subclass supplies setGnbView, and
 * mGnbView is the protected slot for that variable. Inflation always goes through
 * ViewDataBinding.inflateInternal with the menu layout, using the default component unless one is
 * given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.CommonGnbView;

public abstract class GnbMenuBinding extends ViewDataBinding {
  @NonNull
  public final AffiliateGnbBinding gnbTopBar;

  @NonNull
  public final ViewCelecbShopGnbBinding gnbSearchBar;

  @NonNull
  public final ExtraGnbBinding gnbCategoryList;

  @NonNull
  public final LayerGnbBinding layerGnb;

  @NonNull
  public final ViewLoginGnbBinding gnbFooter;

  @NonNull
  public final PreviewProductDetailGnbBinding gnbBanner;

  @NonNull
  public final ProductDetailGnbBinding gnbProfile;

  @NonNull
  public final SearchGnbBinding gnbNotice;

  @NonNull
  public final SubGnbBinding gnbTabBar;

  @NonNull
  public final RelativeLayout gnbRoot;

  /**
   * Defaults to null; being protected, it can be assigned only by this class, its subclasses and
   * the package.
   */
  protected CommonGnbView mGnbView;

  /**
   * The nine nested bindings arrive already built, in the same order as the fields, followed by
   * the root layout.
   */
  protected GnbMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AffiliateGnbBinding gnbTopBar, ViewCelecbShopGnbBinding gnbSearchBar,
      ExtraGnbBinding gnbCategoryList, LayerGnbBinding layerGnb, ViewLoginGnbBinding gnbFooter,
      PreviewProductDetailGnbBinding gnbBanner, ProductDetailGnbBinding gnbProfile,
      SearchGnbBinding gnbNotice, SubGnbBinding gnbTabBar, RelativeLayout gnbRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gnbTopBar = gnbTopBar;
    this.gnbSearchBar = gnbSearchBar;
    this.gnbCategoryList = gnbCategoryList;
    this.layerGnb = layerGnb;
    this.gnbFooter = gnbFooter;
    this.gnbBanner = gnbBanner;
    this.gnbProfile = gnbProfile;
    this.gnbNotice = gnbNotice;
    this.gnbTabBar = gnbTabBar;
    this.gnbRoot = gnbRoot;
  }

  /**
   * Takes a nullable argument, so callers may pass null to clear the menu view.
   */
  public abstract void setGnbView(@Nullable CommonGnbView gnbView);

  @NonNull
  public static GnbMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component from DataBindingUtil, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GnbMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GnbMenuBinding>inflateInternal(inflater, AppResources.layout.view_gnb_menu, root, attachToRoot, component);
  }

  @NonNull
  public static GnbMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GnbMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout as the other overloads, but with no parent and no attach.
    return ViewDataBinding.<GnbMenuBinding>inflateInternal(inflater, AppResources.layout.view_gnb_menu, null, false, component);
  }
}
