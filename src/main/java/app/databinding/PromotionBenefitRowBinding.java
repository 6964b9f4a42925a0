/*
 * Binds one promotion benefit row: a condition text, an icon, a type text and a value text.
 * inflate adds the row layout straight into the given parent and then binds against the parent
 * itself, so the parent becomes the binding root. bind looks up the four views by id and throws an
 * exception naming the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbenor.AppResources;

public final class PromotionBenefitRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView promotionCondition;

  @NonNull
  public final ImageView promotionIcon;

  @NonNull
  public final TextView promotionType;

  @NonNull
  public final TextView promotionValue;

  private PromotionBenefitRowBinding(@NonNull View rootView, @NonNull TextView promotionCondition,
      @NonNull ImageView promotionIcon, @NonNull TextView promotionType,
      @NonNull TextView promotionValue) {
    this.rootView = rootView;
    this.promotionCondition = promotionCondition;
    this.promotionIcon = promotionIcon;
    this.promotionType = promotionType;
    this.promotionValue = promotionValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionBenefitRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into an immediate NullPointerException with the
    // message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to the non-null parent, so no separate addView
    // step is needed.
    inflater.inflate(AppResources.layout.view_mlc_promotion_benefit_list_row, parent);
    // bind receives the parent, not the inflated view, so the lookups search every descendant of
    // the parent.
    return bind(parent);
  }

  @NonNull
  public static PromotionBenefitRowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // The checks run in the order condition, icon, type, value. If icon and value are both
    // missing, the message names promotion_icon.
    missingId: {
      id = AppResources.id.promotion_condition;
      TextView promotionCondition = ViewBindings.findChildViewById(rootView, id);
      if (promotionCondition == null) {
        break missingId;
      }

      id = AppResources.id.promotion_icon;
      ImageView promotionIcon = ViewBindings.findChildViewById(rootView, id);
      if (promotionIcon == null) {
        break missingId;
      }

      id = AppResources.id.promotion_type;
      TextView promotionType = ViewBindings.findChildViewById(rootView, id);
      if (promotionType == null) {
        break missingId;
      }

      id = AppResources.id.promotion_value;
      TextView promotionValue = ViewBindings.findChildViewById(rootView, id);
      if (promotionValue == null) {
        break missingId;
      }

      return new PromotionBenefitRowBinding(rootView, promotionCondition, promotionIcon,
          promotionType, promotionValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
