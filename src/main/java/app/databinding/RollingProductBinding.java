/*
 * Declares typed views for a rolling product layout: three groups of an image, a plain view and a
 * rounded layout, plus title, subtitle and price texts and three product texts. Static inflate
 * overloads load that layout through the data binding runtime. The non-deprecated overloads pass
 * the default component to the deprecated ones, which do the inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;

public abstract class RollingProductBinding extends ViewDataBinding {
  /**
   * Each of the first, second and third groups has an ImageView, a plain View and a
   * RadiusConstraintLayout, named by position.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final View firstView;

  @NonNull
  public final RadiusConstraintLayout firstLayout;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final View secondView;

  @NonNull
  public final RadiusConstraintLayout secondLayout;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final View thirdView;

  @NonNull
  public final RadiusConstraintLayout thirdLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;
  @NonNull
  public final TextView productText1;
  @NonNull
  public final TextView productText2;
  @NonNull
  public final TextView productText3;

  /**
   * The three product texts come first and in reverse order: productText3, then 2, then 1. A
   * subclass super call that passed them in field order would swap the first and third.
   */
  protected RollingProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView productText3,
      TextView productText2,
      TextView productText1,
      ImageView firstImage, View firstView, RadiusConstraintLayout firstLayout, ImageView secondImage,
      View secondView, RadiusConstraintLayout secondLayout, ImageView thirdImage, View thirdView,
      RadiusConstraintLayout thirdLayout, TextView titleText, TextView subtitleText,
      TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productText3 = productText3;
    this.productText2 = productText2;
    this.productText1 = productText1;
    this.firstImage = firstImage;
    this.firstView = firstView;
    this.firstLayout = firstLayout;
    this.secondImage = secondImage;
    this.secondView = secondView;
    this.secondLayout = secondLayout;
    this.thirdImage = thirdImage;
    this.thirdView = thirdView;
    this.thirdLayout = thirdLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }

  @NonNull
  public static RollingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RollingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true. The cast relies on the layout producing
    // this binding type.
    return (RollingProductBinding)ViewDataBinding.<RollingProductBinding>inflateInternal(inflater, AppResources.layout.view_mbrd10a_rolling_product, root, attachToRoot, component);
  }

  @NonNull
  public static RollingProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RollingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the view detached.
    return (RollingProductBinding)ViewDataBinding.<RollingProductBinding>inflateInternal(inflater, AppResources.layout.view_mbrd10a_rolling_product, null, false, component);
  }
}
