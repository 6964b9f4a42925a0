/*
 * Binds the module_dmbr03 layout, keeping final references to its images, texts, card, dividers,
 * benefit views, item images and containers. It also carries one bindable variable, a DMBR03Event.
 * setEvent is abstract here, and getEvent only reads mEvent, so a value appears there only as far
 * as the subclass's setEvent writes it. Instances come in two ways, both keyed by the same layout
 * id: inflate builds the layout fresh, and bind wraps a view that is already inflated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.brand.common.view.EndOfDayTextView;
import com.velbenor.cjmall.brand.common.view.PersonalFlagLottieView;
import com.velbenor.cjmall.brand.dmbr03.DMBR03Event;
import com.velbenor.cjmall.brand.dmbr03.component.DMBR03BrandBenefitView;
import com.velbenor.cjmall.module.view.CommonItemImage;

/**
 * Many fields share a view type, such as the several CommonItemImage and ConstraintLayout fields.
 * The constructor's argument order alone decides which view each name refers to.
 */
public abstract class Dmbr03Binding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final EndOfDayTextView endOfDayText;

  @NonNull
  public final DMBR03BrandBenefitView benefitView;

  @NonNull
  public final CommonItemImage itemImage;

  @NonNull
  public final ConstraintLayout containerTop;

  @NonNull
  public final ConstraintLayout containerMiddle;

  @NonNull
  public final ConstraintLayout containerBottom;

  @NonNull
  public final ConstraintLayout containerExtra;

  @NonNull
  public final ConstraintLayout containerLast;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final PersonalFlagLottieView flagView;

  @NonNull
  public final DMBR03BrandBenefitView secondBenefitView;

  @NonNull
  public final CommonItemImage secondItemImage;

  @NonNull
  public final CommonItemImage thirdItemImage;
  @NonNull
  public final ImageView contentsImageView;
  @NonNull
  public final CommonItemImage firstProductImageView;
  @NonNull
  public final CommonItemImage secondProductImageView;
  @NonNull
  public final CommonItemImage thirdProductImageView;

  /**
   * Holds the last event given to the binding and stays null until something sets it. It is
   * protected, which lets the implementing subclass write it.
   */
  protected DMBR03Event mEvent;

  /**
   * The four product and contents image parameters come first, while their fields are declared
   * last. Arguments must follow this parameter order, not the field order.
   */
  protected Dmbr03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonItemImage thirdProductImageView,
      CommonItemImage secondProductImageView,
      CommonItemImage firstProductImageView,
      ImageView contentsImageView,
      ImageView image, TextView title, CardView cardView, ImageView thumbnail, View topDivider,
      View bottomDivider, TextView discountText, EndOfDayTextView endOfDayText,
      DMBR03BrandBenefitView benefitView, CommonItemImage itemImage, ConstraintLayout containerTop,
      ConstraintLayout containerMiddle, ConstraintLayout containerBottom,
      ConstraintLayout containerExtra, ConstraintLayout containerLast, TextView priceText,
      PersonalFlagLottieView flagView, DMBR03BrandBenefitView secondBenefitView,
      CommonItemImage secondItemImage, CommonItemImage thirdItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thirdProductImageView = thirdProductImageView;
    this.secondProductImageView = secondProductImageView;
    this.firstProductImageView = firstProductImageView;
    this.contentsImageView = contentsImageView;
    this.image = image;
    this.title = title;
    this.cardView = cardView;
    this.thumbnail = thumbnail;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.discountText = discountText;
    this.endOfDayText = endOfDayText;
    this.benefitView = benefitView;
    this.itemImage = itemImage;
    this.containerTop = containerTop;
    this.containerMiddle = containerMiddle;
    this.containerBottom = containerBottom;
    this.containerExtra = containerExtra;
    this.containerLast = containerLast;
    this.priceText = priceText;
    this.flagView = flagView;
    this.secondBenefitView = secondBenefitView;
    this.secondItemImage = secondItemImage;
    this.thirdItemImage = thirdItemImage;
  }

  /**
   * Accepts null, as its annotation marks. The effect on the views is defined by the implementing
   * subclass.
   */
  public abstract void setEvent(@Nullable DMBR03Event event);
  @Nullable
  public DMBR03Event getEvent() {
      // Returns whatever mEvent holds, which may be null before any event is set.
      return mEvent;
  }

  @NonNull
  public static Dmbr03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dmbr03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Dmbr03Binding>inflateInternal(inflater, AppResources.layout.module_dmbr03, root, attachToRoot, component);
  }

  @NonNull
  public static Dmbr03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dmbr03Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<Dmbr03Binding>inflateInternal(inflater, AppResources.layout.module_dmbr03, null, false, component);
  }

  /**
   * Wraps an existing view using the default binding component, so the same view can be bound
   * without inflating again.
   */
  public static Dmbr03Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static Dmbr03Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type; the module_dmbr03 id tells the library which
    // binding class to build, and the cast narrows the result to this type.
    return (Dmbr03Binding)bind(component, view, AppResources.layout.module_dmbr03);
  }
}
