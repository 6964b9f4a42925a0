/*
 * Gives typed access to thirteen views of the module_bnr07a_contents layout, among them a custom
 * alarm button, two RadiusConstraintLayouts, a MediaViewStub and a Lottie animation. It inflates
 * that layout through four static overloads. Overloads without a component pass DataBindingUtil's
 * default on, those without a parent inflate detached, and each one ends in
 * ViewDataBinding.inflateInternal.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr07a.view.component.content.component.MBNR07AAlarmButtonView;
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub;

public abstract class ModuleBnr07aContentsBinding extends ViewDataBinding {
  @NonNull
  public final MBNR07AAlarmButtonView alarmButton;

  @NonNull
  public final RadiusConstraintLayout cardLayout;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView thumbnailImage;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dimView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RadiusConstraintLayout scheduleLayout;

  @NonNull
  public final MediaViewStub mediaStub;

  @NonNull
  public final LottieAnimationView loadingAnimation;
  @NonNull
  public final ImageView titleImage;

  /**
   * The parameter order is fixed by the subclass call; it starts with titleImage and otherwise
   * mostly differs from the field order. cardLayout and scheduleLayout share
   * RadiusConstraintLayout, and the three ImageViews and the three TextViews also share types, so
   * a swap among them compiles and silently binds the wrong view.
   */
  protected ModuleBnr07aContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView titleImage,
      MBNR07AAlarmButtonView alarmButton, RadiusConstraintLayout cardLayout, ImageView badgeImage,
      TextView badgeText, View dimView, RadiusConstraintLayout scheduleLayout,
      LottieAnimationView loadingAnimation, MediaViewStub mediaStub, TextView timeText,
      LinearLayout infoLayout, TextView titleText, ImageView thumbnailImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments go by name, so their order here does not matter; only the parameter order above
    // has to match the caller.
    this.titleImage = titleImage;
    this.alarmButton = alarmButton;
    this.cardLayout = cardLayout;
    this.badgeText = badgeText;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.thumbnailImage = thumbnailImage;
    this.dimView = dimView;
    this.infoLayout = infoLayout;
    this.timeText = timeText;
    this.scheduleLayout = scheduleLayout;
    this.mediaStub = mediaStub;
    this.loadingAnimation = loadingAnimation;
  }

  @NonNull
  public static ModuleBnr07aContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleBnr07aContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout root is created without a parent, so nothing is attached and the caller adds
    // binding.getRoot() where it is needed.
    return ViewDataBinding.<ModuleBnr07aContentsBinding>inflateInternal(inflater, AppResources.layout.module_bnr07a_contents, null, false, component);
  }

  @NonNull
  public static ModuleBnr07aContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleBnr07aContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleBnr07aContentsBinding>inflateInternal(inflater, AppResources.layout.module_bnr07a_contents, root, attachToRoot, component);
  }
}
