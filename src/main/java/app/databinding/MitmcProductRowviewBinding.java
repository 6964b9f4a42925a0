/*
 * Base data binding for a product row that combines a badge binding, a product info view, a
 * thumbnail view and two ProductKBFView references. Concrete subclasses created by inflateInternal
 * pass these into the protected constructor. The inflate overloads differ only in parent, attach
 * flag and binding component.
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
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView02A;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView02;
import com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView;

public abstract class MitmcProductRowviewBinding extends ViewDataBinding {
  /**
   * Typed as EasterEggBinding rather than as a View, so callers reach the badge's views through
   * that binding's own fields.
   */
  public final EasterEggBinding productBadgeView;

  public final ProductInfoView02A productInfoView;

  public final ProductThumView02 productThumbView;

  public final ProductKBFView productKbfView;
  /**
   * Second field of type ProductKBFView, kept apart from productKbfView and filled from the first
   * constructor argument after _localFieldCount.
   */
  public final ProductKBFView viewKbf;

  /**
   * viewKbf and productKbfView share a type and sit at opposite ends of the parameter list, so
   * swapping them compiles without complaint and binds the wrong view.
   */
  protected MitmcProductRowviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProductKBFView viewKbf,
      EasterEggBinding productBadgeView, ProductInfoView02A productInfoView,
      ProductThumView02 productThumbView, ProductKBFView productKbfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewKbf = viewKbf;
    this.productBadgeView = productBadgeView;
    this.productInfoView = productInfoView;
    this.productThumbView = productThumbView;
    this.productKbfView = productKbfView;
  }

  @NonNull
  public static MitmcProductRowviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MitmcProductRowviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes the inflater add the view to root, so root must be non-null then.
    return ViewDataBinding.<MitmcProductRowviewBinding>inflateInternal(inflater, AppResources.layout.rowview_mitmc01_product_rowview, root, attachToRoot, component);
  }

  @NonNull
  public static MitmcProductRowviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MitmcProductRowviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the returned row is detached.
    return ViewDataBinding.<MitmcProductRowviewBinding>inflateInternal(inflater, AppResources.layout.rowview_mitmc01_product_rowview, null, false, component);
  }
}
