/*
 * Exposes the views of the purple_dot_component_page_loading layout, a RadiusConstraintLayout
 * container, a Lottie animation view, an image and two plain View references, and builds instances
 * through static inflate methods over ViewDataBinding.inflateInternal. The views are only held
 * here; showing or animating them is left to callers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;

public abstract class PurpleDotPageLoadingBinding extends ViewDataBinding {
  @NonNull
  public final RadiusConstraintLayout container;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ImageView loadingImage;

  /**
   * errorView and loadingView are typed only as View, so anything beyond visibility and layout
   * calls needs a cast.
   */
  @NonNull
  public final View errorView;

  @NonNull
  public final View loadingView;

  /**
   * Stores the five views in the order of the parameter list, which matches the field
   * declarations.
   */
  protected PurpleDotPageLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusConstraintLayout container, LottieAnimationView loadingAnimation, ImageView loadingImage, View errorView, View loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.loadingAnimation = loadingAnimation;
    this.loadingImage = loadingImage;
    this.errorView = errorView;
    this.loadingView = loadingView;
  }

  @NonNull
  public static PurpleDotPageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurpleDotPageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout name differs in pattern from the class name, so the binding is tied to this id,
    // not to a view_ prefix.
    return ViewDataBinding.<PurpleDotPageLoadingBinding>inflateInternal(inflater, AppResources.layout.purple_dot_component_page_loading, root, attachToRoot, component);
  }

  @NonNull
  public static PurpleDotPageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurpleDotPageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the returned view without a parent.
    return ViewDataBinding.<PurpleDotPageLoadingBinding>inflateInternal(inflater, AppResources.layout.purple_dot_component_page_loading, null, false, component);
  }
}
