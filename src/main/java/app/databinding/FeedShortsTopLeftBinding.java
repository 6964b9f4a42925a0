/*
 * Exposes the loading animation, the title text and two ConstraintLayouts of
 * layout_feed_shorts_top_left_view, plus a FeedShortsViewModel slot that subclasses fill through
 * the abstract setViewModel. Every inflate overload resolves to inflateInternal with that layout.
 * When the caller gives no component, DataBindingUtil's default component is filled in, and when
 * it gives no parent, the layout is inflated detached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velbenor.AppResources;
import com.velbenor.cjmall.media.feed.shorts.FeedShortsViewModel;

public abstract class FeedShortsTopLeftBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout topLeftLayout;

  @NonNull
  public final ConstraintLayout badgeLayout;

  /**
   * Protected so that the subclass's binding code can read it. Like any Java object field, it is
   * null until something assigns it.
   */
  protected FeedShortsViewModel mViewModel;

  /**
   * Arguments arrive as animation, top-left layout, badge layout, then title. The two
   * ConstraintLayouts share a type, so swapping them at the call site still compiles but attaches
   * them to the wrong fields.
   */
  protected FeedShortsTopLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loadingAnimation, ConstraintLayout topLeftLayout,
      ConstraintLayout badgeLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingAnimation = loadingAnimation;
    this.topLeftLayout = topLeftLayout;
    this.badgeLayout = badgeLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static FeedShortsTopLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedShortsTopLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is not attached, and the root's layout attributes are not
    // resolved against any parent.
    return ViewDataBinding.<FeedShortsTopLeftBinding>inflateInternal(inflater, AppResources.layout.layout_feed_shorts_top_left_view, null, false, component);
  }

  @NonNull
  public static FeedShortsTopLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedShortsTopLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedShortsTopLeftBinding>inflateInternal(inflater, AppResources.layout.layout_feed_shorts_top_left_view, root, attachToRoot, component);
  }

  public abstract void setViewModel(@Nullable FeedShortsViewModel viewModel);
}
