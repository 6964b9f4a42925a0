/*
 * Holds typed references to the views of one banner layout and creates them by inflating that
 * layout through the data binding library. Every inflate overload ends in inflateInternal with the
 * same layout resource, so callers receive the concrete subclass the library builds for it. The
 * constructor only copies view arguments into final fields, so the references never change after
 * construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination;

/**
 * Being abstract, it is never built directly; the subclass returned by inflateInternal supplies
 * the views.
 */
public abstract class BannerPagerBinding extends ViewDataBinding {
  public final BarPagination pagination;

  public final ViewPager2 bannerPager;

  public final ConstraintLayout contentLayout;

  public final RadiusConstraintLayout rootLayout;
  public final ViewPager2 bannerViewPager;
  public final View barPagination;
  public final RadiusConstraintLayout container;
  public final com.velbenor.cjmall.media.feed.shorts.component.FeedShortsTopLeftView easterEgg;
  public final com.velbenor.cjmall.media.feed.shorts.component.FeedShortsTopLeftView includedPager;
  public final android.widget.ImageView layoutContainerBanner;
  public final BarPagination layoutLineIndicator;
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount goes to the base class; each view argument is stored unchanged, so a null
   * argument leaves its field null.
   */
  protected BannerPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager,
      BarPagination layoutLineIndicator,
      android.widget.ImageView layoutContainerBanner,
      com.velbenor.cjmall.media.feed.shorts.component.FeedShortsTopLeftView includedPager,
      com.velbenor.cjmall.media.feed.shorts.component.FeedShortsTopLeftView easterEgg,
      RadiusConstraintLayout container,
      View barPagination,
      ViewPager2 bannerViewPager,
      RadiusConstraintLayout rootLayout, ConstraintLayout contentLayout, BarPagination pagination,
      ViewPager2 bannerPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.layoutLineIndicator = layoutLineIndicator;
    this.layoutContainerBanner = layoutContainerBanner;
    this.includedPager = includedPager;
    this.easterEgg = easterEgg;
    this.container = container;
    this.barPagination = barPagination;
    this.bannerViewPager = bannerViewPager;
    this.pagination = pagination;
    this.bannerPager = bannerPager;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static BannerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and uses the two-argument overload, which inflates with no
    // parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BannerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps LayoutInflater semantics: root supplies layout params, and attachToRoot true also adds
    // the view to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if this resource is bound to a class that does not extend
    // this one.
    return (BannerPagerBinding)inflateInternal(inflater, AppResources.layout.module_munt_banner_full_fit_in_unit, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static BannerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and attachToRoot false: the root is detached and has no parent layout params.
    return (BannerPagerBinding)inflateInternal(inflater, AppResources.layout.module_munt_banner_full_fit_in_unit, null, false, bindingComponent);
  }
}
