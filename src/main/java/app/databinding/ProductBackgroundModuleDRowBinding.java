/*
 * Binds a product row layout whose root is a CardView, without the data binding runtime. inflate
 * creates the view tree and bind looks up four required children by id. If any child is absent,
 * bind throws with the resource name of the first one not found. The result holds only the root
 * and those four children, and getRoot returns the card.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.cjmall.module.view.CommonItemInfoType02;

public final class ProductBackgroundModuleDRowBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CommonItemInfoType02 itemInfo;

  @NonNull
  public final TextView liveEasterEggNum;

  @NonNull
  public final CommonItemImage productImage;

  @NonNull
  public final LinearLayout productLayout;

  private ProductBackgroundModuleDRowBinding(@NonNull CardView rootView,
      @NonNull CommonItemInfoType02 itemInfo, @NonNull TextView liveEasterEggNum,
      @NonNull CommonItemImage productImage, @NonNull LinearLayout productLayout) {
    this.rootView = rootView;
    this.itemInfo = itemInfo;
    this.liveEasterEggNum = liveEasterEggNum;
    this.productImage = productImage;
    this.productLayout = productLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductBackgroundModuleDRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created detached with unresolved layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductBackgroundModuleDRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand, so bind receives the layout's own
    // root; an attached inflate would return the parent instead.
    View root = inflater.inflate(AppResources.layout.view_product_background_module_d_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductBackgroundModuleDRowBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; when a lookup fails, the block is left with id still
    // naming that view.
    int id;
    // Each break skips the return below and falls through to the exception path.
    missingId: {
      id = AppResources.id.item_info;
      CommonItemInfoType02 itemInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemInfo == null) {
        break missingId;
      }

      id = AppResources.id.live_easter_egg_num;
      TextView liveEasterEggNum = ViewBindings.findChildViewById(rootView, id);
      if (liveEasterEggNum == null) {
        break missingId;
      }

      id = AppResources.id.product_image;
      CommonItemImage productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = AppResources.id.product_layout;
      LinearLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException here.
      return new ProductBackgroundModuleDRowBinding((CardView) rootView, itemInfo, liveEasterEggNum,
          productImage, productLayout);
    }
    // Example: if product_image is absent, the first two lookups succeed and id ends as the
    // product_image id. The message then ends with that id's full resource name, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
