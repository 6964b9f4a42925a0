/*
 * Abstract view holder for a banner layout that exposes a pager, an included sub-layout binding
 * and a bar pagination control as final fields set once in the constructor. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with the same layout resource, and the shorter
 * forms fill in the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination;

public abstract class BannerPagerBinding3 extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final EasterEggBinding includedPager;

  @NonNull
  public final BarPagination barPagination;
  @NonNull
  public final ViewPager2 bannerViewPager;

  protected BannerPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager, EasterEggBinding includedPager, BarPagination barPagination) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    // bannerViewPager receives the same ViewPager2 argument as viewPager, so both fields refer to
    // one view instance and changes made through either apply to it.
    this.bannerViewPager = viewPager;
    this.includedPager = includedPager;
    this.barPagination = barPagination;
  }

  @NonNull
  public static BannerPagerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerPagerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it, as with LayoutInflater.
    return ViewDataBinding.<BannerPagerBinding3>inflateInternal(inflater, AppResources.layout.module_bnr05b, root, attachToRoot, component);
  }

  @NonNull
  public static BannerPagerBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerPagerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<BannerPagerBinding3>inflateInternal(inflater, AppResources.layout.module_bnr05b, null, false, component);
  }
}
