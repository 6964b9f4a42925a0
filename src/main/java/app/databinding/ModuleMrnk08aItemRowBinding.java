/*
 * Holds references to the views of an item row layout and offers static inflate methods for that
 * layout. Twenty-two public final view fields are set once, in the constructor, which a concrete
 * subclass calls with views in parameter order. The inflate overloads route through
 * ViewDataBinding.inflateInternal with either the default component or an explicit one. No
 * variables or setters are declared, so this type only supplies view access.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView05;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06;
import com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView;
import com.velbenor.common.video.view.PlayerType03View;
import com.velbenor.common.view.RadiusRelativeLayout;

public abstract class ModuleMrnk08aItemRowBinding extends ViewDataBinding {
  public final RadiusRelativeLayout radiusLayout;

  public final TextView couponText;

  public final ConstraintLayout contentLayout;

  public final TextView discountText;

  public final ProductKBFView kbfView;

  public final TextView nameText;

  public final PlayerType03View playerView;

  public final ProductInfoView05 productInfo;

  public final ProductThumView06 productThumb;

  public final TextView priceText;

  public final RelativeLayout rootLayout;

  public final TextView saleText;
  /**
   * Several fields repeat a view type under another name: viewPlayer and playerView, viewKbf and
   * kbfView, broadcastProductInfoView and productInfo, and broadcastProductThumView and
   * productThumb. Each is filled from its own constructor argument.
   */
  public final ConstraintLayout broadcastProduct;
  public final ProductInfoView05 broadcastProductInfoView;
  public final ProductThumView06 broadcastProductThumView;
  public final RelativeLayout itemInfoLayout;
  public final TextView nonProduct;
  public final TextView pgmName;
  public final TextView rank;
  public final TextView title;
  public final ProductKBFView viewKbf;
  public final PlayerType03View viewPlayer;

  /**
   * The ten fields declared last come first, from viewPlayer down to broadcastProduct. After them
   * come radiusLayout, contentLayout, productInfo, productThumb, rootLayout, the five text views,
   * kbfView and playerView. Same-typed neighbours, such as the four TextViews after viewKbf or the
   * five after rootLayout, could be swapped without a compile error.
   */
  protected ModuleMrnk08aItemRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount
        , PlayerType03View viewPlayer
        , ProductKBFView viewKbf
        , TextView title
        , TextView rank
        , TextView pgmName
        , TextView nonProduct
        , RelativeLayout itemInfoLayout
        , ProductThumView06 broadcastProductThumView
        , ProductInfoView05 broadcastProductInfoView
        , ConstraintLayout broadcastProduct, RadiusRelativeLayout radiusLayout, ConstraintLayout contentLayout,
      ProductInfoView05 productInfo, ProductThumView06 productThumb, RelativeLayout rootLayout,
      TextView couponText, TextView discountText, TextView nameText, TextView priceText,
      TextView saleText, ProductKBFView kbfView, PlayerType03View playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPlayer = viewPlayer;
    this.viewKbf = viewKbf;
    this.title = title;
    this.rank = rank;
    this.pgmName = pgmName;
    this.nonProduct = nonProduct;
    this.itemInfoLayout = itemInfoLayout;
    this.broadcastProductThumView = broadcastProductThumView;
    this.broadcastProductInfoView = broadcastProductInfoView;
    this.broadcastProduct = broadcastProduct;
    this.radiusLayout = radiusLayout;
    this.contentLayout = contentLayout;
    this.productInfo = productInfo;
    this.productThumb = productThumb;
    this.rootLayout = rootLayout;
    this.couponText = couponText;
    this.discountText = discountText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.saleText = saleText;
    this.kbfView = kbfView;
    this.playerView = playerView;
  }

  @NonNull
  public static ModuleMrnk08aItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleMrnk08aItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ModuleMrnk08aItemRowBinding>inflateInternal(inflater, com.velbenor.AppResources.layout.module_mrnk08a_item_row_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleMrnk08aItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleMrnk08aItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root is created detached and without parent-derived layout
    // parameters, for callers that add it to a container themselves.
    return ViewDataBinding.<ModuleMrnk08aItemRowBinding>inflateInternal(inflater, com.velbenor.AppResources.layout.module_mrnk08a_item_row_view, null, false, component);
  }
}
