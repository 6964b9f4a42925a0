/*
 * Binds a ranked product row: the rank number, the rank change text and icon with their layout, a
 * thumbnail view, an info view, and a nested binding for an included easter-egg view. The row
 * layout is inflated straight into a caller's parent, so the parent itself becomes the binding
 * root. bind resolves each child by id in order, builds the nested binding as soon as its view is
 * found, and throws on the first id that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView01;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView01;

public final class ProductRankBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever parent the row was inflated into, or the view
   * passed to bind.
   */
  @NonNull
  private final View root;

  @NonNull
  public final EasterEggBinding easterEggBinding;

  @NonNull
  public final ProductInfoView01 itemInfoView;

  @NonNull
  public final ProductThumView01 productThumbView;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView rankDiffText;

  @NonNull
  public final ImageView rankDiffIcon;

  @NonNull
  public final LinearLayout rankDiffLayout;

  private ProductRankBinding(@NonNull View root, @NonNull EasterEggBinding easterEggBinding,
      @NonNull ProductInfoView01 itemInfoView, @NonNull ProductThumView01 productThumbView,
      @NonNull TextView rankText, @NonNull TextView rankDiffText, @NonNull ImageView rankDiffIcon,
      @NonNull LinearLayout rankDiffLayout) {
    this.root = root;
    this.easterEggBinding = easterEggBinding;
    this.itemInfoView = itemInfoView;
    this.productThumbView = productThumbView;
    this.rankText = rankText;
    this.rankDiffText = rankDiffText;
    this.rankDiffIcon = rankDiffIcon;
    this.rankDiffLayout = rankDiffLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ProductRankBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check runs despite @NonNull, because that annotation is not enforced at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is ignored
    // and parent is bound instead, so the children are searched under parent.
    inflater.inflate(AppResources.layout.view_mrnk02_product, parent);
    return bind(parent);
  }

  @NonNull
  public static ProductRankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = AppResources.id.easter_egg;
      // Found as a plain View, since only the nested binding needs its concrete type.
      View easterEgg = ViewBindings.findChildViewById(rootView, id);
      if (easterEgg == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so a failure inside
      // EasterEggBinding.bind surfaces ahead of any later missing id.
      EasterEggBinding easterEggBinding = EasterEggBinding.bind(easterEgg);

      id = AppResources.id.item_info_view;
      ProductInfoView01 itemInfoView = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoView == null) {
        break missingId;
      }

      id = AppResources.id.product_thumb_view;
      ProductThumView01 productThumbView = ViewBindings.findChildViewById(rootView, id);
      if (productThumbView == null) {
        break missingId;
      }

      id = AppResources.id.rank;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = AppResources.id.rank_diff;
      TextView rankDiffText = ViewBindings.findChildViewById(rootView, id);
      if (rankDiffText == null) {
        break missingId;
      }

      id = AppResources.id.ranking_diff_icon;
      ImageView rankDiffIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankDiffIcon == null) {
        break missingId;
      }

      id = AppResources.id.ranking_diff_layout;
      LinearLayout rankDiffLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankDiffLayout == null) {
        break missingId;
      }

      return new ProductRankBinding(rootView, easterEggBinding, itemInfoView, productThumbView,
          rankText, rankDiffText, rankDiffIcon, rankDiffLayout);
    }
    // id is the last value assigned before the break, so the message names the first child not
    // found. For example, it names rank_diff when rank was found but rank_diff was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
