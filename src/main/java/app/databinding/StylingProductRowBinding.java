/*
 * Declares the view references and two bound variables for a styling product row layout, with
 * inflate overloads that create it. Subclasses implement setDetailApiTuple and setProductRowView,
 * and the protected fields are there for them to keep the values. The constructor stores eight
 * views, and every inflate path reaches inflateInternal with the same layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.model.StylingModel;
import com.velbenor.cjmall.module.rowview.styling.StylingModuleAProductRowView;

public abstract class StylingProductRowBinding extends ViewDataBinding {
  /**
   * Protected so the subclass implementing setDetailApiTuple can keep the value here; null is
   * allowed.
   */
  @Nullable
  protected StylingModel.DetailApiTuple mDetailApiTuple;

  /**
   * Protected so the subclass implementing setProductRowView can keep the value here; null is
   * allowed.
   */
  @Nullable
  protected StylingModuleAProductRowView mProductRowView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order (productImage, brandName, priceText, optionLayout, discountText,
   * badgeImage, actionLayout, titleText) differs from the field order; subclasses must pass views
   * in this order.
   */
  protected StylingProductRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImage, TextView brandName, TextView priceText, LinearLayout optionLayout,
      TextView discountText, ImageView badgeImage, LinearLayout actionLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.badgeImage = badgeImage;
    this.brandName = brandName;
    this.discountText = discountText;
    this.optionLayout = optionLayout;
    this.productImage = productImage;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  /**
   * Accepts null; how a new value reaches the views is left to the subclass.
   */
  public abstract void setDetailApiTuple(@Nullable StylingModel.DetailApiTuple detailApiTuple);

  public abstract void setProductRowView(@Nullable StylingModuleAProductRowView productRowView);

  @NonNull
  public static StylingProductRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload below lets a caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StylingProductRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return ViewDataBinding.<StylingProductRowBinding>inflateInternal(inflater, AppResources.layout.view_styling_module_a_product_row, root, attachToRoot, component);
  }

  @NonNull
  public static StylingProductRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StylingProductRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the row comes back detached.
    return ViewDataBinding.<StylingProductRowBinding>inflateInternal(inflater, AppResources.layout.view_styling_module_a_product_row, null, false, component);
  }
}
