/*
 * Abstract data binding for a tester item card layout, exposing fifteen views: three text lines, a
 * thumbnail, badge and icon images, a divider, several ConstraintLayout sections, a rounded card
 * container, a count text, an arrow icon and a label. The protected constructor takes them in one
 * fixed order and assigns each to a public final field of the same name. Every inflate overload
 * inflates the same layout resource through ViewDataBinding.inflateInternal. The shorter forms
 * fill in DataBindingUtil's default component or drop the parent.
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
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;

@SuppressWarnings("all")
public abstract class TesterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView iconImage;

  /**
   * Typed as a plain View, so only View methods are available on the divider without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ConstraintLayout actionLayout;

  /**
   * Unlike the other sections this one is a RadiusConstraintLayout, so the layout must use that
   * class for this id or the subclass cast fails.
   */
  @NonNull
  public final RadiusConstraintLayout cardLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView labelText;

  protected TesterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView priceText,
      @NonNull ImageView thumbnail, @NonNull ImageView badgeImage, @NonNull ImageView iconImage,
      @NonNull View divider, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout infoLayout, @NonNull ConstraintLayout actionLayout,
      @NonNull RadiusConstraintLayout cardLayout, @NonNull ConstraintLayout footerLayout,
      @NonNull TextView countText, @NonNull ImageView arrowIcon, @NonNull TextView labelText) {
    // The base constructor must run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned in parameter order; a subclass must pass views in exactly this sequence,
    // as several parameters share a type and a swap would compile but wire the wrong view.
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.thumbnail = thumbnail;
    this.badgeImage = badgeImage;
    this.iconImage = iconImage;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.infoLayout = infoLayout;
    this.actionLayout = actionLayout;
    this.cardLayout = cardLayout;
    this.footerLayout = footerLayout;
    this.countText = countText;
    this.arrowIcon = arrowIcon;
    this.labelText = labelText;
  }

  @NonNull
  public static TesterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated layout is
    // added to root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TesterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TesterItemBinding>inflateInternal(inflater, AppResources.layout.module_dm0079a_tester_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static TesterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TesterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root view has to be added to a container by
    // the caller.
    return ViewDataBinding.<TesterItemBinding>inflateInternal(inflater, AppResources.layout.module_dm0079a_tester_item_view, null, false, component);
  }
}
