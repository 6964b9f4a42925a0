/*
 * Holds the views of a product ranking item: rank, name, price, discount, review, count, wish and
 * tag texts, the containers that group them, and the product image and info views. Static inflate
 * overloads build it from module_product_ranking. The bind overloads wrap a view that has already
 * been inflated. The constructor only stores the views; it keeps no variables or state.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.cjmall.module.view.CommonItemInfoType01;

public abstract class ModuleProductRankingBinding extends ViewDataBinding {
  @NonNull
  public final TextView rankText;

  @NonNull
  public final LinearLayout rankContainer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView discountText;

  /**
   * A plain ImageView, kept separate from the CommonItemImage held in itemImage.
   */
  @NonNull
  public final ImageView productImage;

  @NonNull
  public final CommonItemImage itemImage;

  @NonNull
  public final CommonItemInfoType01 itemInfo;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final LinearLayout reviewContainer;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView wishText;

  @NonNull
  public final LinearLayout badgeContainer;

  @NonNull
  public final LinearLayout extraContainer;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * An AppCompatTextView, unlike the other text fields, which are plain TextViews.
   */
  @NonNull
  public final AppCompatTextView tagText;

  /**
   * Seventeen views follow the component, root and local field count. Subclasses must pass them in
   * exactly this order, which matches the order of the field declarations.
   */
  protected ModuleProductRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rankText, LinearLayout rankContainer, TextView nameText, LinearLayout priceContainer,
      TextView priceText, TextView discountText, ImageView productImage, CommonItemImage itemImage,
      CommonItemInfoType01 itemInfo, TextView reviewText, LinearLayout reviewContainer,
      TextView countText, TextView wishText, LinearLayout badgeContainer,
      LinearLayout extraContainer, LinearLayout bottomContainer, AppCompatTextView tagText) {
    // The base constructor receives the component, root view and local field count before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rankText = rankText;
    this.rankContainer = rankContainer;
    this.nameText = nameText;
    this.priceContainer = priceContainer;
    this.priceText = priceText;
    this.discountText = discountText;
    this.productImage = productImage;
    this.itemImage = itemImage;
    this.itemInfo = itemInfo;
    this.reviewText = reviewText;
    this.reviewContainer = reviewContainer;
    this.countText = countText;
    this.wishText = wishText;
    this.badgeContainer = badgeContainer;
    this.extraContainer = extraContainer;
    this.bottomContainer = bottomContainer;
    this.tagText = tagText;
  }

  @NonNull
  public static ModuleProductRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleProductRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates module_product_ranking under the given parent; attachToRoot controls whether the
    // view is added to it.
    return (ModuleProductRankingBinding)inflateInternal(inflater, AppResources.layout.module_product_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleProductRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, this inflates using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleProductRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the caller has to attach the returned view.
    return (ModuleProductRankingBinding)inflateInternal(inflater, AppResources.layout.module_product_ranking, null, false, component);
  }

  public static ModuleProductRankingBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ModuleProductRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the module_product_ranking id on this view and casts it to this
    // type.
    return (ModuleProductRankingBinding)bind(component, view, AppResources.layout.module_product_ranking);
  }
}
