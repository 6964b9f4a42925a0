/*
 * Holds the image, text and layout views of a night push agreement dialog layout, together with a
 * NightPushAgreementDialogAdapter variable, and supplies static inflate methods for that layout.
 * The adapter field is protected so a concrete subclass's setAdapter can fill it, and getAdapter
 * only reads it back. The inflate overloads without a component use DataBindingUtil's default
 * component, and all of them reach inflateInternal with the same layout resource.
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
import com.velbenor.common.view.RadiusRelativeLayout;
import com.velbenor.push.view.NightPushAgreementDialogAdapter;

public abstract class NightPushAgreementDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RadiusRelativeLayout dialogContainer;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView footerText;
  @NonNull
  public final TextView okText;
  @NonNull
  public final TextView textTitle;

  /**
   * Stays null until a subclass assigns it. getAdapter returns it exactly as stored.
   */
  protected NightPushAgreementDialogAdapter mAdapter;

  /**
   * Takes twelve views in a fixed order after the base arguments. Several TextViews sit next to
   * each other in this list, so a swap compiles yet binds the wrong view.
   */
  protected NightPushAgreementDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView logoImage, ImageView closeImage, ImageView arrowImage,
      ImageView checkImage, LinearLayout buttonLayout, TextView titleText,
      RadiusRelativeLayout dialogContainer, TextView bodyText, TextView agreeText,
      TextView cancelText, TextView noticeText, TextView footerText) {
    // Base setup must happen before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.closeImage = closeImage;
    this.arrowImage = arrowImage;
    this.checkImage = checkImage;
    this.buttonLayout = buttonLayout;
    this.titleText = titleText;
    this.dialogContainer = dialogContainer;
    this.bodyText = bodyText;
    this.agreeText = agreeText;
    this.cancelText = cancelText;
    this.noticeText = noticeText;
    this.footerText = footerText;
    this.okText = titleText;
    this.textTitle = bodyText;
  }

  /**
   * Abstract, so each concrete binding decides how the adapter is stored and applied to the views.
   */
  public abstract void setAdapter(@Nullable NightPushAgreementDialogAdapter adapter);

  @Nullable
  public NightPushAgreementDialogAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static NightPushAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root, attaching only if attachToRoot is true, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NightPushAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads name this dialog layout, so change them together.
    return ViewDataBinding.<NightPushAgreementDialogBinding>inflateInternal(inflater, AppResources.layout.dialog_fragment_night_push_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static NightPushAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NightPushAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<NightPushAgreementDialogBinding>inflateInternal(inflater, AppResources.layout.dialog_fragment_night_push_agreement, null, false, component);
  }
}
