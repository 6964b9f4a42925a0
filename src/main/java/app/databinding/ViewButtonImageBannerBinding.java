/*
 * View binding for the view_button_image_banner_module_a_row layout, holding a root linear layout
 * and two image views. Unlike the data-binding holders, there are no observed fields or variables.
 * inflate creates the view tree and hands it to bind, and bind looks up each required child by ID.
 * If any child is missing, bind throws an exception that names the resource of that ID.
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

public final class ViewButtonImageBannerBinding implements ViewBinding {
  // variables
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  private ViewButtonImageBannerBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout containerLayout, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewButtonImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot set to false and then added manually. If
    // attachToParent is true, parent must be non-null, or the addView call throws.
    View root = inflater.inflate(AppResources.layout.view_button_image_banner_module_a_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Passing the fresh root to bind means a layout that lacks either image ID fails here instead
    // of later.
    return bind(root);
  }

  @NonNull
  public static ViewButtonImageBannerBinding bind(@NonNull View rootView) {
    // Holds the ID that was looked up most recently. When a break leaves the block, this is the ID
    // of the missing view, which is used in the error message.
    int id;
    missingId: {
      // The root itself is the container, so containerLayout and rootLayout refer to the same
      // view. If the root is not a LinearLayout, the cast throws ClassCastException.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = AppResources.id.first_contents_image;
      // The lookup searches beneath rootView. A null result breaks out of the block, and the code
      // then throws.
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = AppResources.id.second_contents_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // Reached only after both image views were found, so every field of the binding is non-null.
      return new ViewButtonImageBannerBinding((LinearLayout) rootView, containerLayout, firstImage,
          secondImage);
    }
    // Converts the missing numeric ID into its resource name so the exception message identifies
    // the view, for example the first_contents_image entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
