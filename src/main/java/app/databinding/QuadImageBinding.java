/*
 * Looks up four image views in an inflated layout and exposes them, failing at once with the
 * missing view's resource name when any one is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbenor.AppResources;

public final class QuadImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView forthImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  private QuadImageBinding(@NonNull View rootView, @NonNull ImageView firstImage,
      @NonNull ImageView forthImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.forthImage = forthImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuadImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating; the layout is attached to parent, and parent
    // itself becomes the root that getRoot returns.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(AppResources.layout.view_quad_image, parent);
    return bind(parent);
  }

  @NonNull
  public static QuadImageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block stops at the first missing view, checked in the order first, forth,
    // second, third; id keeps the last id tried so the error names that view.
    missingId: {
      id = AppResources.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = AppResources.id.forth_image;
      ImageView forthImage = ViewBindings.findChildViewById(rootView, id);
      if (forthImage == null) {
        break missingId;
      }

      id = AppResources.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = AppResources.id.third_image;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      return new QuadImageBinding(rootView, firstImage, forthImage, secondImage, thirdImage);
    }
    // Resolves the id to its resource name for the message; for example a missing forth image is
    // reported by the forth_image name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
