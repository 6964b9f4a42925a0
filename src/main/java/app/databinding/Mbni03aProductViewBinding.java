/*
 * Abstract data-binding holder for the view_mbni03a_product_view layout. It keeps typed references
 * to two WhiteProductInfoView05 views, a ProductThumView06 thumbnail, a RadiusConstraintLayout and
 * an outer ConstraintLayout. A concrete subclass passes the views into the protected constructor.
 * The inflate overloads without a component supply DataBindingUtil's default one and defer to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.module.common.compoent.item.WhiteProductInfoView05;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06;

public abstract class Mbni03aProductViewBinding extends ViewDataBinding {
  @NonNull
  public final WhiteProductInfoView05 productInfo;

  @NonNull
  public final RadiusConstraintLayout radiusContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProductThumView06 productThumb;
  @NonNull
  public final WhiteProductInfoView05 infoItem1;

  /**
   * The parameters run infoItem1, productInfo, radiusContainer, container, productThumb, which
   * differs from the field order. The two info parameters share a type, so swapping them compiles
   * without error but binds the wrong view.
   */
  protected Mbni03aProductViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WhiteProductInfoView05 infoItem1,
      WhiteProductInfoView05 productInfo, RadiusConstraintLayout radiusContainer,
      ConstraintLayout container, ProductThumView06 productThumb) {
    // The base class records the component and root first, and the final fields are set
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.infoItem1 = infoItem1;
    this.productInfo = productInfo;
    this.radiusContainer = radiusContainer;
    this.container = container;
    this.productThumb = productThumb;
  }

  @NonNull
  public static Mbni03aProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component, while root and attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Mbni03aProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. A null root gives no parent layout params.
    return ViewDataBinding.<Mbni03aProductViewBinding>inflateInternal(inflater, AppResources.layout.view_mbni03a_product_view, root, attachToRoot, component);
  }

  @NonNull
  public static Mbni03aProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Mbni03aProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree without a parent, so the caller must attach getRoot().
    return ViewDataBinding.<Mbni03aProductViewBinding>inflateInternal(inflater, AppResources.layout.view_mbni03a_product_view, null, false, component);
  }
}
