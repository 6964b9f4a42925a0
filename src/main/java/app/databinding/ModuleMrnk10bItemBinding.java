/*
 * Holds direct references to the views of a ranked product item layout, with no binding variables
 * or dirty tracking. inflate attaches the layout to the given parent and then calls bind on that
 * parent. bind looks up each required child by ID and wraps the easter egg child in its own
 * EasterEggBinding. It then either returns a binding holding all of them or throws if any is
 * absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView01;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView01;
import com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView;

public final class ModuleMrnk10bItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EasterEggBinding easterEgg;

  @NonNull
  public final View kbfDivider;

  @NonNull
  public final ProductInfoView01 itemInfo;

  @NonNull
  public final View rankDivider;

  @NonNull
  public final ProductThumView01 thumbItem;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final ProductKBFView rankKbf;

  private ModuleMrnk10bItemBinding(@NonNull View rootView, @NonNull EasterEggBinding easterEgg,
      @NonNull View kbfDivider, @NonNull ProductInfoView01 itemInfo, @NonNull View rankDivider,
      @NonNull ProductThumView01 thumbItem, @NonNull TextView rankText,
      @NonNull ProductKBFView rankKbf) {
    this.rootView = rootView;
    this.easterEgg = easterEgg;
    this.kbfDivider = kbfDivider;
    this.itemInfo = itemInfo;
    this.rankDivider = rankDivider;
    this.thumbItem = thumbItem;
    this.rankText = rankText;
    this.rankKbf = rankKbf;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMrnk10bItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because the layout is attached to it and it becomes the
    // root handed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing the parent attaches the inflated views directly to it, which is why bind is given
    // the parent rather than the inflate result.
    inflater.inflate(AppResources.layout.module_mrnk10b_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ModuleMrnk10bItemBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being searched for, so when a lookup fails the exception
    // after the labeled block can name that view.
    int id;
    // Every failed lookup leaves this block, either by break or, for the easter egg, by skipping
    // the if. Only the full success path returns from inside. For example, if pi_item_info is
    // missing, id still equals that ID when control leaves the block, and the message names it.
    missingId: {
      id = AppResources.id.easter_egg;
      View easterEgg = ViewBindings.findChildViewById(rootView, id);
      if (easterEgg != null) {
        // The easter egg child gets its own nested binding before the remaining lookups run, so
        // that binding is built even when a later view is missing and the method throws.
        EasterEggBinding binding_easterEgg = EasterEggBinding.bind(easterEgg);
        id = AppResources.id.kbf_divider;
        View kbfDivider = ViewBindings.findChildViewById(rootView, id);
        if (kbfDivider == null) {
          break missingId;
        }

        id = AppResources.id.pi_item_info;
        ProductInfoView01 itemInfo = ViewBindings.findChildViewById(rootView, id);
        if (itemInfo == null) {
          break missingId;
        }

        id = AppResources.id.rank_divider;
        View rankDivider = ViewBindings.findChildViewById(rootView, id);
        if (rankDivider == null) {
          break missingId;
        }

        id = AppResources.id.thumb_item;
        ProductThumView01 thumbItem = ViewBindings.findChildViewById(rootView, id);
        if (thumbItem == null) {
          break missingId;
        }

        id = AppResources.id.tv_rank;
        TextView rankText = ViewBindings.findChildViewById(rootView, id);
        if (rankText == null) {
          break missingId;
        }

        id = AppResources.id.tv_rank_kbf;
        ProductKBFView rankKbf = ViewBindings.findChildViewById(rootView, id);
        if (rankKbf == null) {
          break missingId;
        }

        return new ModuleMrnk10bItemBinding(rootView, binding_easterEgg, kbfDivider, itemInfo,
            rankDivider, thumbItem, rankText, rankKbf);
      }
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
