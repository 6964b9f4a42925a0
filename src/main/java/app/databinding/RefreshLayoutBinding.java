/*
 * Finds the refresh layout's child views by id and holds them in final fields for direct access.
 * The inflate methods inflate the layout without attaching it, optionally add it to the parent
 * themselves, then pass the root to bind. bind looks up each required child in turn and builds the
 * binding once every lookup succeeds. If any lookup fails, it throws an exception naming the first
 * missing id.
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

public final class RefreshLayoutBinding implements ViewBinding {
  /**
   * Same object as container: bind passes the cast root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final TextView contactMessage;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView refreshIconFront;

  @NonNull
  public final LinearLayout refreshLayoutButton;

  @NonNull
  public final TextView refreshCustomerNumber;

  @NonNull
  public final TextView refreshCustomerText;

  @NonNull
  public final TextView refreshEmailAddress;

  @NonNull
  public final TextView refreshEmailText;

  @NonNull
  public final TextView refreshTextView;

  /**
   * Private, so bind is the only path that creates an instance, and every field is known to be
   * non-null.
   */
  private RefreshLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull LinearLayout contactLayout,
      @NonNull TextView contactMessage, @NonNull View divider, @NonNull ImageView refreshIconFront,
      @NonNull LinearLayout refreshLayoutButton, @NonNull TextView refreshCustomerNumber,
      @NonNull TextView refreshCustomerText, @NonNull TextView refreshEmailAddress,
      @NonNull TextView refreshEmailText, @NonNull TextView refreshTextView) {
    this.rootView = rootView;
    this.container = container;
    this.contactLayout = contactLayout;
    this.contactMessage = contactMessage;
    this.divider = divider;
    this.refreshIconFront = refreshIconFront;
    this.refreshLayoutButton = refreshLayoutButton;
    this.refreshCustomerNumber = refreshCustomerNumber;
    this.refreshCustomerText = refreshCustomerText;
    this.refreshEmailAddress = refreshEmailAddress;
    this.refreshEmailText = refreshEmailText;
    this.refreshTextView = refreshTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflated root, not the parent,
    // is what reaches bind.
    View root = inflater.inflate(AppResources.layout.view_refresh_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so when the block is left early it names the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return; only when all ten
    // lookups succeed does the method build the binding.
    missingId: {
      // The root itself must be a RelativeLayout; any other view type throws ClassCastException
      // here, before any lookup.
      RelativeLayout container = (RelativeLayout) rootView;

      id = AppResources.id.contact_layout;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no view has the id.
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = AppResources.id.contact_msg;
      TextView contactMessage = ViewBindings.findChildViewById(rootView, id);
      if (contactMessage == null) {
        break missingId;
      }

      id = AppResources.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.id.refresh_icon_front;
      ImageView refreshIconFront = ViewBindings.findChildViewById(rootView, id);
      if (refreshIconFront == null) {
        break missingId;
      }

      id = AppResources.id.refresh_layout_button;
      LinearLayout refreshLayoutButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutButton == null) {
        break missingId;
      }

      id = AppResources.id.refresh_layout_customer_number;
      TextView refreshCustomerNumber = ViewBindings.findChildViewById(rootView, id);
      if (refreshCustomerNumber == null) {
        break missingId;
      }

      id = AppResources.id.refresh_layout_customer_txt;
      TextView refreshCustomerText = ViewBindings.findChildViewById(rootView, id);
      if (refreshCustomerText == null) {
        break missingId;
      }

      id = AppResources.id.refresh_layout_email_address;
      TextView refreshEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (refreshEmailAddress == null) {
        break missingId;
      }

      id = AppResources.id.refresh_layout_email_txt;
      TextView refreshEmailText = ViewBindings.findChildViewById(rootView, id);
      if (refreshEmailText == null) {
        break missingId;
      }

      id = AppResources.id.refresh_text_view;
      TextView refreshTextView = ViewBindings.findChildViewById(rootView, id);
      if (refreshTextView == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views; the same root is passed as
      // both rootView and container.
      return new RefreshLayoutBinding((RelativeLayout) rootView, container, contactLayout,
          contactMessage, divider, refreshIconFront, refreshLayoutButton, refreshCustomerNumber,
          refreshCustomerText, refreshEmailAddress, refreshEmailText, refreshTextView);
    }
    // id still holds the last id looked up, which is the one that failed; getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
