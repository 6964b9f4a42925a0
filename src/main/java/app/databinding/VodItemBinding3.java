/*
 * Data-binding base class for view_mvod09_item_view, holding seven child views with no binding
 * variables to set. The views are two ProductInfoView02 panels, a ProductThumView02, a
 * ProductThumbVerticalView, a RadiusConstraintLayout container and two text labels. The inflate
 * overloads all route to ViewDataBinding.inflateInternal with that layout, supplying
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView02;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView02;

public abstract class VodItemBinding3 extends ViewDataBinding {
  public final ProductInfoView02 productInfo;

  public final RadiusConstraintLayout container;

  public final ProductThumView02 productThumb;

  public final TextView titleText;
  /**
   * infoView and productInfo share a type and arrive as separate parameters, so only their
   * argument position tells them apart.
   */
  public final ProductInfoView02 infoView;
  public final TextView kbfText;
  public final com.velbenor.cjmall.module.common.compoent.thum.ProductThumbVerticalView thumbnailView;

  /**
   * Parameter order differs from field declaration order: thumbnailView, kbfText, infoView,
   * productInfo, container, productThumb, titleText. A subclass passing views in field order would
   * misassign the same-typed pair.
   */
  protected VodItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      com.velbenor.cjmall.module.common.compoent.thum.ProductThumbVerticalView thumbnailView,
      TextView kbfText,
      ProductInfoView02 infoView,
      ProductInfoView02 productInfo, RadiusConstraintLayout container,
      ProductThumView02 productThumb, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailView = thumbnailView;
    this.kbfText = kbfText;
    this.infoView = infoView;
    this.productInfo = productInfo;
    this.container = container;
    this.productThumb = productThumb;
    this.titleText = titleText;
  }

  @NonNull
  public static VodItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VodItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<VodItemBinding3>inflateInternal(inflater, AppResources.layout.view_mvod09_item_view, root, attachToRoot, component);
  }
  @NonNull
  public static VodItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VodItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the view gets no layout params from a container, so the caller must set
    // them when adding it or accept the defaults.
    return ViewDataBinding.<VodItemBinding3>inflateInternal(inflater, AppResources.layout.view_mvod09_item_view, null, false, component);
  }
}
