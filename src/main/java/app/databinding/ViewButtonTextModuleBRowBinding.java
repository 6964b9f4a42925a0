/*
 * Plain view binding, with no data binding base, for the view_button_text_module_b_row layout. The
 * two inflate methods end in bind. bind looks up three TextViews under a LinearLayout root and
 * builds an immutable holder. If any TextView is absent, it fails with a NullPointerException that
 * names that view's id.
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

public final class ViewButtonTextModuleBRowBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view as containerLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView firstContentsText;

  @NonNull
  public final TextView secondContentsText;

  @NonNull
  public final TextView thirdContentsText;

  private ViewButtonTextModuleBRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull TextView firstContentsText,
      @NonNull TextView secondContentsText, @NonNull TextView thirdContentsText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.firstContentsText = firstContentsText;
    this.secondContentsText = secondContentsText;
    this.thirdContentsText = thirdContentsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonTextModuleBRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonTextModuleBRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so parent is used only for layout parameters and the attach step below
    // is done explicitly.
    View root = inflater.inflate(AppResources.layout.view_button_text_module_b_row, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonTextModuleBRowBinding bind(@NonNull View rootView) {
    // The root view itself is cast to LinearLayout and used as containerLayout. A root of any
    // other type throws ClassCastException here.
    LinearLayout containerLayout = (LinearLayout) rootView;

    int id;
    // Each step stores its id before the lookup. On a break, id therefore names the view that was
    // missing. For example, if second_contents_text is absent, the block exits with id set to that
    // resource, and third_contents_text is never searched.
    missingId: {
      id = AppResources.id.first_contents_text;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when nothing matches.
      TextView firstContentsText = ViewBindings.findChildViewById(rootView, id);
      if (firstContentsText == null) {
        break missingId;
      }

      id = AppResources.id.second_contents_text;
      TextView secondContentsText = ViewBindings.findChildViewById(rootView, id);
      if (secondContentsText == null) {
        break missingId;
      }

      id = AppResources.id.third_contents_text;
      TextView thirdContentsText = ViewBindings.findChildViewById(rootView, id);
      if (thirdContentsText == null) {
        break missingId;
      }

      return new ViewButtonTextModuleBRowBinding((LinearLayout) rootView, containerLayout,
          firstContentsText, secondContentsText, thirdContentsText);
    }
    // Converts the numeric id into its resource name so the exception message can name the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
