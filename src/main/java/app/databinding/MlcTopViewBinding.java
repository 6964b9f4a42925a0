/*
 * Exposes every view of the MLC top-bar layout as a public final field and keeps the MLCTopView
 * that the layout binds against. A concrete subclass implements setTopView to store that view in
 * mTopView and schedule a rebind, and getTopView reads it back. Callers obtain an instance through
 * one of the static inflate overloads. The overloads without a component fill in DataBindingUtil's
 * default component and then delegate to the deprecated ones, which call inflateInternal with the
 * layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.mlc.presentation.component.topview.MLCTopView;

public abstract class MlcTopViewBinding extends ViewDataBinding {
  public final AppCompatImageView shareButton;

  public final AppCompatImageView backButton;

  public final AppCompatImageView homeButton;

  public final TextView titleText;

  public final View divider;

  public final RadioButton radioOne;

  public final RadioButton radioTwo;

  public final AppCompatImageView menuIcon;

  public final ImageView logoImage;

  public final ConstraintLayout layoutOne;

  public final ConstraintLayout layoutTwo;

  public final ConstraintLayout layoutThree;

  public final ConstraintLayout layoutFour;

  public final ConstraintLayout layoutFive;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final RadioGroup radioGroup;
  public final View btnClose;
  public final View btnShare;
  public final RadioButton fullVodRadioBtn;
  public final RadioButton highlightVodRadioBtn;
  public final ImageView ivLogo;
  public final ConstraintLayout layoutButtons;
  public final View layoutCart;
  public final View layoutLivePv;
  public final ConstraintLayout layoutLiveRemainTime;
  public final View rgVodType;
  public final TextView tvCartCount;
  public final TextView tvLivePvCount;
  public final TextView tvLiveRemainTime;
  public final TextView tvTitle;
  public final TextView tvVodPvCount;

  /**
   * Stays null until a subclass's setTopView stores a value. Subclasses read it when they bind
   * expressions.
   */
  protected MLCTopView mTopView;

  protected MlcTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvVodPvCount,
      TextView tvTitle,
      TextView tvLiveRemainTime,
      TextView tvLivePvCount,
      TextView tvCartCount,
      View rgVodType,
      ConstraintLayout layoutLiveRemainTime,
      View layoutLivePv,
      View layoutCart,
      ConstraintLayout layoutButtons,
      ImageView ivLogo,
      RadioButton highlightVodRadioBtn,
      RadioButton fullVodRadioBtn,
      View btnShare,
      View btnClose,
      AppCompatImageView shareButton, AppCompatImageView backButton, AppCompatImageView homeButton,
      TextView titleText, View divider, RadioButton radioOne, RadioButton radioTwo,
      AppCompatImageView menuIcon, ImageView logoImage, ConstraintLayout layoutOne,
      ConstraintLayout layoutTwo, ConstraintLayout layoutThree, ConstraintLayout layoutFour,
      ConstraintLayout layoutFive, TextView labelOne, TextView labelTwo, TextView labelThree,
      RadioGroup radioGroup) {
    // The parameters are not in field-declaration order. The first fifteen run from tvVodPvCount
    // to btnClose and the rest from shareButton to radioGroup, so a subclass must pass its views
    // in exactly this sequence or fields will hold the wrong widgets.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVodPvCount = tvVodPvCount;
    this.tvTitle = tvTitle;
    this.tvLiveRemainTime = tvLiveRemainTime;
    this.tvLivePvCount = tvLivePvCount;
    this.tvCartCount = tvCartCount;
    this.rgVodType = rgVodType;
    this.layoutLiveRemainTime = layoutLiveRemainTime;
    this.layoutLivePv = layoutLivePv;
    this.layoutCart = layoutCart;
    this.layoutButtons = layoutButtons;
    this.ivLogo = ivLogo;
    this.highlightVodRadioBtn = highlightVodRadioBtn;
    this.fullVodRadioBtn = fullVodRadioBtn;
    this.btnShare = btnShare;
    this.btnClose = btnClose;
    this.shareButton = shareButton;
    this.backButton = backButton;
    this.homeButton = homeButton;
    this.titleText = titleText;
    this.divider = divider;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.menuIcon = menuIcon;
    this.logoImage = logoImage;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.radioGroup = radioGroup;
  }

  /**
   * Implemented by the concrete binding. It is the only way to fill mTopView from outside the
   * class hierarchy.
   */
  public abstract void setTopView(MLCTopView topView);
  @Nullable
  public MLCTopView getTopView() {
      // Returns null if setTopView has not been called yet.
      return mTopView;
  }

  @NonNull
  public static MlcTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is the usual way to attach the top bar under a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MlcTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout_mlc_top_view resource. With attachToRoot true the top bar is added to
    // root immediately.
    return ViewDataBinding.<MlcTopViewBinding>inflateInternal(inflater, AppResources.layout.layout_mlc_top_view, root, attachToRoot, component);
  }

  @NonNull
  public static MlcTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MlcTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the resulting root view has no parent until
    // the caller adds it.
    return ViewDataBinding.<MlcTopViewBinding>inflateInternal(inflater, AppResources.layout.layout_mlc_top_view, null, false, component);
  }
}
