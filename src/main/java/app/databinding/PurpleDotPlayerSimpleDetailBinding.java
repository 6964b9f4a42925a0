/*
 * Binds the fragment_purpledot_player_simple_detail layout by plain id lookup, with no data
 * binding and no dirty state. inflate inflates the layout, optionally adds it to a parent, and
 * hands the root to bind. bind looks up each required view by id in a fixed order, then either
 * builds the binding from all eleven or throws naming the first id it could not find. The instance
 * then only gives out the root and the final view fields.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.purpledot.view.PPDItemScrollableView;
import com.velbenor.cjmall.purpledot.view.PPDPagination;

public final class PurpleDotPlayerSimpleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final View dimLayer;

  @NonNull
  public final RadiusConstraintLayout errorButtonLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ConstraintLayout invalidLayout;

  @NonNull
  public final ImageView moveNextBullet;

  @NonNull
  public final TextView moveNextText;

  @NonNull
  public final PPDPagination pagination;

  @NonNull
  public final PPDItemScrollableView productView;

  @NonNull
  public final ConstraintLayout solidLayout;

  @NonNull
  public final Group uiLayerGroup;

  private PurpleDotPlayerSimpleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pager, @NonNull View dimLayer,
      @NonNull RadiusConstraintLayout errorButtonLayout, @NonNull TextView errorText,
      @NonNull ConstraintLayout invalidLayout, @NonNull ImageView moveNextBullet,
      @NonNull TextView moveNextText, @NonNull PPDPagination pagination,
      @NonNull PPDItemScrollableView productView, @NonNull ConstraintLayout solidLayout,
      @NonNull Group uiLayerGroup) {
    this.rootView = rootView;
    this.pager = pager;
    this.dimLayer = dimLayer;
    this.errorButtonLayout = errorButtonLayout;
    this.errorText = errorText;
    this.invalidLayout = invalidLayout;
    this.moveNextBullet = moveNextBullet;
    this.moveNextText = moveNextText;
    this.pagination = pagination;
    this.productView = productView;
    this.solidLayout = solidLayout;
    this.uiLayerGroup = uiLayerGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurpleDotPlayerSimpleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurpleDotPlayerSimpleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means bind always receives
    // the layout's own root, not the parent; parent must be non-null when attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(AppResources.layout.fragment_purpledot_player_simple_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurpleDotPlayerSimpleDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break out of this block leaves id naming the
    // view that was missing and the code below can report it.
    missingId: {
      id = AppResources.id.content_pager;
      // findChildViewById searches the views under rootView, not rootView itself.
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = AppResources.id.dim_layer;
      View dimLayer = ViewBindings.findChildViewById(rootView, id);
      if (dimLayer == null) {
        break missingId;
      }

      id = AppResources.id.error_button;
      RadiusConstraintLayout errorButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorButtonLayout == null) {
        break missingId;
      }

      id = AppResources.id.error_text_view;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = AppResources.id.invaild_contents_layer;
      ConstraintLayout invalidLayout = ViewBindings.findChildViewById(rootView, id);
      if (invalidLayout == null) {
        break missingId;
      }

      id = AppResources.id.move_next_bullet;
      ImageView moveNextBullet = ViewBindings.findChildViewById(rootView, id);
      if (moveNextBullet == null) {
        break missingId;
      }

      id = AppResources.id.move_next_text;
      TextView moveNextText = ViewBindings.findChildViewById(rootView, id);
      if (moveNextText == null) {
        break missingId;
      }

      id = AppResources.id.pagination;
      PPDPagination pagination = ViewBindings.findChildViewById(rootView, id);
      if (pagination == null) {
        break missingId;
      }

      id = AppResources.id.product;
      PPDItemScrollableView productView = ViewBindings.findChildViewById(rootView, id);
      if (productView == null) {
        break missingId;
      }

      id = AppResources.id.solid_ui_container;
      ConstraintLayout solidLayout = ViewBindings.findChildViewById(rootView, id);
      if (solidLayout == null) {
        break missingId;
      }

      id = AppResources.id.ui_layer;
      Group uiLayerGroup = ViewBindings.findChildViewById(rootView, id);
      if (uiLayerGroup == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; casting rootView to ConstraintLayout throws
      // ClassCastException if the layout root is another type.
      return new PurpleDotPlayerSimpleDetailBinding((ConstraintLayout) rootView, pager, dimLayer,
          errorButtonLayout, errorText, invalidLayout, moveNextBullet, moveNextText, pagination,
          productView, solidLayout, uiLayerGroup);
    }
    // getResourceName yields the full package:type/entry name, so if the first three lookups
    // succeed and error_text_view is missing, the message ends with that id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes the failure surface where bind is called rather than later as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
