/*
 * Data-binding base class for view_hmb_gnb_recommend_brand, exposing ten child views and a
 * TooltipController variable. The views are a brand RecyclerView, logo and arrow images, name and
 * price labels, tag and card containers, a divider and a badge. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id, using DataBindingUtil's default component
 * unless one is passed. A concrete subclass supplies setRecommendBrand.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;

import tooltip.TooltipController;

public abstract class HmbGnbRecommendBrandBinding extends ViewDataBinding {
  public final RecyclerView brandList;

  public final ImageView logoImage;

  public final ImageView arrowImage;

  public final ConstraintLayout itemLayout;

  public final TextView nameText;

  public final LinearLayout tagLayout;

  public final RadiusConstraintLayout cardLayout;

  public final TextView priceText;

  public final View divider;

  public final View badge;

  /**
   * Holds the variable that the layout's expressions read. It is protected so the implementing
   * subclass can store it, and no getter is exposed here.
   */
  protected TooltipController mRecommendBrand;

  /**
   * The view parameters come in the same order as the fields are declared. Several share a type
   * (two ImageViews, two plain Views), so the compiler would not catch a mix-up in argument order.
   */
  protected HmbGnbRecommendBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView brandList, ImageView logoImage, ImageView arrowImage,
      ConstraintLayout itemLayout, TextView nameText, LinearLayout tagLayout,
      RadiusConstraintLayout cardLayout, TextView priceText, View divider, View badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandList = brandList;
    this.logoImage = logoImage;
    this.arrowImage = arrowImage;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
    this.tagLayout = tagLayout;
    this.cardLayout = cardLayout;
    this.priceText = priceText;
    this.divider = divider;
    this.badge = badge;
  }

  public abstract void setRecommendBrand(TooltipController recommendBrand);

  @NonNull
  public static HmbGnbRecommendBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmbGnbRecommendBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether inflateInternal adds the new view to root. When attach is
    // false, root still supplies the layout params.
    return ViewDataBinding.<HmbGnbRecommendBrandBinding>inflateInternal(inflater, AppResources.layout.view_hmb_gnb_recommend_brand, root, attachToRoot, component);
  }

  @NonNull
  public static HmbGnbRecommendBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmbGnbRecommendBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmbGnbRecommendBrandBinding>inflateInternal(inflater, AppResources.layout.view_hmb_gnb_recommend_brand, null, false, component);
  }
}
