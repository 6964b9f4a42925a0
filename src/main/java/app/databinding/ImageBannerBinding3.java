/*
 * View binding for a banner row of three image views inside a LinearLayout. inflate loads the row
 * layout without attaching it, optionally adds it to the given parent, and hands the root to bind.
 * bind looks up the three images in order and builds a holder whose fields are final. The root
 * appears both as getRoot() and as the public mLayoutRoot field, since bind passes the same view
 * for both.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbenor.AppResources;

public final class ImageBannerBinding3 implements ViewBinding {
  @NonNull
  private final LinearLayout mRootLayout;

  @NonNull
  public final LinearLayout mLayoutRoot;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  private ImageBannerBinding3(@NonNull LinearLayout rootLayout, @NonNull LinearLayout layoutRoot,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage) {
    this.mRootLayout = rootLayout;
    this.mLayoutRoot = layoutRoot;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return mRootLayout;
  }

  @NonNull
  public static ImageBannerBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageBannerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root take its layout params from the parent. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(AppResources.layout.view_button_image_banner_module_b_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageBannerBinding3 bind(@NonNull View rootView) {
    // This is a direct cast, so a root that is not a LinearLayout fails with ClassCastException.
    LinearLayout layoutRoot = (LinearLayout) rootView;

    int id;
    // The IDs are checked in order: first, second, third. At the first one missing, control breaks
    // out with id still holding that ID, and the later lookups are skipped.
    missingId: {
      id = AppResources.id.first_contents_image;
      ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = AppResources.id.second_contents_image;
      ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = AppResources.id.third_contents_image;
      ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      return new ImageBannerBinding3((LinearLayout) rootView, layoutRoot, firstImage, secondImage,
          thirdImage);
    }
    // The missing ID is turned into its resource name for the exception message, so the method
    // either returns a full binding or throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
