/*
 * Binds a thumbnail-plus-info item. bind looks up the two required child views by id under a given
 * root. If either is absent it throws with the missing view's resource name. inflate adds the
 * layout to a parent and then binds that parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView02;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView02;

public final class ProductThumbBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProductInfoView02 itemView;

  @NonNull
  public final ProductThumView02 thumbView;

  private ProductThumbBinding(@NonNull View rootView, @NonNull ProductInfoView02 itemView,
      @NonNull ProductThumView02 thumbView) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.thumbView = thumbView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductThumbBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either failed lookup jump past the return. id still holds the id that
    // failed: if item_view is found but thumb_view is not, the message names thumb_view.
    missingId: {
      id = AppResources.id.item_view;
      ProductInfoView02 itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = AppResources.id.thumb_view;
      ProductThumView02 thumbView = ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      return new ProductThumbBinding((View) rootView, itemView, thumbView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProductThumbBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because Java callers can pass null despite @NonNull. Without a parent the
    // inflated views would not be attached, and bind below could not find them.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. The binding's root is therefore parent itself,
    // not the inflated view.
    inflater.inflate(AppResources.layout.view_thumb02_item02, parent);
    return ProductThumbBinding.bind(parent);
  }
}
