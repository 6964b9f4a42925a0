/*
 * Wraps an inflated row layout as a ViewBinding that holds its LinearLayout root and six required
 * child views in final fields. The inflate overloads inflate the layout resource and pass the root
 * to bind, and bind can also be called directly on a view inflated elsewhere. bind looks up each
 * child id under the root and throws if any is absent, rather than returning a partly filled
 * binding, so every public field is non-null once an instance exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbenor.AppResources;

public final class ButtonImageTextBannerModuleBRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootContainer;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView firstContentsImage;

  @NonNull
  public final LinearLayout firstContentsLayout;

  @NonNull
  public final TextView firstContentsText;

  @NonNull
  public final ImageView secondContentsImage;

  @NonNull
  public final LinearLayout secondContentsLayout;

  @NonNull
  public final TextView secondContentsText;

  /**
   * Private so that instances come only from bind, after all six lookups have succeeded.
   */
  private ButtonImageTextBannerModuleBRowBinding(@NonNull LinearLayout rootContainer,
      @NonNull LinearLayout container, @NonNull ImageView firstContentsImage,
      @NonNull LinearLayout firstContentsLayout, @NonNull TextView firstContentsText,
      @NonNull ImageView secondContentsImage, @NonNull LinearLayout secondContentsLayout,
      @NonNull TextView secondContentsText) {
    this.rootContainer = rootContainer;
    this.container = container;
    this.firstContentsImage = firstContentsImage;
    this.firstContentsLayout = firstContentsLayout;
    this.firstContentsText = firstContentsText;
    this.secondContentsImage = secondContentsImage;
    this.secondContentsLayout = secondContentsLayout;
    this.secondContentsText = secondContentsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootContainer;
  }

  @NonNull
  public static ButtonImageTextBannerModuleBRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonImageTextBannerModuleBRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so inflate returns the row root itself
    // rather than the parent, while a non-null parent still supplies layout params. Attaching is
    // done by hand just below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.view_button_image_text_banner_module_b_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonImageTextBannerModuleBRowBinding bind(@NonNull View rootView) {
    // The cast requires the layout's root to be a LinearLayout; any other view type throws
    // ClassCastException here.
    LinearLayout container = (LinearLayout) rootView;

    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = AppResources.id.first_contents_image;
      ImageView firstContentsImage = ViewBindings.findChildViewById(rootView, id);
      if (firstContentsImage == null) {
        break missingId;
      }

      id = AppResources.id.first_contents_layout;
      LinearLayout firstContentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstContentsLayout == null) {
        break missingId;
      }

      id = AppResources.id.first_contents_text;
      TextView firstContentsText = ViewBindings.findChildViewById(rootView, id);
      if (firstContentsText == null) {
        break missingId;
      }

      id = AppResources.id.second_contents_image;
      ImageView secondContentsImage = ViewBindings.findChildViewById(rootView, id);
      if (secondContentsImage == null) {
        break missingId;
      }

      id = AppResources.id.second_contents_layout;
      LinearLayout secondContentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondContentsLayout == null) {
        break missingId;
      }

      id = AppResources.id.second_contents_text;
      TextView secondContentsText = ViewBindings.findChildViewById(rootView, id);
      if (secondContentsText == null) {
        break missingId;
      }

      return new ButtonImageTextBannerModuleBRowBinding((LinearLayout) rootView, container,
          firstContentsImage, firstContentsLayout, firstContentsText, secondContentsImage,
          secondContentsLayout, secondContentsText);
    }
    // id still holds the last value set before the break, so the message names the first missing
    // view in lookup order. For example, if first_contents_image is found but
    // first_contents_layout is not, the message reports first_contents_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
