/*
 * Gives typed access to the views of the module_hooking_deal layout, including four CardView
 * references and a nested EasterEggBinding. Only inflate overloads are provided. The forms without
 * a component fill in DataBindingUtil.getDefaultComponent() and forward to the component forms,
 * which pass the layout id to ViewDataBinding.inflateInternal. Instances come from a subclass
 * through the protected constructor, which receives every view already located.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.TopCropImageView;
import com.velbenor.cjmall.deal.common.best.view.DMDLBenefitCircleView;
import com.velbenor.cjmall.deal.common.view.DMDLTitleTimerView;
import com.velbenor.cjmall.module.view.common.CommonLandingButtonModule;
import com.velbenor.common.player.view.CommonVideoView;

public abstract class ModuleHookingDealBinding extends ViewDataBinding {
  @NonNull
  public final TopCropImageView topCropImage;

  @NonNull
  public final DMDLBenefitCircleView benefitCircle;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Unlike the other fields, this holds an EasterEggBinding rather than a View, so the header's
   * own views are reached through its fields.
   */
  @NonNull
  public final EasterEggBinding headerBinding;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final CommonLandingButtonModule landingButton;

  @NonNull
  public final DMDLTitleTimerView timerView;

  @NonNull
  public final CommonVideoView videoView;

  /**
   * cardBottom, imageBannerLayout and videoBannerLayout are all CardView, so only their names tell
   * them apart.
   */
  @NonNull
  public final CardView cardBottom;
  @NonNull
  public final CardView imageBannerLayout;
  @NonNull
  public final CardView videoBannerLayout;

  /**
   * The parameter order differs from the field order, because videoBannerLayout and
   * imageBannerLayout come before topCropImage. Both are CardView, as are cardTop and cardBottom.
   * Swapping any two of these four arguments still compiles but stores the wrong view in each
   * field.
   */
  protected ModuleHookingDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView videoBannerLayout,
      CardView imageBannerLayout,
      TopCropImageView topCropImage, DMDLBenefitCircleView benefitCircle,
      ConstraintLayout container, EasterEggBinding headerBinding, ImageView image, CardView cardTop,
      CommonLandingButtonModule landingButton, DMDLTitleTimerView timerView,
      CommonVideoView videoView, CardView cardBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoBannerLayout = videoBannerLayout;
    this.imageBannerLayout = imageBannerLayout;
    this.topCropImage = topCropImage;
    this.benefitCircle = benefitCircle;
    this.container = container;
    this.headerBinding = headerBinding;
    this.image = image;
    this.cardTop = cardTop;
    this.landingButton = landingButton;
    this.timerView = timerView;
    this.videoView = videoView;
    this.cardBottom = cardBottom;
  }

  @NonNull
  public static ModuleHookingDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. When attachToRoot is true, the layout's root
    // is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHookingDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component overloads hand the same layout id, module_hooking_deal, to inflateInternal.
    // They differ only in the parent and attach arguments.
    return ViewDataBinding.<ModuleHookingDealBinding>inflateInternal(inflater, AppResources.layout.module_hooking_deal, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHookingDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the returned root
    // to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHookingDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHookingDealBinding>inflateInternal(inflater, AppResources.layout.module_hooking_deal, null, false, component);
  }
}
