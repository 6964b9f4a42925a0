/*
 * Abstract data-binding class for the mrec05_vertical_product_rowview layout, giving a row
 * container, a rank tag, title and price texts, and custom product info and thumbnail views. The
 * static inflate overloads are the way to create it. Those without a component read
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView01;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView01;

public abstract class MrecVerticalProductRowViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView price;

  @NonNull
  public final ProductInfoView01 productInfo;

  @NonNull
  public final ProductThumView01 productThumb;

  @NonNull
  public final TextView title;
  @NonNull
  public final TextView txtRankTag;

  /**
   * The three TextViews arrive in different slots: txtRankTag first, title second and price last.
   * A caller that mixes up their positions still compiles but puts the wrong text view in each
   * field.
   */
  protected MrecVerticalProductRowViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount
        , TextView txtRankTag, TextView title, ConstraintLayout container, ProductInfoView01 productInfo,
      ProductThumView01 productThumb, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtRankTag = txtRankTag;
    this.title = title;
    this.container = container;
    this.productInfo = productInfo;
    this.productThumb = productThumb;
    this.price = price;
  }

  @NonNull
  public static MrecVerticalProductRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MrecVerticalProductRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This layout id ties the binding to mrec05_vertical_product_rowview, and the returned object
    // is the concrete subclass that inflateInternal builds for it.
    return ViewDataBinding.<MrecVerticalProductRowViewBinding>inflateInternal(inflater, AppResources.layout.mrec05_vertical_product_rowview, null, false, component);
  }

  @NonNull
  public static MrecVerticalProductRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MrecVerticalProductRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MrecVerticalProductRowViewBinding>inflateInternal(inflater, AppResources.layout.mrec05_vertical_product_rowview, parent, attachToParent, component);
  }
}
