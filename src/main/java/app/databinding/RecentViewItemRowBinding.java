/*
 * Declares typed handles for the view_recentview_item_row layout: seventeen views, from row and
 * price containers to buttons, text fields and a CustomNewlineTextView. A concrete subclass sets
 * them all once through the protected constructor. The static inflate overloads form a chain: the
 * one- and three-argument forms add DataBindingUtil.getDefaultComponent() and call their
 * deprecated counterparts, which pass the layout resource to inflateInternal. No field changes
 * after construction, so a reference taken from the binding stays the same for the binding's
 * lifetime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.common.view.CustomNewlineTextView;

abstract public class RecentViewItemRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RelativeLayout badgeLayout;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final RelativeLayout optionLayout;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final CustomNewlineTextView descriptionText;

  /**
   * The parameters map one to one onto the fields and are assigned unchanged; a subclass passing
   * two views of the same type in swapped positions would compile yet bind the wrong views.
   */
  protected RecentViewItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout, RelativeLayout photoLayout, LinearLayout infoLayout,
      ImageButton closeButton, RelativeLayout priceLayout, ImageView thumbnail, TextView titleText,
      TextView subtitleText, TextView priceText, RelativeLayout badgeLayout, TextView discountText,
      TextView originalPriceText, RelativeLayout optionLayout, RelativeLayout actionLayout,
      ImageButton deleteButton, RelativeLayout footerLayout,
      CustomNewlineTextView descriptionText) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.photoLayout = photoLayout;
    this.infoLayout = infoLayout;
    this.closeButton = closeButton;
    this.priceLayout = priceLayout;
    this.thumbnail = thumbnail;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.badgeLayout = badgeLayout;
    this.discountText = discountText;
    this.originalPriceText = originalPriceText;
    this.optionLayout = optionLayout;
    this.actionLayout = actionLayout;
    this.deleteButton = deleteButton;
    this.footerLayout = footerLayout;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public static RecentViewItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the deprecated two-argument overload, so no parent is used and the default component
    // is supplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecentViewItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false still gives the root layout params from that parent
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentViewItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root as part of inflation.
    return ViewDataBinding.<RecentViewItemRowBinding>inflateInternal(inflater, com.velbenor.AppResources.layout.view_recentview_item_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecentViewItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached; with a null parent its layout attributes are not applied as
    // layout params until it is added to a parent.
    return ViewDataBinding.<RecentViewItemRowBinding>inflateInternal(inflater, com.velbenor.AppResources.layout.view_recentview_item_row, null, false, component);
  }
}
