/*
 * Holds typed references to the views of a right-side panel layout, plus a bindable MLCRightView
 * that the concrete subclass takes in through setRightView. The constructor receives a long
 * positional list of views and stores each under its own name. It then stores eight of them again
 * under second names, so two fields can point at the same view object. The static inflate
 * overloads all lead to inflateInternal with one layout resource.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velbenor.AppResources;
import com.velbenor.cjmall.mlc.presentation.component.rightview.MLCEventIconView;
import com.velbenor.cjmall.mlc.presentation.component.rightview.MLCLikeMotionView;
import com.velbenor.cjmall.mlc.presentation.component.rightview.MLCRelatedContentView;
import com.velbenor.cjmall.mlc.presentation.component.rightview.MLCRightView;
import com.velbenor.cjmall.mlc.presentation.component.topview.MLCAlarmPopupView;

public abstract class MlcRightViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ConstraintLayout badgeLayout;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final MLCAlarmPopupView coupon;

  @NonNull
  public final MLCEventIconView eventIcon;

  @NonNull
  public final Group group;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView iconImage1;

  @NonNull
  public final ImageView iconImage2;

  @NonNull
  public final ImageView iconImage3;

  @NonNull
  public final ConstraintLayout iconLayout;

  @NonNull
  public final LottieAnimationView likeAnimation;

  @NonNull
  public final MLCLikeMotionView likeMotionView;

  @NonNull
  public final ImageView likeicon;

  @NonNull
  public final MLCAlarmPopupView onAirAlarm;

  /**
   * relatedProduct and relatedContentView are separate parameters of the same type and are not
   * aliased to each other.
   */
  @NonNull
  public final MLCRelatedContentView relatedProduct;
  @NonNull
  public final MLCAlarmPopupView alarmPopupView1;
  @NonNull
  public final MLCAlarmPopupView alarmPopupView2;
  @NonNull
  public final Group btnAlarm;
  @NonNull
  public final View btnBenefits;
  @NonNull
  public final View btnCertification;
  @NonNull
  public final MLCEventIconView btnEvent;
  @NonNull
  public final View btnHighlight;
  @NonNull
  public final View btnRewardApply;
  @NonNull
  public final View btnViewFaq;
  @NonNull
  public final View btnViewer;
  @NonNull
  public final Guideline eventGuideLine;
  @NonNull
  public final TextView faqNewFlag;
  @NonNull
  public final ImageView imgAlarm;
  @NonNull
  public final ImageView imgLink;
  @NonNull
  public final TextView layoutLinkButton;
  @NonNull
  public final ConstraintLayout layoutRoot;
  @NonNull
  public final MLCRelatedContentView relatedContentView;
  @NonNull
  public final TextView textAlarm;
  @NonNull
  public final TextView textLink;
  @NonNull
  public final MLCAlarmPopupView viewAlarmPopUp;
  /**
   * These five are not separate views. The constructor assigns them badgeImage, iconImage1,
   * iconImage2, iconImage3 and likeicon, in that order, so each one shares its object with the
   * matching field.
   */
  @NonNull
  public final ImageView highlightButton, rewardButton, faqButton, viewerButton, alarmButton;
  /**
   * likeLayout is the same object as badgeLayout, and rootLayout is the same object as iconLayout.
   * This rootLayout is not layoutRoot.
   */
  @NonNull
  public final ConstraintLayout likeLayout, rootLayout;
  /**
   * Same object as countText.
   */
  @NonNull
  public final TextView likeCountText;

  /**
   * Backing field for the bindable right view. getRightView only reads it, and this class never
   * assigns it.
   */
  @Bindable
  protected MLCRightView mRightView;

  /**
   * Arguments are positional and ordered differently from the field declarations. The later-added
   * views come first, then the group beginning at group, so adding a view means changing every
   * subclass call at the matching position.
   */
  protected MlcRightViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MLCAlarmPopupView viewAlarmPopUp,
      TextView textLink,
      TextView textAlarm,
      MLCRelatedContentView relatedContentView,
      ConstraintLayout layoutRoot,
      TextView layoutLinkButton,
      ImageView imgLink,
      ImageView imgAlarm,
      TextView faqNewFlag,
      Guideline eventGuideLine,
      View btnViewer,
      View btnViewFaq,
      View btnRewardApply,
      View btnHighlight,
      MLCEventIconView btnEvent,
      View btnCertification,
      View btnBenefits,
      Group btnAlarm,
      MLCAlarmPopupView alarmPopupView1,
      MLCAlarmPopupView alarmPopupView2,
      Group group, MLCEventIconView eventIcon, ImageView badgeImage, ConstraintLayout badgeLayout,
      ImageView iconImage1, ImageView iconImage2, ImageView iconImage3, Guideline guidelineEnd,
      Guideline guidelineStart, TextView badgeText, ImageView likeicon, ConstraintLayout iconLayout,
      TextView countText, LottieAnimationView likeAnimation, MLCLikeMotionView likeMotionView,
      MLCRelatedContentView relatedProduct, MLCAlarmPopupView coupon, MLCAlarmPopupView onAirAlarm) {
    // The local field count comes from the subclass and is passed straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewAlarmPopUp = viewAlarmPopUp;
    this.textLink = textLink;
    this.textAlarm = textAlarm;
    this.relatedContentView = relatedContentView;
    this.layoutRoot = layoutRoot;
    this.layoutLinkButton = layoutLinkButton;
    this.imgLink = imgLink;
    this.imgAlarm = imgAlarm;
    this.faqNewFlag = faqNewFlag;
    this.eventGuideLine = eventGuideLine;
    this.btnViewer = btnViewer;
    this.btnViewFaq = btnViewFaq;
    this.btnRewardApply = btnRewardApply;
    this.btnHighlight = btnHighlight;
    this.btnEvent = btnEvent;
    this.btnCertification = btnCertification;
    this.btnBenefits = btnBenefits;
    this.btnAlarm = btnAlarm;
    this.alarmPopupView1 = alarmPopupView1;
    this.alarmPopupView2 = alarmPopupView2;
    this.group = group;
    this.eventIcon = eventIcon;
    this.badgeImage = badgeImage;
    this.badgeLayout = badgeLayout;
    this.iconImage1 = iconImage1;
    this.iconImage2 = iconImage2;
    this.iconImage3 = iconImage3;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.badgeText = badgeText;
    this.likeicon = likeicon;
    this.iconLayout = iconLayout;
    this.countText = countText;
    this.likeAnimation = likeAnimation;
    this.likeMotionView = likeMotionView;
    this.relatedProduct = relatedProduct;
    this.coupon = coupon;
    this.onAirAlarm = onAirAlarm;
    // No new views are taken from here on. The alias fields are filled from parameters already
    // stored above, so changing one of those parameters also changes its alias.
    this.highlightButton = badgeImage;
    this.likeLayout = badgeLayout;
    this.rewardButton = iconImage1;
    this.faqButton = iconImage2;
    this.viewerButton = iconImage3;
    this.alarmButton = likeicon;
    this.rootLayout = iconLayout;
    this.likeCountText = countText;
  }

  /**
   * Implemented by the concrete binding. getRightView returns whatever mRightView holds, which is
   * null until it is assigned.
   */
  public abstract void setRightView(@Nullable MLCRightView rightView);
  @Nullable
  public MLCRightView getRightView() {
      return mRightView;
  }

  @NonNull
  public static MlcRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the DataBindingUtil default component, which stays null unless one has been
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MlcRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding for this layout. The type argument only fixes the static
    // return type.
    return ViewDataBinding.<MlcRightViewBinding>inflateInternal(inflater, AppResources.layout.layout_mlc_right_view, root, attachToRoot, component);
  }

  @NonNull
  public static MlcRightViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MlcRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the binding detached with no parent, so the caller must add getRoot to a container
    // itself.
    return ViewDataBinding.<MlcRightViewBinding>inflateInternal(inflater, AppResources.layout.layout_mlc_right_view, null, false, component);
  }
}
