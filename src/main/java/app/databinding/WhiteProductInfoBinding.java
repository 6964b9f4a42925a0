/*
 * Declares typed views for a product card layout: two product info views, a rounded container, a
 * thumbnail layout and a product thumbnail. Static inflate overloads load the layout through the
 * data binding runtime. The two non-deprecated overloads supply the default component to the
 * deprecated ones, which inflate and cast the result.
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

public abstract class WhiteProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final WhiteProductInfoView05 productInfo;

  @NonNull
  public final RadiusConstraintLayout container;

  @NonNull
  public final ConstraintLayout thumbLayout;

  @NonNull
  public final ProductThumView06 productThumb;
  /**
   * A second view of the same type as productInfo; the two are told apart only by which
   * constructor argument fills them.
   */
  @NonNull
  public final WhiteProductInfoView05 infoItem1;

  /**
   * infoItem1 comes before productInfo. Both have the same type, so swapping them in a subclass
   * super call would compile but bind the wrong views.
   */
  protected WhiteProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WhiteProductInfoView05 infoItem1,
      WhiteProductInfoView05 productInfo, RadiusConstraintLayout container,
      ConstraintLayout thumbLayout, ProductThumView06 productThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoItem1 = infoItem1;
    this.productInfo = productInfo;
    this.container = container;
    this.thumbLayout = thumbLayout;
    this.productThumb = productThumb;
  }

  @NonNull
  public static WhiteProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WhiteProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true. The cast relies on the
    // layout producing this binding type.
    return (WhiteProductInfoBinding)ViewDataBinding.<WhiteProductInfoBinding>inflateInternal(inflater, AppResources.layout.view_msrt08a_product, root, attachToRoot, component);
  }

  @NonNull
  public static WhiteProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WhiteProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params applied.
    return (WhiteProductInfoBinding)ViewDataBinding.<WhiteProductInfoBinding>inflateInternal(inflater, AppResources.layout.view_msrt08a_product, null, false, component);
  }
}
