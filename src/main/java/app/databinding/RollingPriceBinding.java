/*
 * Looks up the nine child views of the module_mevt10_view layout by id, searching from the given
 * root, and keeps them in final fields. inflate adds the layout straight to the given parent and
 * then binds the parent itself, so getRoot returns the parent. bind checks each id in a fixed
 * order and stops at the first one that is missing, reporting its resource name in a
 * NullPointerException. A binding is built only when every view is found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbenor.R;
import com.velbenor.cjmall.common.view.info.CommonToolTipView;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt10.view.component.RollingPriceView;

public final class RollingPriceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final View clickArea;

  @NonNull
  public final ConstraintLayout displayBoardLayout;

  @NonNull
  public final RollingPriceView priceTextView;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final CommonToolTipView toolTip;

  @NonNull
  public final TextView unitTextView;

  @NonNull
  public final TextView updateTimeTextView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private RollingPriceBinding(@NonNull View rootView, @NonNull ImageView bannerImage,
      @NonNull View clickArea, @NonNull ConstraintLayout displayBoardLayout,
      @NonNull RollingPriceView priceTextView, @NonNull LinearLayout timeLayout,
      @NonNull TextView titleTextView, @NonNull CommonToolTipView toolTip,
      @NonNull TextView unitTextView, @NonNull TextView updateTimeTextView) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.clickArea = clickArea;
    this.displayBoardLayout = displayBoardLayout;
    this.priceTextView = priceTextView;
    this.timeLayout = timeLayout;
    this.titleTextView = titleTextView;
    this.toolTip = toolTip;
    this.unitTextView = unitTextView;
    this.updateTimeTextView = updateTimeTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RollingPriceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time because the annotation is not enforced; a null parent fails here with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why parent, not a
    // returned view, is bound next.
    inflater.inflate(R.layout.module_mevt10_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RollingPriceBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so after a break the variable still holds the id that
    // failed.
    missingId: {
      id = R.id.banner_img;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.click_area;
      View clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.display_board_layout;
      ConstraintLayout displayBoardLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayBoardLayout == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      RollingPriceView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tool_tip;
      CommonToolTipView toolTip = ViewBindings.findChildViewById(rootView, id);
      if (toolTip == null) {
        break missingId;
      }

      id = R.id.unit_text_view;
      TextView unitTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitTextView == null) {
        break missingId;
      }

      id = R.id.update_time_text_view;
      TextView updateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (updateTimeTextView == null) {
        break missingId;
      }

      return new RollingPriceBinding(rootView, bannerImage, clickArea, displayBoardLayout,
          priceTextView, timeLayout, titleTextView, toolTip, unitTextView, updateTimeTextView);
    }
    // Suppose banner_img through display_board_layout are found but price_text_view is not. Then
    // id here is R.id.price_text_view, and the message ends in the full resource name of
    // price_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
