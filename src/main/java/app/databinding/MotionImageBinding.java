/*
 * Binds the motion image layout, a constraint layout that holds a background image, a holder image
 * and two player images. inflate always inflates without attaching and adds the root afterwards
 * when asked to. It then passes the root to bind. bind looks up each of the four image views by id
 * and either builds the binding or throws an exception naming the first view it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbenor.AppResources;

public final class MotionImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivHolder;

  @NonNull
  public final ImageView ivPrimaryPlayer;

  @NonNull
  public final ImageView ivSecondaryPlayer;

  private MotionImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backgroundImage,
      @NonNull ImageView holderImage, @NonNull ImageView primaryPlayerImage,
      @NonNull ImageView secondaryPlayerImage) {
    this.rootView = rootView;
    this.ivBackground = backgroundImage;
    this.ivHolder = holderImage;
    this.ivPrimaryPlayer = primaryPlayerImage;
    this.ivSecondaryPlayer = secondaryPlayerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout parameters without adding the view, so
    // the addView below is the only attach step.
    View root = inflater.inflate(AppResources.layout.view_msrt08a_motion_image, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotionImageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Views are checked in declaration order. If both iv_holder and iv_secondary_player were
    // absent, the error would name iv_holder.
    missingId: {
      id = AppResources.id.iv_background;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = AppResources.id.iv_holder;
      ImageView holderImage = ViewBindings.findChildViewById(rootView, id);
      if (holderImage == null) {
        break missingId;
      }

      id = AppResources.id.iv_primary_player;
      ImageView primaryPlayerImage = ViewBindings.findChildViewById(rootView, id);
      if (primaryPlayerImage == null) {
        break missingId;
      }

      id = AppResources.id.iv_secondary_player;
      ImageView secondaryPlayerImage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPlayerImage == null) {
        break missingId;
      }

      // The cast assumes the given root is a ConstraintLayout; any other view type fails here with
      // a ClassCastException.
      return new MotionImageBinding((ConstraintLayout) rootView, backgroundImage, holderImage,
          primaryPlayerImage, secondaryPlayerImage);
    }
    // getResourceName returns the full "package:id/name" form, for example a name ending in
    // "id/iv_holder".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
