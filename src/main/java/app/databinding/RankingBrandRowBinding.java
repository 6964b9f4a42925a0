/*
 * Base data binding for a brand ranking row: three content slots, each with an image, an icon, a
 * layout, a card and a brand text, plus a brand logo, a name, a rank badge, rank text, dividers
 * and a description. Besides holding views, it carries one bound variable, a RankingBrandRowView.
 * Its setter is abstract, so the concrete binding returned by inflateInternal decides how setting
 * the variable updates the views. The inflate overloads differ only in parent, attach flag and
 * component, and all end in inflateInternal for one layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.rowview.ranking.RankingBrandRowView;

public abstract class RankingBrandRowBinding extends ViewDataBinding {
  /**
   * Slot fields come in parallel sets named first, second and third; keep each set in step when
   * changing slots, since the constructor takes them grouped by kind rather than by slot.
   */
  public final ImageView firstContentsImage;

  public final ImageView firstContentsIcon;

  public final ImageView secondContentsImage;

  public final ImageView secondContentsIcon;

  public final ImageView thirdContentsImage;

  public final ImageView thirdContentsIcon;

  public final LinearLayout firstContentsLayout;

  public final LinearLayout secondContentsLayout;

  public final LinearLayout thirdContentsLayout;

  /**
   * Only the first slot has a rank layout; there is no second or third counterpart.
   */
  public final RelativeLayout firstRankLayout;

  public final CardView firstCardView;

  public final CardView secondCardView;

  public final CardView thirdCardView;

  public final LinearLayout brandInfoLayout;

  public final ImageView brandLogoImage;

  public final ConstraintLayout brandRootLayout;

  public final TextView brandNameText;

  public final RelativeLayout rankBadgeLayout;

  public final LinearLayout brandTextLayout;

  public final TextView firstBrandText;

  public final TextView secondBrandText;

  public final TextView thirdBrandText;

  public final TextView rankText;

  public final View firstDivider;

  public final View secondDivider;

  public final View thirdDivider;

  public final TextView descriptionText;

  /**
   * Backing field for the bound variable; it is protected so the concrete subclass can write it,
   * and it is null until that happens.
   */
  protected RankingBrandRowView mRankingBrandRowView;

  /**
   * Twenty-seven view arguments grouped by kind, with runs of the same type side by side, so the
   * order used by the subclass must match exactly or views are silently swapped without any
   * compile error.
   */
  protected RankingBrandRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstContentsImage, ImageView firstContentsIcon, ImageView secondContentsImage,
      ImageView secondContentsIcon, ImageView thirdContentsImage, ImageView thirdContentsIcon,
      LinearLayout firstContentsLayout, LinearLayout secondContentsLayout,
      LinearLayout thirdContentsLayout, RelativeLayout firstRankLayout, CardView firstCardView,
      CardView secondCardView, CardView thirdCardView, LinearLayout brandInfoLayout,
      ImageView brandLogoImage, ConstraintLayout brandRootLayout, TextView brandNameText,
      RelativeLayout rankBadgeLayout, LinearLayout brandTextLayout, TextView firstBrandText,
      TextView secondBrandText, TextView thirdBrandText, TextView rankText, View firstDivider,
      View secondDivider, View thirdDivider, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstContentsImage = firstContentsImage;
    this.firstContentsIcon = firstContentsIcon;
    this.secondContentsImage = secondContentsImage;
    this.secondContentsIcon = secondContentsIcon;
    this.thirdContentsImage = thirdContentsImage;
    this.thirdContentsIcon = thirdContentsIcon;
    this.firstContentsLayout = firstContentsLayout;
    this.secondContentsLayout = secondContentsLayout;
    this.thirdContentsLayout = thirdContentsLayout;
    this.firstRankLayout = firstRankLayout;
    this.firstCardView = firstCardView;
    this.secondCardView = secondCardView;
    this.thirdCardView = thirdCardView;
    this.brandInfoLayout = brandInfoLayout;
    this.brandLogoImage = brandLogoImage;
    this.brandRootLayout = brandRootLayout;
    this.brandNameText = brandNameText;
    this.rankBadgeLayout = rankBadgeLayout;
    this.brandTextLayout = brandTextLayout;
    this.firstBrandText = firstBrandText;
    this.secondBrandText = secondBrandText;
    this.thirdBrandText = thirdBrandText;
    this.rankText = rankText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.descriptionText = descriptionText;
  }

  /**
   * Abstract, so a call through this type runs the concrete subclass's implementation.
   */
  public abstract void setRankingBrandRowView(RankingBrandRowView rankingBrandRowView);
  /**
   * Returns the stored variable with no side effects; the result is null before any value has been
   * stored.
   */
  @Nullable
  public RankingBrandRowView getRankingBrandRowView() {
      return mRankingBrandRowView;
  }

  @NonNull
  public static RankingBrandRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankingBrandRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root must be non-null when attachToRoot is true, since the inflater then adds the view to
    // it.
    return ViewDataBinding.<RankingBrandRowBinding>inflateInternal(inflater, AppResources.layout.module_ranking_brand_row, root, attachToRoot, component);
  }

  @NonNull
  public static RankingBrandRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankingBrandRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attachment.
    return ViewDataBinding.<RankingBrandRowBinding>inflateInternal(inflater, AppResources.layout.module_ranking_brand_row, null, false, component);
  }
}
