/*
 * Finds a product info view and a product thumbnail view under a root and holds them, with that
 * root, as a view binding. inflate adds the layout's views straight into the given parent and then
 * binds the parent itself. bind checks that both children exist and names the first missing id in
 * its exception.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView01;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView01;

public final class ProductItemView01Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProductInfoView01 productInfoView;

  @NonNull
  public final ProductThumView01 productThumbView;

  private ProductItemView01Binding(@NonNull View rootView,
      @NonNull ProductInfoView01 productInfoView, @NonNull ProductThumView01 productThumbView) {
    this.rootView = rootView;
    this.productInfoView = productInfoView;
    this.productThumbView = productThumbView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemView01Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, which is why parent, not a
    // separate inflated view, becomes the root passed to bind.
    inflater.inflate(AppResources.layout.view_thumb01_item01, parent);
    return bind(parent);
  }

  @NonNull
  public static ProductItemView01Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id on the child that
    // failed. For example, with item_view found but thumb_view missing, the message names
    // thumb_view.
    missingId: {
      id = AppResources.id.item_view;
      ProductInfoView01 productInfoView = ViewBindings.findChildViewById(rootView, id);
      if (productInfoView == null) {
        break missingId;
      }

      id = AppResources.id.thumb_view;
      ProductThumView01 productThumbView = ViewBindings.findChildViewById(rootView, id);
      if (productThumbView == null) {
        break missingId;
      }

      return new ProductItemView01Binding(rootView, productInfoView,
          productThumbView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
