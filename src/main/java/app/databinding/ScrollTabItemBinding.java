/*
 * Resolves the children of the view_scroll_tab_item layout: a flag icon plus two alternative tab
 * presentations. One is an image tab with its indicator and menu name, the other has no image but
 * has its own indicator and menu name. inflate creates the view and optionally attaches it, then
 * bind finds each child by id and throws with the id's resource name when any is absent. The root
 * RelativeLayout is stored twice, as the private root and as containerLayout.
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

public final class ScrollTabItemBinding implements ViewBinding {
  private final RelativeLayout rootLayout;

  public final ImageView flagIcon;

  public final RelativeLayout imageTab;

  public final View imageTabIndicator;

  public final TextView imageTabMenuName;

  public final LinearLayout noImageTab;

  public final View noImageTabIndicator;

  public final TextView noImageTabMenuName;

  /**
   * Refers to the same RelativeLayout as rootLayout, which gives callers public field access to
   * the root.
   */
  public final RelativeLayout containerLayout;

  private ScrollTabItemBinding(RelativeLayout rootLayout, ImageView flagIcon,
      RelativeLayout imageTab, View imageTabIndicator,
      TextView imageTabMenuName, LinearLayout noImageTab,
      View noImageTabIndicator, TextView noImageTabMenuName,
      RelativeLayout containerLayout) {
    this.rootLayout = rootLayout;
    this.flagIcon = flagIcon;
    this.imageTab = imageTab;
    this.imageTabIndicator = imageTabIndicator;
    this.imageTabMenuName = imageTabMenuName;
    this.noImageTab = noImageTab;
    this.noImageTabIndicator = noImageTabIndicator;
    this.noImageTabMenuName = noImageTabMenuName;
    this.containerLayout = containerLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ScrollTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is built without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new view itself rather than parent, so bind
    // always starts from the row and parent supplies only layout params. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(AppResources.layout.view_scroll_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScrollTabItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = AppResources.id.flag_icon;
      ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      id = AppResources.id.image_tab;
      RelativeLayout imageTab = ViewBindings.findChildViewById(rootView, id);
      if (imageTab == null) {
        break missingId;
      }

      id = AppResources.id.image_tab_indicator;
      View imageTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageTabIndicator == null) {
        break missingId;
      }

      id = AppResources.id.image_tab_menu_name;
      TextView imageTabMenuName = ViewBindings.findChildViewById(rootView, id);
      if (imageTabMenuName == null) {
        break missingId;
      }

      id = AppResources.id.no_image_tab;
      LinearLayout noImageTab = ViewBindings.findChildViewById(rootView, id);
      if (noImageTab == null) {
        break missingId;
      }

      id = AppResources.id.no_image_tab_indicator;
      View noImageTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (noImageTabIndicator == null) {
        break missingId;
      }

      id = AppResources.id.no_image_tab_menu_name;
      TextView noImageTabMenuName = ViewBindings.findChildViewById(rootView, id);
      if (noImageTabMenuName == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other type fails here with a ClassCastException,
      // after all seven child lookups have succeeded.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      return new ScrollTabItemBinding((RelativeLayout) rootView, flagIcon, imageTab,
          imageTabIndicator, imageTabMenuName, noImageTab, noImageTabIndicator, noImageTabMenuName,
          containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
