/*
 * Unlike the other bindings, this class is a ViewBinding with no variables or rebinding. bind
 * looks up three required children by id on a root view and wraps them in an immutable object. One
 * of the three is itself a nested EasterEggBinding. inflate adds the module_mitm01d_mdpl01c layout
 * to a parent and then calls bind on that parent. If any child is missing, bind throws a
 * NullPointerException that names the missing id.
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

public final class ModuleMitm01dMdpl01cBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EasterEggBinding easterEgg;

  @NonNull
  public final ProductInfoView01 infoView;

  @NonNull
  public final ProductThumView01 thumbView;

  private ModuleMitm01dMdpl01cBinding(@NonNull View rootView, @NonNull EasterEggBinding easterEgg,
      @NonNull ProductInfoView01 infoView, @NonNull ProductThumView01 thumbView) {
    this.rootView = rootView;
    this.easterEgg = easterEgg;
    this.infoView = infoView;
    this.thumbView = thumbView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMitm01dMdpl01cBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check makes a null
    // parent fail right away with a named exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form of LayoutInflater.inflate attaches the new views to parent. bind
    // therefore receives the parent as rootView, so getRoot returns the parent, not the layout's
    // own top view.
    inflater.inflate(AppResources.layout.module_mitm01d_mdpl01c, parent);
    return bind(parent);
  }

  @NonNull
  public static ModuleMitm01dMdpl01cBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order, and a break jumps straight to the throw below. For
    // example, if easter_egg is present but item_info_view is absent, id holds item_info_view and
    // the message names that id. Only the first missing view is reported.
    missingId: {
      id = AppResources.id.easter_egg;
      View easterEgg = ViewBindings.findChildViewById(rootView, id);
      if (easterEgg == null) {
        break missingId;
      }
      // The nested bind runs before infoView and thumbView are looked up, so a failure inside the
      // included layout is raised first.
      EasterEggBinding binding_easterEgg = EasterEggBinding.bind(easterEgg);

      id = AppResources.id.item_info_view;
      ProductInfoView01 infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = AppResources.id.product_thumb_view;
      ProductThumView01 thumbView = ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      // This point is reached only if all three lookups returned non-null views.
      return new ModuleMitm01dMdpl01cBinding(rootView, binding_easterEgg, infoView, thumbView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
