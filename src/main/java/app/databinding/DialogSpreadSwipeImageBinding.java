/*
 * Inflates a dialog layout and binds its close button and list view by plain view binding, failing
 * at once if either view is absent. Both inflate overloads end in bind, which looks up each
 * required child by id in turn.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbenor.AppResources;

public final class DialogSpreadSwipeImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final RecyclerView listView;

  private DialogSpreadSwipeImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeBtn, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpreadSwipeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpreadSwipeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards if asked. With attachToParent true
    // the parent must be non-null, or addView throws.
    View root = inflater.inflate(AppResources.layout.dialog_fragment_spread_swipe_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpreadSwipeImageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits at the first missing child while id still holds that child's
    // resource id, so the exception names the exact view. For example, a missing close_btn stops
    // the search before list_view is checked.
    missingId: {
      id = AppResources.id.close_btn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = AppResources.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout.
      return new DialogSpreadSwipeImageBinding((RelativeLayout) rootView, closeBtn, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
