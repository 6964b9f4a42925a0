/*
 * Abstract data-binding base for the layout_feed_shorts_bottom_right_view layout. It exposes three
 * views from the inflated layout as final fields and holds two binding variables, a
 * FeedShortsBottomRightView and a FeedShortsViewModel. Callers get an instance through a static
 * inflate method, and every one of them ends in ViewDataBinding.inflateInternal. Callers then hand
 * in the variables through abstract setters that a concrete subclass implements, and the getters
 * only read back the protected fields those setters fill.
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
import com.velbenor.cjmall.media.feed.shorts.component.FeedShortsBottomRightView;

public abstract class FeedShortsBottomRightBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass's setBottomRightView stores a value; getBottomRightView returns
   * whatever is stored, null included.
   */
  protected FeedShortsBottomRightView mBottomRightView;

  @NonNull
  public final TextView countText;

  protected FeedShortsViewModel mViewModel;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The views arrive already found in the inflated layout. The parameter order (rootLayout,
   * lottieView, countText) differs from the field order, so match arguments by name, not by
   * position.
   */
  protected FeedShortsBottomRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LottieAnimationView lottieView, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.lottieView = lottieView;
    this.countText = countText;
  }

  public abstract void setBottomRightView(@Nullable FeedShortsBottomRightView bottomRightView);
  @Nullable
  public FeedShortsBottomRightView getBottomRightView() {
      return mBottomRightView;
  }

  public abstract void setViewModel(@Nullable FeedShortsViewModel viewModel);

  public FeedShortsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeedShortsBottomRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and no attach, using the process-wide default binding
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedShortsBottomRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedShortsBottomRightBinding>inflateInternal(inflater, AppResources.layout.layout_feed_shorts_bottom_right_view, null, false, component);
  }

  @NonNull
  public static FeedShortsBottomRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedShortsBottomRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedShortsBottomRightBinding>inflateInternal(inflater, AppResources.layout.layout_feed_shorts_bottom_right_view, root, attachToRoot, component);
  }
}
