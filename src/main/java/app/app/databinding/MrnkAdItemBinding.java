/*
 * View binding for module_mrnk03_ad_item that resolves three required children by id: an included
 * easter-egg view wrapped in EasterEggBinding, a product info view and a thumbnail view. inflate
 * adds the layout to the given parent and then binds from that parent. bind throws a
 * NullPointerException naming the first id it cannot find.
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

public final class MrnkAdItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. When the binding comes from inflate, this is the parent that was passed
   * in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EasterEggBinding easterEggBinding;

  @NonNull
  public final ProductInfoView01 productInfoView;

  @NonNull
  public final ProductThumView01 productThumbView;

  private MrnkAdItemBinding(@NonNull View rootView, @NonNull EasterEggBinding easterEggBinding,
      @NonNull ProductInfoView01 productInfoView, @NonNull ProductThumView01 productThumbView) {
    this.rootView = rootView;
    this.easterEggBinding = easterEggBinding;
    this.productInfoView = productInfoView;
    this.productThumbView = productThumbView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MrnkAdItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A parent is required because the layout is inflated straight into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the inflated views to parent, then looks them up under parent rather than under a
    // separate inflated root.
    inflater.inflate(AppResources.layout.module_mrnk03_ad_item, parent);
    return bind(parent);
  }

  @NonNull
  public static MrnkAdItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a failed lookup it names the missing view.
    int id;
    missingId: {
      id = AppResources.id.easter_egg;
      View easterEgg = ViewBindings.findChildViewById(rootView, id);
      if (easterEgg == null) {
        // Leaves the labelled block; the code after the block reports id.
        break missingId;
      }
      EasterEggBinding easterEggBinding = EasterEggBinding.bind(easterEgg);

      id = AppResources.id.pi_item_info;
      ProductInfoView01 productInfoView = ViewBindings.findChildViewById(rootView, id);
      if (productInfoView == null) {
        break missingId;
      }

      id = AppResources.id.thumb_item;
      ProductThumView01 productThumbView = ViewBindings.findChildViewById(rootView, id);
      if (productThumbView == null) {
        break missingId;
      }

      return new MrnkAdItemBinding(rootView, easterEggBinding, productInfoView, productThumbView);
    }
    // Example: if pi_item_info is absent, id still holds it when the block exits, so its resource
    // name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
