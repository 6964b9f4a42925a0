/*
 * Abstract data-binding class for a swipeable image banner: a title, a counter text, a background
 * image and an InfiniteViewPager inside a NestedScrollableWrapper, laid out in two
 * ConstraintLayouts. It also declares one @Bindable variable, the module object, whose setter is
 * abstract and left to the concrete binding. Inflation goes through
 * ViewDataBinding.inflateInternal for one layout, with DataBindingUtil.getDefaultComponent used
 * where no component is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.NestedScrollableWrapper;
import com.velbenor.cjmall.module.view.swipe.SwipeImageBannerModuleD;
import com.velbenor.common.view.InfiniteViewPager;

public abstract class SwipeImageBannerModuleDBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final ConstraintLayout pageLayout;

  @NonNull
  public final NestedScrollableWrapper scrollWrapper;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final InfiniteViewPager viewPager;

  /**
   * No getter is declared, so outside code cannot read the module back from this class. Only
   * subclasses see this protected field, which is null until assigned.
   */
  @Bindable
  protected SwipeImageBannerModuleD mModule;

  /**
   * The seven views are assigned in argument order; the first three arguments belong to
   * ViewDataBinding.
   */
  protected SwipeImageBannerModuleDBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ConstraintLayout bannerLayout,
      ConstraintLayout pageLayout, NestedScrollableWrapper scrollWrapper,
      ImageView backgroundImage, TextView counterText, InfiniteViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.bannerLayout = bannerLayout;
    this.pageLayout = pageLayout;
    this.scrollWrapper = scrollWrapper;
    this.backgroundImage = backgroundImage;
    this.counterText = counterText;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so the concrete binding decides how the module reaches mModule and the views.
   */
  public abstract void setModule(@Nullable SwipeImageBannerModuleD module);

  @NonNull
  public static SwipeImageBannerModuleDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwipeImageBannerModuleDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the banner is inflated detached.
    return ViewDataBinding.<SwipeImageBannerModuleDBinding>inflateInternal(inflater, AppResources.layout.module_swipe_image_banner_d, null, false, component);
  }

  @NonNull
  public static SwipeImageBannerModuleDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwipeImageBannerModuleDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root, attachToRoot and the given component unchanged.
    return ViewDataBinding.<SwipeImageBannerModuleDBinding>inflateInternal(inflater, AppResources.layout.module_swipe_image_banner_d, root, attachToRoot, component);
  }
}
