/*
 * Binds one ranking item layout by plain view lookup, with no variables, observers or dirty flags.
 * bind searches under a given root for eight required views in a fixed order. It either builds the
 * binding or throws, naming the first id it could not find. inflate adds the layout to a parent
 * first and then binds that parent. Three extra fields give second names to views already held.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView01;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView01;

public final class RankItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EasterEggBinding productCard;

  @NonNull
  public final ImageView rankChangeIcon;

  @NonNull
  public final ConstraintLayout rankDiffLayout;

  @NonNull
  public final ProductInfoView01 itemInfoView;

  @NonNull
  public final ProductThumView01 thumbView;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView rankChangeText;

  @NonNull
  public final TextView rankKbfText;
  /**
   * These are aliases: tvRank, tvRankChange and piItemInfo point to the same objects as rankText,
   * rankChangeText and itemInfoView. They are never null once bind returns, since bind checks each
   * of those views.
   */
  public final TextView tvRank;
  public final TextView tvRankChange;
  public final ProductInfoView01 piItemInfo;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private RankItemBinding(@NonNull View rootView, @NonNull EasterEggBinding productCard,
      @NonNull ImageView rankChangeIcon, @NonNull ConstraintLayout rankDiffLayout,
      @NonNull ProductInfoView01 itemInfoView, @NonNull ProductThumView01 thumbView,
      @NonNull TextView rankText, @NonNull TextView rankChangeText, @NonNull TextView rankKbfText) {
    this.rootView = rootView;
    this.productCard = productCard;
    this.rankChangeIcon = rankChangeIcon;
    this.rankDiffLayout = rankDiffLayout;
    this.itemInfoView = itemInfoView;
    this.thumbView = thumbView;
    this.rankText = rankText;
    this.rankChangeText = rankChangeText;
    this.rankKbfText = rankKbfText;
    this.tvRank = rankText;
    this.tvRankChange = rankChangeText;
    this.piItemInfo = itemInfoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The root is whatever view was passed to bind. After inflate, that is the parent, not a view
    // from the item layout.
    return rootView;
  }

  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time because @NonNull does not stop a null being passed; the message names
    // the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent given, LayoutInflater attaches the layout's views to it. The returned view is
    // ignored and the parent is bound instead.
    inflater.inflate(AppResources.layout.module_mrnk03a_item, parent);
    return bind(parent);
  }

  @NonNull
  public static RankItemBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: any missing view breaks out with id still holding the id just searched, and
    // the code after the block turns that id into the error message.
    missingId: {
      id = AppResources.id.easter_egg;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself.
      View productCard = ViewBindings.findChildViewById(rootView, id);
      if (productCard == null) {
        break missingId;
      }
      // The easter_egg view is wrapped in its own binding, and only that binding, not the raw
      // view, is stored.
      EasterEggBinding binding_productCard = EasterEggBinding.bind(productCard);

      id = AppResources.id.ic_rank_change;
      ImageView rankChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankChangeIcon == null) {
        break missingId;
      }

      id = AppResources.id.layout_rank_diff;
      ConstraintLayout rankDiffLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankDiffLayout == null) {
        break missingId;
      }

      id = AppResources.id.pi_item_info;
      ProductInfoView01 itemInfoView = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoView == null) {
        break missingId;
      }

      id = AppResources.id.thumb_item;
      ProductThumView01 thumbView = ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      id = AppResources.id.tv_rank;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = AppResources.id.tv_rank_change;
      TextView rankChangeText = ViewBindings.findChildViewById(rootView, id);
      if (rankChangeText == null) {
        break missingId;
      }

      id = AppResources.id.tv_rank_kbf;
      TextView rankKbfText = ViewBindings.findChildViewById(rootView, id);
      if (rankKbfText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed.
      return new RankItemBinding(rootView, binding_productCard, rankChangeIcon, rankDiffLayout,
          itemInfoView, thumbView, rankText, rankChangeText, rankKbfText);
    }
    // Example: if tv_rank is absent, the lookups before it pass, id holds tv_rank's id, and the
    // message ends with its resource name in the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
