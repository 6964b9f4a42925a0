/*
 * Declares the binding type for the layout_mlc_product_view layout. It holds thirteen views:
 * several ViewSwitchers, two ConstraintLayouts, text and image views, a recommendation product
 * view and plain Views. The static inflate overloads inflate that layout and return the binding,
 * and the overloads without a component pass DataBindingUtil's default component. Because the
 * class is abstract, a concrete subclass locates the views and hands them to the protected
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class MlcProductViewBinding extends ViewDataBinding {
  @NonNull
  public final View headerView;

  @NonNull
  public final ViewSwitcher switcher;

  @NonNull
  public final ViewSwitcher secondSwitcher;

  @NonNull
  public final ConstraintLayout productLayout;

  @NonNull
  public final AppCompatTextView labelText;
  @NonNull
  public final View buttonOrder;
  @NonNull
  public final ConstraintLayout containerLayout;
  @NonNull
  public final View mlcItemView;
  @NonNull
  public final android.widget.TextView moreCountText;
  @NonNull
  public final android.widget.ImageView moreIcon;
  @NonNull
  public final ViewSwitcher priceSwitcher;
  @NonNull
  public final com.velbenor.cjmall.brand.dmbr02.component.component.DMBR02RecommendationProductView productDataView;
  @NonNull
  public final ViewSwitcher titleSwitcher;

  /**
   * The parameter order differs from the field declaration order. A subclass must pass views in
   * this order, from titleSwitcher first to labelText last. Swapping two views of the same type,
   * such as the ViewSwitchers or the ConstraintLayouts, would still compile but bind the wrong
   * views.
   */
  protected MlcProductViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewSwitcher titleSwitcher,
      com.velbenor.cjmall.brand.dmbr02.component.component.DMBR02RecommendationProductView productDataView,
      ViewSwitcher priceSwitcher,
      android.widget.ImageView moreIcon,
      android.widget.TextView moreCountText,
      View mlcItemView,
      ConstraintLayout containerLayout,
      View buttonOrder,
      View headerView, ViewSwitcher switcher, ViewSwitcher secondSwitcher,
      ConstraintLayout productLayout, AppCompatTextView labelText) {
    // A local field count of 0 from a subclass means no observable fields are tracked by the base
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleSwitcher = titleSwitcher;
    this.productDataView = productDataView;
    this.priceSwitcher = priceSwitcher;
    this.moreIcon = moreIcon;
    this.moreCountText = moreCountText;
    this.mlcItemView = mlcItemView;
    this.containerLayout = containerLayout;
    this.buttonOrder = buttonOrder;
    this.headerView = headerView;
    this.switcher = switcher;
    this.secondSwitcher = secondSwitcher;
    this.productLayout = productLayout;
    this.labelText = labelText;
  }

  @NonNull
  public static MlcProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MlcProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and when attachToRoot is true it also receives the inflated
    // view.
    return (MlcProductViewBinding)ViewDataBinding.<MlcProductViewBinding>inflateInternal(inflater, AppResources.layout.layout_mlc_product_view, root, attachToRoot, component);
  }

  @NonNull
  public static MlcProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above for the overload with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MlcProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root view with no parent layout params.
    return (MlcProductViewBinding)ViewDataBinding.<MlcProductViewBinding>inflateInternal(inflater, AppResources.layout.layout_mlc_product_view, null, false, component);
  }
}
