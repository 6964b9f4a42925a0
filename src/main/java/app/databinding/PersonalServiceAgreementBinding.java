/*
 * Declares the binding type for the dialog_fragment_personal_service_agreement layout: twelve
 * views exposed as final fields plus inflate factories, with no bound variables. Every inflate
 * overload resolves to inflateInternal with that layout. The forms without a component fill in
 * DataBindingUtil's default component, and the forms without a ViewGroup inflate with a null
 * parent and no attachment. The constructor only stores views that a concrete subclass has already
 * looked up.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.view.RadiusRelativeLayout;

public abstract class PersonalServiceAgreementBinding extends ViewDataBinding {
  public final ImageView ratingImage;

  public final TextView titleText;

  public final ImageView thumbnailImage;

  public final TextView subtitleText;

  public final ImageView iconImage;

  public final ImageView badgeImage;

  public final TextView priceText;

  public final CardView cardView;

  public final TextView descriptionText;

  public final RadiusRelativeLayout contentLayout;

  public final TextView footerText;

  public final TextView actionText;

  /**
   * Arguments are stored one-to-one in declared order. Nothing here checks for null, so each must
   * be the view found for the matching slot.
   */
  protected PersonalServiceAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ratingImage, TextView titleText, ImageView thumbnailImage, TextView subtitleText,
      ImageView iconImage, ImageView badgeImage, TextView priceText, CardView cardView,
      TextView descriptionText, RadiusRelativeLayout contentLayout, TextView footerText,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingImage = ratingImage;
    this.titleText = titleText;
    this.thumbnailImage = thumbnailImage;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.priceText = priceText;
    this.cardView = cardView;
    this.descriptionText = descriptionText;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
    this.actionText = actionText;
  }

  @NonNull
  public static PersonalServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; supplying a custom component requires the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the view is added to root; otherwise root at
    // most supplies layout parameters.
    return ViewDataBinding.<PersonalServiceAgreementBinding>inflateInternal(inflater, AppResources.layout.dialog_fragment_personal_service_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalServiceAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: it uses the default component and, through the next overload, no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the dialog's root view gets no layout parameters from a container until
    // it is added somewhere.
    return ViewDataBinding.<PersonalServiceAgreementBinding>inflateInternal(inflater, AppResources.layout.dialog_fragment_personal_service_agreement, null, false, component);
  }
}
