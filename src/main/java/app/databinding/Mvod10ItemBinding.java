/*
 * Abstract binding for a product item made of a thumbnail view and a product info view inside a
 * rounded container. It declares no variables, so callers inflate it through one of the overloads
 * and then work on the three public view fields directly. Every overload ends in inflateInternal
 * with the same layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView02;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView02;

public abstract class Mvod10ItemBinding extends ViewDataBinding {

  public final RadiusConstraintLayout container;

  public final ProductInfoView02 productInfo;

  public final ProductThumView02 productThumb;

  /**
   * The parameter order is info, container, thumbnail, which differs from the field order above; a
   * concrete subclass must pass its views in this parameter order.
   */
  protected Mvod10ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProductInfoView02 productInfo, RadiusConstraintLayout container,
      ProductThumView02 productThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productInfo = productInfo;
    this.container = container;
    this.productThumb = productThumb;
  }

  @NonNull
  public static Mvod10ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this is the overload to use unless a specific
    // component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Mvod10ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<Mvod10ItemBinding>inflateInternal(inflater, AppResources.layout.view_mvod10_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static Mvod10ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Mvod10ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the root view.
    return ViewDataBinding.<Mvod10ItemBinding>inflateInternal(inflater, AppResources.layout.view_mvod10_item_view, null, false, component);
  }
}
