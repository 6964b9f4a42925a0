/*
 * Wraps a FrameLayout notification row holding on and off background and icon images, an image, a
 * time text and two icon frames. Either inflate the row layout, which then calls bind, or bind an
 * existing row. bind looks up eight children by id and fails on the first one that is absent. The
 * root and rootFrame fields hold the same FrameLayout instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbenor.AppResources;

public final class PgmNotificationModuleARowBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public rootFrame field holds the same view.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView bgOffImage;

  @NonNull
  public final ImageView bgOnImage;

  @NonNull
  public final FrameLayout iconFrame;

  @NonNull
  public final FrameLayout iconGroupFrame;

  @NonNull
  public final ImageView iconOffImage;

  @NonNull
  public final ImageView iconOnImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final FrameLayout rootFrame;

  private PgmNotificationModuleARowBinding(@NonNull FrameLayout root, @NonNull ImageView bgOffImage,
      @NonNull ImageView bgOnImage, @NonNull FrameLayout iconFrame,
      @NonNull FrameLayout iconGroupFrame, @NonNull ImageView iconOffImage,
      @NonNull ImageView iconOnImage, @NonNull ImageView image, @NonNull TextView timeText,
      @NonNull FrameLayout rootFrame) {
    this.root = root;
    this.bgOffImage = bgOffImage;
    this.bgOnImage = bgOnImage;
    this.iconFrame = iconFrame;
    this.iconGroupFrame = iconGroupFrame;
    this.iconOffImage = iconOffImage;
    this.iconOnImage = iconOnImage;
    this.image = image;
    this.timeText = timeText;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static PgmNotificationModuleARowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is created detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PgmNotificationModuleARowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it produce layout params. The row is attached
    // afterwards only on request, and then parent must be non-null.
    View root = inflater.inflate(AppResources.layout.view_pgmnotification_module_a_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PgmNotificationModuleARowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookup order decides which id appears in the error. For example, if both bg_off and ic_on
      // are absent, only bg_off is reported.
      id = AppResources.id.bg_off;
      ImageView bgOffImage = ViewBindings.findChildViewById(rootView, id);
      if (bgOffImage == null) {
        break missingId;
      }

      id = AppResources.id.bg_on;
      ImageView bgOnImage = ViewBindings.findChildViewById(rootView, id);
      if (bgOnImage == null) {
        break missingId;
      }

      id = AppResources.id.fl_icon;
      FrameLayout iconFrame = ViewBindings.findChildViewById(rootView, id);
      if (iconFrame == null) {
        break missingId;
      }

      id = AppResources.id.fl_icon_group;
      FrameLayout iconGroupFrame = ViewBindings.findChildViewById(rootView, id);
      if (iconGroupFrame == null) {
        break missingId;
      }

      id = AppResources.id.ic_off;
      ImageView iconOffImage = ViewBindings.findChildViewById(rootView, id);
      if (iconOffImage == null) {
        break missingId;
      }

      id = AppResources.id.ic_on;
      ImageView iconOnImage = ViewBindings.findChildViewById(rootView, id);
      if (iconOnImage == null) {
        break missingId;
      }

      id = AppResources.id.iv_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root cast runs after all eight lookups. A missing child is therefore reported before a
      // wrong root type, which throws ClassCastException here.
      FrameLayout rootFrame = (FrameLayout) rootView;

      // The same root object is passed twice, as the getRoot value and as rootFrame.
      return new PgmNotificationModuleARowBinding((FrameLayout) rootView, bgOffImage, bgOnImage,
          iconFrame, iconGroupFrame, iconOffImage, iconOnImage, image, timeText, rootFrame);
    }
    // id still holds the last value assigned before the break, the id whose lookup returned null;
    // getResourceName gives its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
