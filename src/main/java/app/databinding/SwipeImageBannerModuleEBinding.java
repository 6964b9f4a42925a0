/*
 * Base data binding for a swipeable banner: a root layout, a horizontal scroll view, four image
 * views, an indicator layout and count text, previous, next, left and right layouts, a control
 * layout, a frame layout and two dividers. It also carries one bound variable of type
 * SwipeImageBannerModuleE. That variable is set through an abstract method the concrete binding
 * implements, and read back through a getter. The inflate overloads all resolve to inflateInternal
 * with the same banner layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.SwipeImageBannerModuleE;

public abstract class SwipeImageBannerModuleEBinding extends ViewDataBinding {
  public final ConstraintLayout bannerRootLayout;

  /**
   * Separate from the image fields; the binding only keeps references and sets nothing on the
   * scroll view.
   */
  public final HorizontalScrollView bannerScrollView;

  /**
   * Four image slots are bound, first through fourth, and nothing in this binding creates more at
   * runtime.
   */
  public final ImageView bannerImageFirst;

  public final ImageView bannerImageSecond;

  public final ImageView bannerImageThird;

  public final ImageView bannerImageFourth;

  public final LinearLayout bannerIndicatorLayout;

  public final TextView bannerCountText;

  public final RelativeLayout bannerPrevLayout;

  public final ConstraintLayout bannerSlideLayout;

  public final ConstraintLayout bannerNextLayout;

  public final LinearLayout bannerControlLayout;

  public final FrameLayout bannerFrameLayout;

  public final RelativeLayout bannerLeftLayout;

  public final RelativeLayout bannerRightLayout;

  public final View bannerTopDivider;

  public final View bannerBottomDivider;

  /**
   * Backing field for the bound variable; it is protected for the subclass's setter and stays null
   * until a value is stored.
   */
  protected SwipeImageBannerModuleE mSwipeImageBannerModule;

  /**
   * Seventeen view arguments in the same order as the field declarations; runs of the same type,
   * such as the four ImageViews and the ConstraintLayouts, mean a misordered call still compiles.
   */
  protected SwipeImageBannerModuleEBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bannerRootLayout, HorizontalScrollView bannerScrollView,
      ImageView bannerImageFirst, ImageView bannerImageSecond, ImageView bannerImageThird,
      ImageView bannerImageFourth, LinearLayout bannerIndicatorLayout, TextView bannerCountText,
      RelativeLayout bannerPrevLayout, ConstraintLayout bannerSlideLayout,
      ConstraintLayout bannerNextLayout, LinearLayout bannerControlLayout,
      FrameLayout bannerFrameLayout, RelativeLayout bannerLeftLayout,
      RelativeLayout bannerRightLayout, View bannerTopDivider, View bannerBottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerRootLayout = bannerRootLayout;
    this.bannerScrollView = bannerScrollView;
    this.bannerImageFirst = bannerImageFirst;
    this.bannerImageSecond = bannerImageSecond;
    this.bannerImageThird = bannerImageThird;
    this.bannerImageFourth = bannerImageFourth;
    this.bannerIndicatorLayout = bannerIndicatorLayout;
    this.bannerCountText = bannerCountText;
    this.bannerPrevLayout = bannerPrevLayout;
    this.bannerSlideLayout = bannerSlideLayout;
    this.bannerNextLayout = bannerNextLayout;
    this.bannerControlLayout = bannerControlLayout;
    this.bannerFrameLayout = bannerFrameLayout;
    this.bannerLeftLayout = bannerLeftLayout;
    this.bannerRightLayout = bannerRightLayout;
    this.bannerTopDivider = bannerTopDivider;
    this.bannerBottomDivider = bannerBottomDivider;
  }

  /**
   * Abstract, so the concrete binding decides how a new module value reaches the views.
   */
  public abstract void setSwipeImageBannerModule(SwipeImageBannerModuleE swipeImageBannerModule);
  /**
   * Returns the current value without side effects; the result is null before the setter has
   * stored anything.
   */
  @Nullable
  public SwipeImageBannerModuleE getSwipeImageBannerModule() {
      return mSwipeImageBannerModule;
  }

  @NonNull
  public static SwipeImageBannerModuleEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwipeImageBannerModuleEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root must be non-null when attachToRoot is true, because the inflater then adds the view to
    // it.
    return ViewDataBinding.<SwipeImageBannerModuleEBinding>inflateInternal(inflater, AppResources.layout.module_swipe_image_banner_e, root, attachToRoot, component);
  }

  @NonNull
  public static SwipeImageBannerModuleEBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwipeImageBannerModuleEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the banner view comes back detached.
    return ViewDataBinding.<SwipeImageBannerModuleEBinding>inflateInternal(inflater, AppResources.layout.module_swipe_image_banner_e, null, false, component);
  }
}
