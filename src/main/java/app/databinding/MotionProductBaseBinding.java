/*
 * Gives typed access to the eight required child views of the view_msrt08a_base_animation layout,
 * held in final fields alongside the root ConstraintLayout. Both inflate overloads inflate the
 * layout without attaching it and then call bind. bind looks up each child by id and either builds
 * the holder through the private constructor or throws. The three-argument inflate attaches the
 * root to parent only after inflation, so parent must be non-null whenever attachToParent is true.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbenor.R;
import com.velbenor.cjmall.common.view.pagination.bar.SegmentedBarPagination;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.view.component.component.MSRT08AProductRowView;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.view.component.component.component.MSRT08AMotionImageView;

public final class MotionProductBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final View clickAreaBottom;

  @NonNull
  public final View clickAreaContent;

  @NonNull
  public final LinearLayout interactionLayout;

  @NonNull
  public final MSRT08AProductRowView item;

  @NonNull
  public final MSRT08AMotionImageView motionView;

  @NonNull
  public final SegmentedBarPagination pagination;

  @NonNull
  public final ImageView thumbnailView;

  /**
   * The thumbnail parameter fills the thumbnailView field; every argument comes from bind, which
   * has already checked each one for null.
   */
  private MotionProductBaseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomText,
      @NonNull View clickAreaBottom, @NonNull View clickAreaContent,
      @NonNull LinearLayout interactionLayout, @NonNull MSRT08AProductRowView item,
      @NonNull MSRT08AMotionImageView motionView, @NonNull SegmentedBarPagination pagination,
      @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.clickAreaBottom = clickAreaBottom;
    this.clickAreaContent = clickAreaContent;
    this.interactionLayout = interactionLayout;
    this.item = item;
    this.motionView = motionView;
    this.pagination = pagination;
    this.thumbnailView = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionProductBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotionProductBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflation returns the layout's own root rather than
    // parent; that root is then added by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.view_msrt08a_base_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotionProductBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path while id
    // still holds the failing view's id. For example, if pagination is absent, id equals
    // R.id.pagination when the break runs.
    missingId: {
      id = R.id.bottom_text;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.click_area_bottom;
      View clickAreaBottom = ViewBindings.findChildViewById(rootView, id);
      if (clickAreaBottom == null) {
        break missingId;
      }

      id = R.id.click_area_content;
      View clickAreaContent = ViewBindings.findChildViewById(rootView, id);
      if (clickAreaContent == null) {
        break missingId;
      }

      id = R.id.interaction_layout;
      LinearLayout interactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (interactionLayout == null) {
        break missingId;
      }

      id = R.id.item;
      MSRT08AProductRowView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.motion_view;
      MSRT08AMotionImageView motionView = ViewBindings.findChildViewById(rootView, id);
      if (motionView == null) {
        break missingId;
      }

      id = R.id.pagination;
      SegmentedBarPagination pagination = ViewBindings.findChildViewById(rootView, id);
      if (pagination == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MotionProductBaseBinding((ConstraintLayout) rootView, bottomText, clickAreaBottom,
          clickAreaContent, interactionLayout, item, motionView, pagination, thumbnail);
    }
    // getResourceName turns the int id into its full resource name, so the exception message names
    // the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
