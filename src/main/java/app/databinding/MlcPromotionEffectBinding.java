/*
 * Holds typed references to the views of the promotion effect layout, found by ID under a root
 * view. inflate adds the layout's views directly into the given parent and then binds against that
 * parent, so the parent becomes rootView. bind looks up seven required children in a fixed order
 * and fails with the resource name of the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.mlc.presentation.component.promotion.component.MLCPromotionValueView;

/**
 * Has no variables and never rebinds; each field is fixed once bind succeeds.
 */
public final class MlcPromotionEffectBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RadiusConstraintLayout contentLayout;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final ImageView benefitPlusIcon;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final MLCPromotionValueView firstBenefit;

  @NonNull
  public final MLCPromotionValueView secondBenefit;

  private MlcPromotionEffectBinding(@NonNull View rootView,
      @NonNull RadiusConstraintLayout contentLayout, @NonNull ImageView bannerIcon,
      @NonNull ImageView benefitPlusIcon, @NonNull ImageView closeButton,
      @NonNull RelativeLayout contentRoot, @NonNull MLCPromotionValueView firstBenefit,
      @NonNull MLCPromotionValueView secondBenefit) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.bannerIcon = bannerIcon;
    this.benefitPlusIcon = benefitPlusIcon;
    this.closeButton = closeButton;
    this.contentRoot = contentRoot;
    this.firstBenefit = firstBenefit;
    this.secondBenefit = secondBenefit;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view passed to bind, which after inflate is the parent container.
    return rootView;
  }

  @NonNull
  public static MlcPromotionEffectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated straight into it; a null parent fails
    // here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater's return value is ignored. Binding the parent still finds the new children
    // because they are now attached under it.
    inflater.inflate(AppResources.layout.view_mlc_promotion_effect, parent);
    return bind(parent);
  }

  @NonNull
  public static MlcPromotionEffectBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails, id still holds the ID of the view that
    // was missing.
    int id;
    // A break leaves this labeled block, skips construction and falls through to the error below.
    // Reaching the return inside the block ends normally.
    missingId: {
      // Lookups run in this fixed order. For example, if both banner_icon and close_button are
      // missing, the error names banner_icon.
      id = AppResources.id.banner_content_layout;
      RadiusConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.id.banner_icon;
      ImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = AppResources.id.benefit_plus_icon;
      ImageView benefitPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (benefitPlusIcon == null) {
        break missingId;
      }

      id = AppResources.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = AppResources.id.content_root;
      RelativeLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = AppResources.id.first_benefit;
      MLCPromotionValueView firstBenefit = ViewBindings.findChildViewById(rootView, id);
      if (firstBenefit == null) {
        break missingId;
      }

      id = AppResources.id.second_benefit;
      MLCPromotionValueView secondBenefit = ViewBindings.findChildViewById(rootView, id);
      if (secondBenefit == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new MlcPromotionEffectBinding(rootView, contentLayout, bannerIcon, benefitPlusIcon,
          closeButton, contentRoot, firstBenefit, secondBenefit);
    }
    // Turns the numeric ID into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
