/*
 * Abstract data-binding base for the fragment_purple_dot_player layout, holding ten views as final
 * fields, among them a ViewPager2, a PPDErrorView and a FeedSwipeGuideView. It declares no binding
 * variables, so a holder only reads these fields after calling one of the static inflate methods.
 * Each of those methods ends in ViewDataBinding.inflateInternal with this layout. The
 * component-less overloads pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbenor.AppResources;
import com.velbenor.cjmall.media.feed.base.component.FeedSwipeGuideView;
import com.velbenor.cjmall.purpledot.view.common.PPDErrorView;

public abstract class PurpleDotPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final PPDErrorView errorView;

  @NonNull
  public final ImageView playerImage;

  @NonNull
  public final ViewPager2 pagerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FeedSwipeGuideView swipeGuideView;

  @NonNull
  public final ImageView thumbnailImage;
  /**
   * closeBtn has the same android.widget.ImageView type as the imported ImageView, and soundBtn is
   * a TextView rather than a Button.
   */
  @NonNull
  public final android.widget.ImageView closeBtn;
  @NonNull
  public final android.widget.TextView soundBtn;

  /**
   * soundBtn and closeBtn lead the parameter list, and the rest follow an order unlike the fields.
   * Every argument is assigned by name, so swapping two ImageView or ConstraintLayout arguments
   * would compile yet wire the wrong views.
   */
  protected PurpleDotPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView soundBtn,
      android.widget.ImageView closeBtn,
      ImageView playerImage, ConstraintLayout rootLayout, PPDErrorView errorView,
      LinearLayout controlLayout, ImageView thumbnailImage, FeedSwipeGuideView swipeGuideView,
      ConstraintLayout contentLayout, ViewPager2 pagerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.soundBtn = soundBtn;
    this.closeBtn = closeBtn;
    this.playerImage = playerImage;
    this.rootLayout = rootLayout;
    this.errorView = errorView;
    this.controlLayout = controlLayout;
    this.thumbnailImage = thumbnailImage;
    this.swipeGuideView = swipeGuideView;
    this.contentLayout = contentLayout;
    this.pagerView = pagerView;
  }

  @NonNull
  public static PurpleDotPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurpleDotPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, so the caller adds the returned root view to a container itself.
    return ViewDataBinding.<PurpleDotPlayerBinding>inflateInternal(inflater, AppResources.layout.fragment_purple_dot_player, null, false, component);
  }

  @NonNull
  public static PurpleDotPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurpleDotPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters; the
    // binding is returned either way.
    return ViewDataBinding.<PurpleDotPlayerBinding>inflateInternal(inflater, AppResources.layout.fragment_purple_dot_player, root, attachToRoot, component);
  }
}
