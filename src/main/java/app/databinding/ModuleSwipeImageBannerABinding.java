/*
 * Holds references to the views of the module_swipe_image_banner_a layout: buttons, text labels,
 * top and bottom containers, a scroll wrapper and an InfiniteViewPager. It inflates that layout
 * through data binding. setModule is abstract, and mModule is the protected slot for the bound
 * SwipeImageBannerModuleA. The static inflate overloads supply the default component or a null
 * parent, and all reach ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.NestedScrollableWrapper;
import com.velbenor.cjmall.module.view.swipe.SwipeImageBannerModuleA;
import com.velbenor.common.view.InfiniteViewPager;

public abstract class ModuleSwipeImageBannerABinding extends ViewDataBinding {
  /**
   * Protected and without a getter in this class, so subclasses use it directly.
   */
  protected SwipeImageBannerModuleA mModule;

  @NonNull
  public final ImageButton prevButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final NestedScrollableWrapper scrollWrapper;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final TextView counter;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final TextView label;

  @NonNull
  public final InfiniteViewPager pager;

  /**
   * Four ImageButtons and three TextViews arrive by position. The argument order alone keeps
   * prevButton, nextButton, playButton and menuButton, and likewise title, counter and label, from
   * being swapped. The first three values go to ViewDataBinding.
   */
  protected ModuleSwipeImageBannerABinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton prevButton, TextView title, ImageButton nextButton,
      RelativeLayout topLayout, RelativeLayout bottomLayout,
      NestedScrollableWrapper scrollWrapper, ImageButton playButton, TextView counter,
      ImageButton menuButton, TextView label, InfiniteViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prevButton = prevButton;
    this.title = title;
    this.nextButton = nextButton;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.scrollWrapper = scrollWrapper;
    this.playButton = playButton;
    this.counter = counter;
    this.menuButton = menuButton;
    this.label = label;
    this.pager = pager;
  }

  /**
   * Abstract, so the concrete binding decides how the module is held and rebound. Null is
   * accepted.
   */
  public abstract void setModule(@Nullable SwipeImageBannerModuleA module);

  @NonNull
  public static ModuleSwipeImageBannerABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root gives the view its layout params, and attachToRoot controls
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleSwipeImageBannerABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit-component form, reached from the three-argument overload.
    return ViewDataBinding.<ModuleSwipeImageBannerABinding>inflateInternal(inflater, AppResources.layout.module_swipe_image_banner_a, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleSwipeImageBannerABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleSwipeImageBannerABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Reached from the one-argument overload. It inflates with no parent and no attaching.
    return ViewDataBinding.<ModuleSwipeImageBannerABinding>inflateInternal(inflater, AppResources.layout.module_swipe_image_banner_a, null, false, component);
  }
}
