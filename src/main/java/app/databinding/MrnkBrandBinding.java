/*
 * Declares the abstract data binding for a brand ranking layout. It holds final references to the
 * layout's views and to one included EasterEggBinding, and offers static inflate helpers. Concrete
 * bindings supply every reference through the protected constructor. All four inflate overloads
 * end in ViewDataBinding.inflateInternal with the view_mrnk03a_brand layout; two of them fill in
 * the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class MrnkBrandBinding extends ViewDataBinding {

  @NonNull
  public final ImageView brandImage;

  @NonNull
  public final View brandDivider;

  @NonNull
  public final ImageView brandIcon;

  @NonNull
  public final TextView brandName;

  /**
   * This is the binding of an included layout, not a view, so it has its own bindings to run.
   */
  @NonNull
  public final EasterEggBinding brandThumbnail;

  @NonNull
  public final ImageView brandBadge;

  @NonNull
  public final ImageView brandTag;

  @NonNull
  public final ImageView brandMark;

  @NonNull
  public final View brandSpacer;

  @NonNull
  public final CardView brandCard;

  @NonNull
  public final ConstraintLayout brandLayout;

  @NonNull
  public final TextView brandLabel;

  @NonNull
  public final ImageView brandCover;

  @NonNull
  public final ConstraintLayout brandContainer;

  @NonNull
  public final View brandFooter;

  @NonNull
  public final TextView brandTitle;

  @NonNull
  public final TextView brandSubtitle;

  @NonNull
  public final TextView brandCaption;
  /**
   * These five rank-related fields are declared last but are the first five constructor
   * parameters.
   */
  @NonNull
  public final ImageView bgImage;
  @NonNull
  public final ImageView icBrand;
  @NonNull
  public final ConstraintLayout layoutBrandRankInfo;
  @NonNull
  public final TextView tvRank;
  @NonNull
  public final TextView txtRankChange;

  /**
   * The parameter order differs from the field order, with the rank views first. Callers must
   * therefore follow this signature, not the field list. Each argument is stored unchanged, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected MrnkBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtRankChange,
      TextView tvRank,
      ConstraintLayout layoutBrandRankInfo,
      ImageView icBrand,
      ImageView bgImage,
      ImageView brandImage, View brandDivider, ImageView brandIcon, TextView brandName,
      EasterEggBinding brandThumbnail, ImageView brandBadge, ImageView brandTag, ImageView brandMark,
      View brandSpacer, CardView brandCard, ConstraintLayout brandLayout, TextView brandLabel,
      ImageView brandCover, ConstraintLayout brandContainer, View brandFooter, TextView brandTitle,
      TextView brandSubtitle, TextView brandCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtRankChange = txtRankChange;
    this.tvRank = tvRank;
    this.layoutBrandRankInfo = layoutBrandRankInfo;
    this.icBrand = icBrand;
    this.bgImage = bgImage;
    this.brandImage = brandImage;
    this.brandDivider = brandDivider;
    this.brandIcon = brandIcon;
    this.brandName = brandName;
    this.brandThumbnail = brandThumbnail;
    this.brandBadge = brandBadge;
    this.brandTag = brandTag;
    this.brandMark = brandMark;
    this.brandSpacer = brandSpacer;
    this.brandCard = brandCard;
    this.brandLayout = brandLayout;
    this.brandLabel = brandLabel;
    this.brandCover = brandCover;
    this.brandContainer = brandContainer;
    this.brandFooter = brandFooter;
    this.brandTitle = brandTitle;
    this.brandSubtitle = brandSubtitle;
    this.brandCaption = brandCaption;
  }

  /**
   * Uses the default DataBindingComponent with no parent, so the returned root is not attached
   * anywhere.
   */
  @NonNull
  public static MrnkBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pass an explicit binding component. The parent is null and attachToRoot is
   * false, so the root stays detached.
   */
  @Deprecated
  @NonNull
  public static MrnkBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MrnkBrandBinding>inflateInternal(inflater, AppResources.layout.view_mrnk03a_brand, null, false, bindingComponent);
  }

  /**
   * The parent is passed to inflation, and the root is added to it only when attachToRoot is true.
   */
  @NonNull
  public static MrnkBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The full form that the other overloads feed into; the layout resource is fixed and cannot be
   * chosen by the caller.
   */
  @Deprecated
  @NonNull
  public static MrnkBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MrnkBrandBinding>inflateInternal(inflater, AppResources.layout.view_mrnk03a_brand, root, attachToRoot, bindingComponent);
  }
}
