/*
 * Holds typed references to the module_tv_rep_pgm_a_product layout: a nested header binding,
 * content and footer views, a CardView, and the item image and info views. Static inflate
 * overloads build it via ViewDataBinding.inflateInternal; the constructor stores each view once in
 * final fields, so after inflation the object is a fixed lookup table for that view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.cjmall.module.view.CommonItemInfoType03;

public abstract class TvRepPgmAProductBinding extends ViewDataBinding {
  @NonNull
  public final View contentView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CommonItemImage itemImage;

  @NonNull
  public final CommonItemInfoType03 itemInfo;

  /**
   * Typed as a binding, not a View: the header's own views are reached through it, and its root
   * View comes from its getRoot().
   */
  @NonNull
  public final EasterEggBinding headerView;

  @NonNull
  public final View footerView;

  /**
   * The view arguments come in header, content, footer, image, card, info order, which differs
   * from the field declarations; contentView and footerView share the View type, so a swap would
   * not be caught by the compiler.
   */
  protected TvRepPgmAProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasterEggBinding headerView, View contentView, View footerView, CommonItemImage itemImage,
      CardView cardView, CommonItemInfoType03 itemInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.contentView = contentView;
    this.footerView = footerView;
    this.itemImage = itemImage;
    this.cardView = cardView;
    this.itemInfo = itemInfo;
  }

  @NonNull
  public static TvRepPgmAProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvRepPgmAProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return (TvRepPgmAProductBinding)ViewDataBinding.<TvRepPgmAProductBinding>inflateInternal(inflater, AppResources.layout.module_tv_rep_pgm_a_product, null, false, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static TvRepPgmAProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return (TvRepPgmAProductBinding)ViewDataBinding.<TvRepPgmAProductBinding>inflateInternal(inflater, AppResources.layout.module_tv_rep_pgm_a_product, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static TvRepPgmAProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
