/*
 * Exposes the views of the module_flagship_a_list_item layout as public final fields and carries
 * two binding variables: a FlagshipModel content tuple and a FlagshipModuleAItemView. The two
 * protected fields back those variables. Both setters are abstract, so a concrete subclass decides
 * how assigning them reaches the fields and the views. Only the tuple can be read back, through
 * getContentsApiTuple. Instances come from the inflate overloads, which all reach
 * ViewDataBinding.inflateInternal with the same layout, using the default binding component when
 * none is given.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.model.FlagshipModel;
import com.velbenor.cjmall.module.rowview.FlagshipModuleAItemView;

public abstract class FlagshipModuleAItemBinding extends ViewDataBinding {
  public final ConstraintLayout badgeLayout;

  public final TextView benefitText1;

  public final ImageView bookmarkNewImage;

  public final ConstraintLayout bookmarkPriceLayout;

  public final TextView benefitText2;

  public final TextView brandText;

  public final CardView bookmarkPriceCardView;

  public final ImageView couponImage;

  public final LinearLayout benefitTextLayout;

  public final ConstraintLayout couponLayout;

  public final ImageView image;

  public final ConstraintLayout footerLayout;

  public final TextView couponText;

  public final TextView bookmarkNewText;

  public final CardView imageCardView;

  public final TextView title;

  public final ConstraintLayout infoLayout;

  public final ConstraintLayout root;
  public final ConstraintLayout bottomLayout;
  public final ImageView badgeImage;
  public final TextView discountText;
  public final ImageView iconImage;
  public final TextView nameText;
  public final TextView originalPriceText;
  public final ConstraintLayout overlayLayout;
  public final ConstraintLayout priceLayout;
  public final TextView priceText;
  public final ImageView thumbnailImage;
  public final TextView titleText;

  protected FlagshipModel.ContentsApiTuple mContentsApiTuple;

  /**
   * There is no getter for this field, so only a subclass or code in this package can read it.
   */
  protected FlagshipModuleAItemView mItemView;

  /**
   * Takes 29 views by position, in an order unlike the field declarations: titleText first,
   * badgeLayout twelfth and root last. A subclass must match this exact list; swapping two
   * same-typed arguments, such as benefitText1 and benefitText2, would compile but wire the wrong
   * views.
   */
  protected FlagshipModuleAItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      ImageView thumbnailImage,
      TextView priceText,
      ConstraintLayout priceLayout,
      ConstraintLayout overlayLayout,
      TextView originalPriceText,
      TextView nameText,
      ImageView iconImage,
      TextView discountText,
      ImageView badgeImage,
      ConstraintLayout bottomLayout,
      ConstraintLayout badgeLayout, TextView benefitText1, ImageView bookmarkNewImage,
      ConstraintLayout bookmarkPriceLayout, TextView benefitText2, TextView brandText,
      CardView bookmarkPriceCardView, ImageView couponImage, LinearLayout benefitTextLayout,
      ConstraintLayout couponLayout, ImageView image, ConstraintLayout footerLayout,
      TextView couponText, TextView bookmarkNewText, CardView imageCardView, TextView title,
      ConstraintLayout infoLayout, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.thumbnailImage = thumbnailImage;
    this.priceText = priceText;
    this.priceLayout = priceLayout;
    this.overlayLayout = overlayLayout;
    this.originalPriceText = originalPriceText;
    this.nameText = nameText;
    this.iconImage = iconImage;
    this.discountText = discountText;
    this.badgeImage = badgeImage;
    this.bottomLayout = bottomLayout;
    this.badgeLayout = badgeLayout;
    this.benefitText1 = benefitText1;
    this.bookmarkNewImage = bookmarkNewImage;
    this.bookmarkPriceLayout = bookmarkPriceLayout;
    this.benefitText2 = benefitText2;
    this.brandText = brandText;
    this.bookmarkPriceCardView = bookmarkPriceCardView;
    this.couponImage = couponImage;
    this.benefitTextLayout = benefitTextLayout;
    this.couponLayout = couponLayout;
    this.image = image;
    this.footerLayout = footerLayout;
    this.couponText = couponText;
    this.bookmarkNewText = bookmarkNewText;
    this.imageCardView = imageCardView;
    this.title = title;
    this.infoLayout = infoLayout;
    this.root = root;
  }

  /**
   * Abstract, so whether getContentsApiTuple later returns the value passed here depends on the
   * subclass storing it in mContentsApiTuple.
   */
  public abstract void setContentsApiTuple(FlagshipModel.ContentsApiTuple contentsApiTuple);
  @Nullable
  public FlagshipModel.ContentsApiTuple getContentsApiTuple() {
      return mContentsApiTuple;
  }

  /**
   * Unlike the tuple, the row view has no matching getter in this class.
   */
  public abstract void setItemView(FlagshipModuleAItemView itemView);

  @NonNull
  public static FlagshipModuleAItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlagshipModuleAItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the item view to root. For list rows, false is
    // the usual choice so that the list adds the view itself.
    return ViewDataBinding.<FlagshipModuleAItemBinding>inflateInternal(inflater, AppResources.layout.module_flagship_a_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FlagshipModuleAItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the result has no parent and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlagshipModuleAItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root view is detached until the
    // caller adds it.
    return ViewDataBinding.<FlagshipModuleAItemBinding>inflateInternal(inflater, AppResources.layout.module_flagship_a_list_item, null, false, component);
  }
}
