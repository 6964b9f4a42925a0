/*
 * Wraps a LinearLayout row holding four image views so callers can reach them as fields without
 * repeated lookups. Either inflate the row layout, which hands its root to bind, or call bind on a
 * row that is already inflated. bind resolves each child by id and builds the immutable holder, or
 * throws if a child is absent. The root field and the layout field end up as the same LinearLayout
 * instance.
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

public final class ButtonImageBannerModuleCRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView firstContentsImage;

  @NonNull
  public final ImageView fourthContentsImage;

  @NonNull
  public final ImageView secondContentsImage;

  @NonNull
  public final ImageView thirdContentsImage;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ButtonImageBannerModuleCRowBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout layout, @NonNull ImageView firstContentsImage,
      @NonNull ImageView fourthContentsImage, @NonNull ImageView secondContentsImage,
      @NonNull ImageView thirdContentsImage) {
    this.root = root;
    this.layout = layout;
    this.firstContentsImage = firstContentsImage;
    this.fourthContentsImage = fourthContentsImage;
    this.secondContentsImage = secondContentsImage;
    this.thirdContentsImage = thirdContentsImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ButtonImageBannerModuleCRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonImageBannerModuleCRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets it supply layout params; attaching is done
    // separately below. When attachToParent is true, parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(AppResources.layout.view_button_image_banner_module_c_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonImageBannerModuleCRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The root itself is the layout. This cast throws ClassCastException if the layout's root is
      // not a LinearLayout, before any child is checked.
      LinearLayout layout = (LinearLayout) rootView;

      id = AppResources.id.first_contents_image;
      ImageView firstContentsImage = ViewBindings.findChildViewById(rootView, id);
      if (firstContentsImage == null) {
        break missingId;
      }

      id = AppResources.id.fourth_contents_image;
      ImageView fourthContentsImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthContentsImage == null) {
        break missingId;
      }

      id = AppResources.id.second_contents_image;
      ImageView secondContentsImage = ViewBindings.findChildViewById(rootView, id);
      if (secondContentsImage == null) {
        break missingId;
      }

      id = AppResources.id.third_contents_image;
      ImageView thirdContentsImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdContentsImage == null) {
        break missingId;
      }

      return new ButtonImageBannerModuleCRowBinding((LinearLayout) rootView, layout,
          firstContentsImage, fourthContentsImage, secondContentsImage, thirdContentsImage);
    }
    // Reached only through a break, so id holds the child that was not found; getResourceName
    // turns it into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
