/*
 * Declares the abstract binding for the module_msrt05a_content_type_a layout, exposing its
 * live-show views, an ImageView thumbnail and blur image, a CardView, plain divider and spacer
 * views, and two nested bindings for included layouts as final fields. Callers create it through
 * the inflate overloads, which pass that layout to ViewDataBinding.inflateInternal; the library
 * then builds the concrete binding and supplies every view to the protected constructor. No
 * variables or expressions are declared here, so the class only holds references for code that
 * fills the views itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowAlarmButtonView;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowInfoView;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowMainTitleView;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowProductBigView;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowProductSmallView;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowSubTitleView;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowTopBarView;

public abstract class LiveShowContentBinding extends ViewDataBinding {
  @NonNull
  public final LiveShowAlarmButtonView alarmButton;

  /**
   * Nested binding of an included layout; its own views are reached through this object rather
   * than through fields here.
   */
  @NonNull
  public final ModuleMsrt05aContentBinding includedBinding;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final View divider;

  @NonNull
  public final CardView cardView;

  /**
   * Nested binding for the included easter-egg layout, the same binding type the other bindings
   * here include as module_easteregg.
   */
  @NonNull
  public final EasterEggBinding includedStatus;

  @NonNull
  public final LiveShowInfoView infoView;

  @NonNull
  public final LiveShowMainTitleView mainTitleView;

  @NonNull
  public final View spacer;

  @NonNull
  public final LiveShowProductBigView productBigView;

  @NonNull
  public final LiveShowProductSmallView productSmallView;

  @NonNull
  public final LiveShowSubTitleView subTitleView;

  @NonNull
  public final LiveShowTopBarView topBarView;
  /**
   * The fields from here down are a second group of live-show views with the same types as those
   * above; each is assigned from its own constructor parameter, so the subclass decides which view
   * fills which field.
   */
  @NonNull
  public final ImageView blurImage;
  @NonNull
  public final View blurImageDimView;
  @NonNull
  public final LiveShowInfoView info;
  @NonNull
  public final LiveShowMainTitleView mainTitle;
  @NonNull
  public final View mainTitleGuideLine;
  @NonNull
  public final LiveShowProductBigView productExpand;
  @NonNull
  public final LiveShowProductSmallView productSummery;
  @NonNull
  public final LiveShowSubTitleView subTitle;

  /**
   * The parameter order does not follow the field declaration order, so a subclass must pass the
   * views exactly in this sequence; a swapped pair of the same type would compile and silently
   * bind the wrong view.
   */
  protected LiveShowContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LiveShowSubTitleView subTitle,
      LiveShowProductSmallView productSummery,
      LiveShowProductBigView productExpand,
      View mainTitleGuideLine,
      LiveShowMainTitleView mainTitle,
      LiveShowInfoView info,
      View blurImageDimView,
      ImageView blurImage,
      LiveShowAlarmButtonView alarmButton, ModuleMsrt05aContentBinding includedBinding,
      ImageView thumbnail, View divider, CardView cardView, EasterEggBinding includedStatus,
      LiveShowInfoView infoView, LiveShowMainTitleView mainTitleView, View spacer,
      LiveShowProductBigView productBigView, LiveShowProductSmallView productSmallView,
      LiveShowSubTitleView subTitleView, LiveShowTopBarView topBarView) {
    // The local field count from the subclass decides how many observed fields the base class
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.subTitle = subTitle;
    this.productSummery = productSummery;
    this.productExpand = productExpand;
    this.mainTitleGuideLine = mainTitleGuideLine;
    this.mainTitle = mainTitle;
    this.info = info;
    this.blurImageDimView = blurImageDimView;
    this.blurImage = blurImage;
    this.alarmButton = alarmButton;
    this.includedBinding = includedBinding;
    this.thumbnail = thumbnail;
    this.divider = divider;
    this.cardView = cardView;
    this.includedStatus = includedStatus;
    this.infoView = infoView;
    this.mainTitleView = mainTitleView;
    this.spacer = spacer;
    this.productBigView = productBigView;
    this.productSmallView = productSmallView;
    this.subTitleView = subTitleView;
    this.topBarView = topBarView;
  }

  @NonNull
  public static LiveShowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally set default binding component, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveShowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<LiveShowContentBinding>inflateInternal(inflater, AppResources.layout.module_msrt05a_content_type_a, root, attachToRoot, component);
  }

  @NonNull
  public static LiveShowContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveShowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<LiveShowContentBinding>inflateInternal(inflater, AppResources.layout.module_msrt05a_content_type_a, null, false, component);
  }
}
