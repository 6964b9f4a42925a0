/*
 * Exposes the views of the module_product_background_c layout as public final fields, so code can
 * fill in titles, prices, labels, side texts and two product images without looking views up by
 * id. No bindable variables are declared, so values reach the screen only when callers write to
 * these views. Callers obtain an instance through the static inflate overloads, which share one
 * layout id and end in ViewDataBinding.inflateInternal.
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

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.CommonItemImage;

/**
 * Every field is final and set once in the constructor, so a view reference cannot be replaced
 * after inflation.
 */
public abstract class ProductBackgroundCBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final RelativeLayout layoutMiddle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textDiscount;

  /**
   * Main product image; a second CommonItemImage, itemImageSecondary, is declared further down, so
   * code that updates an image must pick the right field.
   */
  @NonNull
  public final CommonItemImage itemImage;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutBadge;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView textLabelA;

  @NonNull
  public final TextView textLabelB;

  @NonNull
  public final RelativeLayout layoutExtraA;

  @NonNull
  public final TextView textExtraA;

  @NonNull
  public final TextView textExtraB;

  @NonNull
  public final RelativeLayout layoutExtraB;

  @NonNull
  public final RelativeLayout layoutExtraC;

  @NonNull
  public final TextView textExtraC;

  @NonNull
  public final RelativeLayout layoutExtraD;

  @NonNull
  public final TextView textExtraD;

  @NonNull
  public final TextView textExtraE;

  @NonNull
  public final TextView textExtraF;

  @NonNull
  public final CommonItemImage itemImageSecondary;

  @NonNull
  public final LinearLayout layoutSideA;

  @NonNull
  public final LinearLayout layoutSideB;

  @NonNull
  public final TextView textSideA;

  @NonNull
  public final TextView textSideB;

  @NonNull
  public final RelativeLayout layoutSideC;

  @NonNull
  public final TextView textSideC;

  /**
   * Parameters follow the field declaration order. Many of them share a type (TextView,
   * RelativeLayout, LinearLayout), so swapping two would still compile but bind the wrong view;
   * keep this order and the assignments below in step.
   */
  protected ProductBackgroundCBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutTop, TextView textTitle, RelativeLayout layoutMiddle,
      TextView textSubtitle, TextView textPrice, TextView textDiscount, CommonItemImage itemImage,
      LinearLayout layoutInfo, LinearLayout layoutBadge, LinearLayout layoutBottom,
      TextView textLabelA, TextView textLabelB, RelativeLayout layoutExtraA, TextView textExtraA,
      TextView textExtraB, RelativeLayout layoutExtraB, RelativeLayout layoutExtraC,
      TextView textExtraC, RelativeLayout layoutExtraD, TextView textExtraD, TextView textExtraE,
      TextView textExtraF, CommonItemImage itemImageSecondary, LinearLayout layoutSideA,
      LinearLayout layoutSideB, TextView textSideA, TextView textSideB, RelativeLayout layoutSideC,
      TextView textSideC) {
    // The root view and _localFieldCount go to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.textTitle = textTitle;
    this.layoutMiddle = layoutMiddle;
    this.textSubtitle = textSubtitle;
    this.textPrice = textPrice;
    this.textDiscount = textDiscount;
    this.itemImage = itemImage;
    this.layoutInfo = layoutInfo;
    this.layoutBadge = layoutBadge;
    this.layoutBottom = layoutBottom;
    this.textLabelA = textLabelA;
    this.textLabelB = textLabelB;
    this.layoutExtraA = layoutExtraA;
    this.textExtraA = textExtraA;
    this.textExtraB = textExtraB;
    this.layoutExtraB = layoutExtraB;
    this.layoutExtraC = layoutExtraC;
    this.textExtraC = textExtraC;
    this.layoutExtraD = layoutExtraD;
    this.textExtraD = textExtraD;
    this.textExtraE = textExtraE;
    this.textExtraF = textExtraF;
    this.itemImageSecondary = itemImageSecondary;
    this.layoutSideA = layoutSideA;
    this.layoutSideB = layoutSideB;
    this.textSideA = textSideA;
    this.textSideB = textSideB;
    this.layoutSideC = layoutSideC;
    this.textSideC = textSideC;
  }

  /**
   * Passes DataBindingUtil's default component, which is null unless one has been registered.
   */
  @NonNull
  public static ProductBackgroundCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the other three-argument overload delegates here rather than
   * calling inflateInternal itself.
   */
  @Deprecated
  @NonNull
  public static ProductBackgroundCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Under LayoutInflater rules, a null root ignores attachToRoot and leaves the view without
    // parent layout params; a non-null root with attachToRoot false only supplies those params.
    return inflateInternal(inflater, AppResources.layout.module_product_background_c, root, attachToRoot, component);
  }

  @NonNull
  public static ProductBackgroundCBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: routes through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductBackgroundCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the call above; renaming the layout means changing both.
    return inflateInternal(inflater, AppResources.layout.module_product_background_c, null, false, component);
  }
}
