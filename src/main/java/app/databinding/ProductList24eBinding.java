/*
 * Holds typed references to sixteen views of the module_product_list_24e layout. These are four
 * item images, an outlet image, an info view, five linear layouts, a relative root layout and four
 * text views. It carries no variables and no setters, so any change to these views is made by code
 * that holds the binding. All four inflate overloads reach ViewDataBinding.inflateInternal with
 * this layout id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;
import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.cjmall.module.view.CommonItemInfoType04;
import com.velbenor.cjmall.module.view.outlet.OutletItemImage;

public abstract class ProductList24eBinding extends ViewDataBinding {
  @NonNull
  public final CommonItemImage badgeImage;

  @NonNull
  public final LinearLayout badgeLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CommonItemImage mainImage;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final CommonItemInfoType04 infoView;

  @NonNull
  public final OutletItemImage outletImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView soldOutText;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CommonItemImage subImage;

  @NonNull
  public final CommonItemImage thumbImage;

  /**
   * Parameters are grouped by type rather than following the field order. There are four
   * CommonItemImage, five LinearLayout and four TextView arguments, so a misordered call still
   * compiles and wires the wrong views. For example, badge, main and sub come first, while thumb
   * comes last.
   */
  protected ProductList24eBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonItemImage badgeImage, CommonItemImage mainImage, CommonItemImage subImage,
      LinearLayout badgeLayout, LinearLayout bottomLayout, LinearLayout priceLayout,
      LinearLayout infoLayout, RelativeLayout rootLayout, TextView discountText,
      TextView priceText, TextView soldOutText, OutletItemImage outletImage,
      CommonItemInfoType04 infoView, TextView titleText, LinearLayout tagLayout,
      CommonItemImage thumbImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeImage = badgeImage;
    this.badgeLayout = badgeLayout;
    this.bottomLayout = bottomLayout;
    this.mainImage = mainImage;
    this.priceLayout = priceLayout;
    this.infoLayout = infoLayout;
    this.discountText = discountText;
    this.infoView = infoView;
    this.outletImage = outletImage;
    this.priceText = priceText;
    this.rootLayout = rootLayout;
    this.soldOutText = soldOutText;
    this.tagLayout = tagLayout;
    this.titleText = titleText;
    this.subImage = subImage;
    this.thumbImage = thumbImage;
  }

  @NonNull
  public static ProductList24eBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductList24eBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root as a child, while the binding still
    // refers to the layout's own views.
    return (ProductList24eBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_product_list_24e, root, attachToRoot, component);
  }

  @NonNull
  public static ProductList24eBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form with the default component, giving a view that has no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductList24eBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root's layout_ attributes unresolved until
    // the caller adds the view to a container.
    return (ProductList24eBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_product_list_24e, null, false, component);
  }
}
