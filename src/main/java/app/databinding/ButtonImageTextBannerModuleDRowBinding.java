/*
 * Wraps an inflated row whose root is a LinearLayout and gives typed access to twelve child views:
 * an image, a container and a text for each of four content slots. inflate builds the view tree
 * from the row layout resource, adds it to a parent if asked, and passes the root to bind. bind
 * looks up every child by id and returns a filled binding only when all twelve are found;
 * otherwise it throws with the resource name of the first id whose lookup failed. All fields are
 * final, so a binding keeps pointing at the same views for its whole life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbenor.AppResources;

public final class ButtonImageTextBannerModuleDRowBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores this same object here and in
   * rowLayout.
   */
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, cast once in bind and exposed publicly so callers can reach the
   * root under a layout-specific name.
   */
  public final LinearLayout rowLayout;

  public final ImageView firstContentsImageView;

  public final RelativeLayout firstContentsContainer;

  public final TextView firstContentsTextView;

  public final ImageView fourthContentsImageView;

  public final RelativeLayout fourthContentsContainer;

  public final TextView fourthContentsTextView;

  public final ImageView secondContentsImageView;

  public final RelativeLayout secondContentsContainer;

  public final TextView secondContentsTextView;

  public final ImageView thirdContentsImageView;

  public final RelativeLayout thirdContentsContainer;

  public final TextView thirdContentsTextView;

  /**
   * Private so that instances come only from bind, which reaches this call only after every child
   * lookup has returned a non-null view.
   */
  private ButtonImageTextBannerModuleDRowBinding(LinearLayout rootView,
      LinearLayout rowLayout, ImageView firstContentsImageView,
      RelativeLayout firstContentsContainer, TextView firstContentsTextView,
      ImageView fourthContentsImageView, RelativeLayout fourthContentsContainer,
      TextView fourthContentsTextView, ImageView secondContentsImageView,
      RelativeLayout secondContentsContainer, TextView secondContentsTextView,
      ImageView thirdContentsImageView, RelativeLayout thirdContentsContainer,
      TextView thirdContentsTextView) {
    this.rootView = rootView;
    this.rowLayout = rowLayout;
    this.firstContentsImageView = firstContentsImageView;
    this.firstContentsContainer = firstContentsContainer;
    this.firstContentsTextView = firstContentsTextView;
    this.fourthContentsImageView = fourthContentsImageView;
    this.fourthContentsContainer = fourthContentsContainer;
    this.fourthContentsTextView = fourthContentsTextView;
    this.secondContentsImageView = secondContentsImageView;
    this.secondContentsContainer = secondContentsContainer;
    this.secondContentsTextView = secondContentsTextView;
    this.thirdContentsImageView = thirdContentsImageView;
    this.thirdContentsContainer = thirdContentsContainer;
    this.thirdContentsTextView = thirdContentsTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent layout params are applied and the row is not attached
   * anywhere.
   */
  @NonNull
  public static ButtonImageTextBannerModuleDRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonImageTextBannerModuleDRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller wants attachment, so the returned
    // View is the row itself rather than the parent; the parent is still passed so layout params
    // can be built, and attaching is done by hand below.
    View root = inflater.inflate(AppResources.layout.view_button_image_text_banner_module_d_row, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, otherwise the cast just below throws ClassCastException
   * before any child lookup runs.
   */
  public static ButtonImageTextBannerModuleDRowBinding bind(View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      LinearLayout rowLayout = (LinearLayout) rootView;

      // Ids are checked in the order first, fourth, second, third, and that order decides which id
      // is reported when several are absent; if both the fourth image and the second text are
      // missing, the message names the fourth image, since its check comes earlier.
      id = AppResources.id.first_contents_image;
      ImageView firstContentsImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstContentsImageView == null) {
        break missingId;
      }

      id = AppResources.id.first_contents_layout;
      RelativeLayout firstContentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContentsContainer == null) {
        break missingId;
      }

      id = AppResources.id.first_contents_text;
      TextView firstContentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstContentsTextView == null) {
        break missingId;
      }

      id = AppResources.id.fourth_contents_image;
      ImageView fourthContentsImageView = ViewBindings.findChildViewById(rootView, id);
      if (fourthContentsImageView == null) {
        break missingId;
      }

      id = AppResources.id.fourth_contents_layout;
      RelativeLayout fourthContentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fourthContentsContainer == null) {
        break missingId;
      }

      id = AppResources.id.fourth_contents_text;
      TextView fourthContentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthContentsTextView == null) {
        break missingId;
      }

      id = AppResources.id.second_contents_image;
      ImageView secondContentsImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondContentsImageView == null) {
        break missingId;
      }

      id = AppResources.id.second_contents_layout;
      RelativeLayout secondContentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContentsContainer == null) {
        break missingId;
      }

      id = AppResources.id.second_contents_text;
      TextView secondContentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondContentsTextView == null) {
        break missingId;
      }

      id = AppResources.id.third_contents_image;
      ImageView thirdContentsImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdContentsImageView == null) {
        break missingId;
      }

      id = AppResources.id.third_contents_layout;
      RelativeLayout thirdContentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdContentsContainer == null) {
        break missingId;
      }

      id = AppResources.id.third_contents_text;
      TextView thirdContentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdContentsTextView == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the root field and rowLayout refer to one
      // object.
      return new ButtonImageTextBannerModuleDRowBinding((LinearLayout) rootView, rowLayout,
          firstContentsImageView, firstContentsContainer, firstContentsTextView,
          fourthContentsImageView, fourthContentsContainer, fourthContentsTextView,
          secondContentsImageView, secondContentsContainer, secondContentsTextView,
          thirdContentsImageView, thirdContentsContainer, thirdContentsTextView);
    }
    // Reached only through a break, so id still holds the value set just before the failing
    // lookup; getResourceName turns that integer into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
