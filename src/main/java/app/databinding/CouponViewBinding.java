/*
 * Wraps the module_mevt09a_coupon_view layout as a plain view binding with eight required child
 * views and no data-binding variables. inflate puts the layout straight into a parent the caller
 * supplies and then calls bind on that parent, so the parent itself becomes the root. bind
 * resolves each child by id and either builds the binding or fails, naming the first id it could
 * not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.BalloonView;
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView;

public final class CouponViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View iconFrame;

  @NonNull
  public final BalloonView repFlagText;

  @NonNull
  public final SortingTabRecyclerView sortingTab;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private CouponViewBinding(@NonNull View rootView, @NonNull ConstraintLayout couponLayout,
      @NonNull View divider, @NonNull ImageView icon, @NonNull View iconFrame,
      @NonNull BalloonView repFlagText, @NonNull SortingTabRecyclerView sortingTab,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.couponLayout = couponLayout;
    this.divider = divider;
    this.icon = icon;
    this.iconFrame = iconFrame;
    this.repFlagText = repFlagText;
    this.sortingTab = sortingTab;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does nothing at runtime, so a null parent is rejected here with an
    // exception naming the argument instead of failing later inside the lookup.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this inflate overload attaches the new views to parent and returns
    // parent, so its result is not needed and the lookup below starts from parent.
    inflater.inflate(AppResources.layout.module_mevt09a_coupon_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CouponViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    // Any failed lookup breaks out past the constructor call, so the code after the block runs
    // only on failure. For example, if sorting_tab is absent after the first five views were
    // found, id still holds the sorting_tab id and the exception names that resource.
    missingId: {
      id = AppResources.id.coupon_layout;
      ConstraintLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = AppResources.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.id.icon_frame;
      View iconFrame = ViewBindings.findChildViewById(rootView, id);
      if (iconFrame == null) {
        break missingId;
      }

      id = AppResources.id.rep_flag_text;
      BalloonView repFlagText = ViewBindings.findChildViewById(rootView, id);
      if (repFlagText == null) {
        break missingId;
      }

      id = AppResources.id.sorting_tab;
      SortingTabRecyclerView sortingTab = ViewBindings.findChildViewById(rootView, id);
      if (sortingTab == null) {
        break missingId;
      }

      id = AppResources.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = AppResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CouponViewBinding((View) rootView, couponLayout, divider, icon, iconFrame,
          repFlagText, sortingTab, subTitle, title);
    }
    // getResourceName gives the package:type/entry form, so the message shows a readable name
    // rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
