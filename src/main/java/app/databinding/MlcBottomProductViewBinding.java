/*
 * Declares the abstract binding for the bottom product layout, with its title text, product
 * thumbnail and price text as public final fields set once by the constructor. Every static
 * inflate overload ends in inflateInternal with the layout_mlc_bottom_product_view resource. The
 * two deprecated forms take an explicit binding component, while the others supply the default
 * component from DataBindingUtil and delegate to them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06;

public abstract class MlcBottomProductViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProductThumView06 productThumb;

  @NonNull
  public final TextView priceText;

  protected MlcBottomProductViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ProductThumView06 productThumb, TextView priceText) {
    // The local field count is passed through unchanged, so each subclass declares how many
    // observed fields it has.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.productThumb = productThumb;
    this.priceText = priceText;
  }

  @NonNull
  public static MlcBottomProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MlcBottomProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<MlcBottomProductViewBinding>inflateInternal(inflater, AppResources.layout.layout_mlc_bottom_product_view, root, attachToRoot, component);
  }

  @NonNull
  public static MlcBottomProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MlcBottomProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, attachToRoot is fixed to false and the returned root view is not attached
    // anywhere.
    return ViewDataBinding.<MlcBottomProductViewBinding>inflateInternal(inflater, AppResources.layout.layout_mlc_bottom_product_view, null, false, component);
  }
}
