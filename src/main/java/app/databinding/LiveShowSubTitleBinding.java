/*
 * Holds direct references to the four child views of a sub-title layout and finds them by id.
 * inflate adds the layout straight into the given parent and then binds against that parent, so
 * the parent becomes the root returned by getRoot. bind looks up each required view in turn and
 * fails with a NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbenor.AppResources;

public final class LiveShowSubTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View subImageBorder;

  @NonNull
  public final Group subImageGroup;

  @NonNull
  public final ImageView subImageView;

  @NonNull
  public final TextView subTitleTextView;

  private LiveShowSubTitleBinding(@NonNull View rootView, @NonNull View subImageBorder,
      @NonNull Group subImageGroup, @NonNull ImageView subImageView,
      @NonNull TextView subTitleTextView) {
    this.rootView = rootView;
    this.subImageBorder = subImageBorder;
    this.subImageGroup = subImageGroup;
    this.subImageView = subImageView;
    this.subTitleTextView = subTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveShowSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected because the layout is always attached to it and the parent then
    // serves as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(AppResources.layout.view_live_show_sub_title, parent);
    return bind(parent);
  }

  @NonNull
  public static LiveShowSubTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if sub_image_border is found but sub_image_group is not, the break leaves id
    // holding the group's id, and the message below names that resource.
    missingId: {
      id = AppResources.id.sub_image_border;
      View subImageBorder = ViewBindings.findChildViewById(rootView, id);
      if (subImageBorder == null) {
        break missingId;
      }

      id = AppResources.id.sub_image_group;
      Group subImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (subImageGroup == null) {
        break missingId;
      }

      id = AppResources.id.sub_image_view;
      ImageView subImageView = ViewBindings.findChildViewById(rootView, id);
      if (subImageView == null) {
        break missingId;
      }

      id = AppResources.id.sub_title_text_view;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      return new LiveShowSubTitleBinding(rootView, subImageBorder, subImageGroup, subImageView,
          subTitleTextView);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
