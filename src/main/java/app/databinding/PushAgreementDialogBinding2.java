/*
 * Holds direct references to the views of the dialog_fragment_push_personal_service_agreement
 * layout. These are the title, subtitle, detail, policy, footer, agree, confirm and cancel texts,
 * an agree CheckBox, four images, and CardView, ConstraintLayout and RadiusRelativeLayout
 * containers. The abstract class is only instantiated through ViewDataBinding.inflateInternal,
 * which passes the found views to the protected constructor. Overloads without a component
 * argument forward DataBindingUtil's default component to the deprecated overloads, so all four
 * inflate the same layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.view.RadiusRelativeLayout;

public abstract class PushAgreementDialogBinding2 extends ViewDataBinding {

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView expandImage;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView policyText;

  @NonNull
  public final RadiusRelativeLayout roundedLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from field order throughout, starting with arrowImage, agreeText and
   * cancelText. Four parameters are ImageViews and eight are TextViews, so a subclass that swaps
   * two of the same type, such as confirmText and cancelText, still compiles but stores each view
   * in the other's field.
   */
  protected PushAgreementDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImage, TextView agreeText, TextView cancelText, ImageView checkIcon,
      TextView confirmText, ImageView closeImage, CheckBox agreeCheckBox,
      ConstraintLayout contentLayout, TextView detailText, ImageView expandImage,
      TextView footerText, CardView cardView, TextView policyText,
      RadiusRelativeLayout roundedLayout, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.agreeText = agreeText;
    this.agreeCheckBox = agreeCheckBox;
    this.contentLayout = contentLayout;
    this.cancelText = cancelText;
    this.checkIcon = checkIcon;
    this.closeImage = closeImage;
    this.confirmText = confirmText;
    this.detailText = detailText;
    this.expandImage = expandImage;
    this.footerText = footerText;
    this.cardView = cardView;
    this.policyText = policyText;
    this.roundedLayout = roundedLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static PushAgreementDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushAgreementDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PushAgreementDialogBinding2>inflateInternal(inflater, AppResources.layout.dialog_fragment_push_personal_service_agreement, null, false, component);
  }

  @NonNull
  public static PushAgreementDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the inflater takes layout params from root
    // without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushAgreementDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PushAgreementDialogBinding2>inflateInternal(inflater, AppResources.layout.dialog_fragment_push_personal_service_agreement, root, attachToRoot, component);
  }
}
