/*
 * Declares the binding type for the time deal layout and exposes its twelve views, from the title,
 * price, discount, sold and remaining-time texts to the badge and icon images. It declares no
 * bindable variables, so callers fill the views directly. Every inflate overload ends in
 * inflateInternal with the view_time_deal layout; a missing component is replaced by the default
 * one, and a missing parent means the views are left unattached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class TimeDealBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView remainTimeText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView soldText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View view;
  @NonNull
  public final View divider;

  /**
   * The parameters start with divider and follow neither the field order nor alphabetical order,
   * so subclasses must match this exact sequence of twelve views.
   */
  protected TimeDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider,
      ImageView iconImage, ConstraintLayout rootLayout, TextView titleText, View view,
      TextView priceText, TextView originalPriceText, TextView discountText,
      TextView remainTimeText, TextView soldText, ImageView badgeImage, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.view = view;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.discountText = discountText;
    this.remainTimeText = remainTimeText;
    this.soldText = soldText;
    this.badgeImage = badgeImage;
    this.countText = countText;
  }

  @NonNull
  public static TimeDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimeDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TimeDealBinding>inflateInternal(inflater, AppResources.layout.view_time_deal, parent, attachToParent, component);
  }

  @NonNull
  public static TimeDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component form with the default component, so no parent is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimeDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the root comes back detached, and the caller adds
    // it to a hierarchy.
    return ViewDataBinding.<TimeDealBinding>inflateInternal(inflater, AppResources.layout.view_time_deal, null, false, component);
  }
}
