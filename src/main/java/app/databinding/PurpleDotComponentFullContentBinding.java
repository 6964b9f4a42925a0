/*
 * Declares the abstract holder for the purple_dot_component_full_content layout: nineteen public
 * final view references, fixed once by the protected constructor, plus static inflate entry
 * points. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout's
 * resource id, and the overloads without a component argument supply DataBindingUtil's default
 * component. A concrete subclass supplies the actual views to the constructor, so its argument
 * order must match the parameter list exactly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.purpledot.view.PPDBookmarkButton;
import com.velbenor.cjmall.purpledot.view.PPDFollowButton;
import com.velbenor.cjmall.purpledot.view.PPDGateButton;
import com.velbenor.cjmall.purpledot.view.PPDGroupBuyAlarmView;
import com.velbenor.cjmall.purpledot.view.PPDPagination;
import com.velbenor.cjmall.purpledot.view.PPDPgmAlarmView;
import com.velbenor.cjmall.purpledot.view.PPDProfileView;
import com.velbenor.cjmall.purpledot.view.PPDPromotionLandingButton;

public abstract class PurpleDotComponentFullContentBinding extends ViewDataBinding {
  @NonNull
  public final PPDBookmarkButton bookmarkButton;

  @NonNull
  public final PPDGateButton gateButton;

  @NonNull
  public final View dimView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final PPDFollowButton followButton;

  @NonNull
  public final PPDGroupBuyAlarmView groupBuyAlarmView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RadiusConstraintLayout radiusLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final PPDPagination pagination;

  @NonNull
  public final PPDPgmAlarmView pgmAlarmView;

  @NonNull
  public final PPDProfileView profileView;

  @NonNull
  public final PPDPromotionLandingButton promotionLandingButton;
  /**
   * contentButton, following, groupBuy and contentDim share types with gateButton, followButton,
   * groupBuyAlarmView and dimView, so type checking cannot catch two of them swapped in the
   * constructor call.
   */
  @NonNull
  public final PPDGateButton contentButton;
  @NonNull
  public final View contentDim;
  @NonNull
  public final com.velbenor.cjmall.purpledot.view.PPDFollowButton following;
  @NonNull
  public final PPDGroupBuyAlarmView groupBuy;
  @NonNull
  public final View outLink;

  /**
   * The five parameters after _localFieldCount fill the later-declared fields; the remaining
   * fourteen follow the field declaration order from bookmarkButton onward.
   */
  protected PurpleDotComponentFullContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount
        , View outLink
        , PPDGroupBuyAlarmView groupBuy
        , com.velbenor.cjmall.purpledot.view.PPDFollowButton following
        , View contentDim
        , PPDGateButton contentButton, PPDBookmarkButton bookmarkButton, PPDGateButton gateButton,
      View dimView, ViewPager2 pager, PPDFollowButton followButton,
      PPDGroupBuyAlarmView groupBuyAlarmView, ConstraintLayout rootLayout,
      RadiusConstraintLayout radiusLayout, ImageView imageView, TextView titleText,
      PPDPagination pagination, PPDPgmAlarmView pgmAlarmView, PPDProfileView profileView,
      PPDPromotionLandingButton promotionLandingButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outLink = outLink;
    this.groupBuy = groupBuy;
    this.following = following;
    this.contentDim = contentDim;
    this.contentButton = contentButton;
    this.bookmarkButton = bookmarkButton;
    this.gateButton = gateButton;
    this.dimView = dimView;
    this.pager = pager;
    this.followButton = followButton;
    this.groupBuyAlarmView = groupBuyAlarmView;
    this.rootLayout = rootLayout;
    this.radiusLayout = radiusLayout;
    this.imageView = imageView;
    this.titleText = titleText;
    this.pagination = pagination;
    this.pgmAlarmView = pgmAlarmView;
    this.profileView = profileView;
    this.promotionLandingButton = promotionLandingButton;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; uses the default binding component.
   */
  @NonNull
  public static PurpleDotComponentFullContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurpleDotComponentFullContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated tree detached; the caller must add
    // the returned binding's root view to a parent.
    return ViewDataBinding.<PurpleDotComponentFullContentBinding>inflateInternal(inflater, AppResources.layout.purple_dot_component_full_content, null, false, component);
  }

  /**
   * With a non-null root and attachToRoot true, the inflated view is added to root; with false,
   * root only supplies layout params.
   */
  @NonNull
  public static PurpleDotComponentFullContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurpleDotComponentFullContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload uses the same layout id, so changing the layout resource means changing this
    // line and the one in the two-argument variant.
    return ViewDataBinding.<PurpleDotComponentFullContentBinding>inflateInternal(inflater, AppResources.layout.purple_dot_component_full_content, root, attachToRoot, component);
  }
}
