/*
 * Gives typed access to the child views of the view_base_brand_item layout and to a
 * DMBR05BaseBrandItemView value, so callers reach each view without searching the hierarchy. The
 * four static inflate overloads chain into the last one, filling in a null parent, no attachment
 * or the default binding component as needed. The item is read back through getBrandItem from
 * mBrandItem, while writing it is left to the abstract setBrandItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velbenor.R;
import com.velbenor.cjmall.brand.dmbr05.base.DMBR05BaseBrandItemView;
import com.velbenor.cjmall.module.view.CommonItemImage;

public abstract class BaseBrandItemBinding extends ViewDataBinding {
  public final ImageView logoImage;

  /**
   * Read by getBrandItem; this class never assigns it, so it is null until a subclass writes it.
   */
  protected DMBR05BaseBrandItemView mBrandItem;

  public final TextView nameText;

  public final CommonItemImage mainImage;

  public final ImageView imageTop;

  public final ImageView imageBadge;

  public final ConstraintLayout cardLayout;

  public final ConstraintLayout infoLayout;

  public final ConstraintLayout priceLayout;

  public final ConstraintLayout tagLayout;

  public final ConstraintLayout bottomLayout;

  public final ConstraintLayout rankLayout;

  public final ConstraintLayout labelLayout;

  public final TextView countText;

  public final CommonItemImage itemImage;

  public final CommonItemImage secondImage;

  public final View divider;

  public final TextView priceText;

  public final ImageButton closeButton;

  public final LottieAnimationView lottieView;

  /**
   * Stores each passed view in the final field of the same name; several parameters share a type
   * (three ImageView, three CommonItemImage, seven ConstraintLayout), so swapping two of them
   * still compiles but binds the wrong views.
   */
  protected BaseBrandItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, TextView nameText, CommonItemImage mainImage, ImageView imageTop,
      ImageView imageBadge, ConstraintLayout cardLayout, ConstraintLayout infoLayout,
      ConstraintLayout priceLayout, ConstraintLayout tagLayout, ConstraintLayout bottomLayout,
      ConstraintLayout rankLayout, ConstraintLayout labelLayout, TextView countText,
      CommonItemImage itemImage, CommonItemImage secondImage, View divider, TextView priceText,
      ImageButton closeButton, LottieAnimationView lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.mainImage = mainImage;
    this.imageTop = imageTop;
    this.imageBadge = imageBadge;
    this.cardLayout = cardLayout;
    this.infoLayout = infoLayout;
    this.priceLayout = priceLayout;
    this.tagLayout = tagLayout;
    this.bottomLayout = bottomLayout;
    this.rankLayout = rankLayout;
    this.labelLayout = labelLayout;
    this.countText = countText;
    this.itemImage = itemImage;
    this.secondImage = secondImage;
    this.divider = divider;
    this.priceText = priceText;
    this.closeButton = closeButton;
    this.lottieView = lottieView;
  }

  /**
   * Abstract; a subclass decides how the given item is applied to the views.
   */
  public abstract void setBrandItem(DMBR05BaseBrandItemView brandItem);
  @Nullable
  public DMBR05BaseBrandItemView getBrandItem() {
      return mBrandItem;
  }

  /**
   * Calls the deprecated component overload with the default binding component, which then
   * inflates with no parent and no attachment.
   */
  @NonNull
  public static BaseBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BaseBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload ends here; inflateInternal inflates R.layout.view_base_brand_item under the
    // given component and returns the binding as this type.
    return ViewDataBinding.<BaseBrandItemBinding>inflateInternal(inflater, R.layout.view_base_brand_item, root, attachToRoot, component);
  }
}
