/*
 * Wraps one inflated row layout, a LinearLayout holding two TextViews, and exposes those views as
 * fields. Both inflate overloads inflate the layout and then call bind. bind looks up the two text
 * views by id and builds the binding, using the root itself as contentsLayout. If a child view is
 * missing, bind throws a NullPointerException that names the missing resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbenor.AppResources;

public final class ButtonTextModuleRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentsLayout;

  @NonNull
  public final TextView firstContentsText;

  @NonNull
  public final TextView secondContentsText;

  private ButtonTextModuleRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentsLayout, @NonNull TextView firstContentsText,
      @NonNull TextView secondContentsText) {
    this.rootView = rootView;
    this.contentsLayout = contentsLayout;
    this.firstContentsText = firstContentsText;
    this.secondContentsText = secondContentsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonTextModuleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonTextModuleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params. Attaching is
    // done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(AppResources.layout.view_button_text_module_a_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonTextModuleRowBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when a lookup fails
    int id;
    // The labelled block lets each failed lookup jump straight to the error path, with id still
    // holding the id that was not found. Only a full set of views reaches the return.
    missingId: {
      // The root is cast to LinearLayout, so any other root type throws ClassCastException.
      // rootView and contentsLayout end up as the same object.
      LinearLayout contentsLayout = (LinearLayout) rootView;

      id = AppResources.id.first_contents_text;
      TextView firstContentsText = ViewBindings.findChildViewById(rootView, id);
      if (firstContentsText == null) {
        break missingId;
      }

      id = AppResources.id.second_contents_text;
      TextView secondContentsText = ViewBindings.findChildViewById(rootView, id);
      if (secondContentsText == null) {
        break missingId;
      }

      return new ButtonTextModuleRowBinding((LinearLayout) rootView, contentsLayout,
          firstContentsText, secondContentsText);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
