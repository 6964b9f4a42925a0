/*
 * Declares the binding type for the feed swipe-guide layout, which holds a Lottie animation view,
 * a guide text and a root ConstraintLayout. Each of the four static inflate overloads ends in
 * ViewDataBinding.inflateInternal with layout_feed_swipe_guide. The two non-deprecated overloads
 * fill in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velbenor.AppResources;

public abstract class FeedSwipeGuideBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView guideText;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected FeedSwipeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView guideText, ConstraintLayout rootLayout,
      LottieAnimationView animationView) {
    // The local field count is passed on so the base class can size its observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.guideText = guideText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FeedSwipeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedSwipeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_feed_swipe_guide under root and returns its binding;
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<FeedSwipeGuideBinding>inflateInternal(inflater, AppResources.layout.layout_feed_swipe_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FeedSwipeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and default component, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedSwipeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater has no container to resolve the root's layout params
    // against, and the returned view stays unattached.
    return ViewDataBinding.<FeedSwipeGuideBinding>inflateInternal(inflater, AppResources.layout.layout_feed_swipe_guide, null, false, component);
  }
}
