/*
 * Gives typed access to the views of the module_parts_mbrd10a layout. These include text and image
 * views, two RecyclerViews, two ConstraintLayout Groups, and custom info, thumbnail and animated
 * views. The inflate overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * The component overloads call ViewDataBinding.inflateInternal with the layout id. The layout
 * resource name carries a parts segment that the class name lacks, so searches for the layout must
 * use module_parts_mbrd10a. Instances come from a subclass that passes every located view to the
 * protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd10.view.component.info.MBRD10ABdInfoView;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd10.view.component.product.MBRD10AProductAnimatedView;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView01;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView01;

public abstract class ModuleMbrd10aBinding extends ViewDataBinding {
  @NonNull
  public final MBRD10ABdInfoView bdInfoView;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final ImageView thumbBadge;

  @NonNull
  public final ConstraintLayout productLayout;

  @NonNull
  public final TextView priceText;

  /**
   * optionList and tagList are both RecyclerView, so an adapter meant for one compiles against the
   * other just as well.
   */
  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final ImageView extraImage;

  @NonNull
  public final MBRD10AProductAnimatedView animatedProduct;

  @NonNull
  public final View dividerLower;

  @NonNull
  public final ImageView arrowImage;

  /**
   * A ConstraintLayout Group applies visibility and elevation to all of the views it references at
   * once. Toggling groupView or contentGroup therefore hides or shows several views, not one.
   */
  @NonNull
  public final Group groupView;

  @NonNull
  public final ProductInfoView01 productInfo;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final ProductThumView01 productThumb;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final View dividerBottomA;

  @NonNull
  public final View dividerBottomB;
  /**
   * The fields from btnLayout through mediaInfo are declared after the rest, but they are the
   * first parameters of the constructor.
   */
  @NonNull
  public final ConstraintLayout btnLayout;
  @NonNull
  public final View moduleBackground;
  @NonNull
  public final View topBlank;
  @NonNull
  public final View whiteBg;
  @NonNull
  public final ImageView stopIcon;
  @NonNull
  public final ImageView playIcon;
  @NonNull
  public final View previewGroup;
  @NonNull
  public final RecyclerView tagList;
  @NonNull
  public final TextView moreLinkText;
  @NonNull
  public final TextView bottomButton;
  @NonNull
  public final Group contentGroup;
  @NonNull
  public final TextView mediaInfo;

  /**
   * Parameters run stopIcon through mediaInfo, then whiteBg, topBlank, moduleBackground and
   * btnLayout, then bdInfoView through dividerBottomB in declaration order. Many parameters share
   * a type. TextView covers titleText, subtitleText, priceText, labelText, productTitle,
   * productPrice, moreLinkText, bottomButton and mediaInfo, and plain View covers the dividers and
   * backgrounds. A misplaced argument therefore compiles and silently binds the wrong view.
   */
  protected ModuleMbrd10aBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView stopIcon, ImageView playIcon, View previewGroup, RecyclerView tagList,
      TextView moreLinkText, TextView bottomButton, Group contentGroup, TextView mediaInfo,
      View whiteBg,
      View topBlank,
      View moduleBackground,
      ConstraintLayout btnLayout,
      MBRD10ABdInfoView bdInfoView, LinearLayout infoContainer, TextView titleText,
      TextView subtitleText, ImageView thumbImage, ImageView thumbBadge,
      ConstraintLayout productLayout, TextView priceText, RecyclerView optionList,
      TextView labelText, View dividerMiddle, LinearLayout extraLayout, ImageView extraImage,
      MBRD10AProductAnimatedView animatedProduct, View dividerLower, ImageView arrowImage,
      Group groupView, ProductInfoView01 productInfo, TextView productTitle,
      ProductThumView01 productThumb, TextView productPrice, View dividerBottomA,
      View dividerBottomB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stopIcon = stopIcon;
    this.playIcon = playIcon;
    this.previewGroup = previewGroup;
    this.tagList = tagList;
    this.moreLinkText = moreLinkText;
    this.bottomButton = bottomButton;
    this.contentGroup = contentGroup;
    this.mediaInfo = mediaInfo;
    this.whiteBg = whiteBg;
    this.topBlank = topBlank;
    this.moduleBackground = moduleBackground;
    this.btnLayout = btnLayout;
    this.bdInfoView = bdInfoView;
    this.infoContainer = infoContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.thumbImage = thumbImage;
    this.thumbBadge = thumbBadge;
    this.productLayout = productLayout;
    this.priceText = priceText;
    this.optionList = optionList;
    this.labelText = labelText;
    this.dividerMiddle = dividerMiddle;
    this.extraLayout = extraLayout;
    this.extraImage = extraImage;
    this.animatedProduct = animatedProduct;
    this.dividerLower = dividerLower;
    this.arrowImage = arrowImage;
    this.groupView = groupView;
    this.productInfo = productInfo;
    this.productTitle = productTitle;
    this.productThumb = productThumb;
    this.productPrice = productPrice;
    this.dividerBottomA = dividerBottomA;
    this.dividerBottomB = dividerBottomB;
  }

  @NonNull
  public static ModuleMbrd10aBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. When attachToRoot is true, the inflated root
    // becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMbrd10aBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes module_parts_mbrd10a to inflateInternal, along with the caller's root and attach
    // flag.
    return ViewDataBinding.<ModuleMbrd10aBinding>inflateInternal(inflater, AppResources.layout.module_parts_mbrd10a, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleMbrd10aBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMbrd10aBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleMbrd10aBinding>inflateInternal(inflater, AppResources.layout.module_parts_mbrd10a, null, false, component);
  }
}
