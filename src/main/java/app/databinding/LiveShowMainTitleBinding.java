/*
 * View binding for a main title layout with an image and a title text. inflate puts the layout
 * straight into the given parent and then calls bind on that parent, so bind searches the parent
 * for both views. bind either returns a holder with both views or throws, naming the first id it
 * could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbenor.AppResources;

public final class LiveShowMainTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final TextView mainTitleTextView;

  private LiveShowMainTitleBinding(@NonNull View rootView, @NonNull ImageView mainImageView,
      @NonNull TextView mainTitleTextView) {
    this.rootView = rootView;
    this.mainImageView = mainImageView;
    this.mainTitleTextView = mainTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveShowMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to parent, which is why
    // parent, not the inflated view, is passed to bind.
    inflater.inflate(AppResources.layout.view_live_show_main_title, parent);
    return bind(parent);
  }

  @NonNull
  public static LiveShowMainTitleBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break out of the labelled block it holds the
    // id of the missing view for the error message.
    int id;
    missingId: {
      id = AppResources.id.main_image_view;
      ImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = AppResources.id.main_title_text_view;
      TextView mainTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleTextView == null) {
        break missingId;
      }

      return new LiveShowMainTitleBinding(rootView, mainImageView, mainTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
