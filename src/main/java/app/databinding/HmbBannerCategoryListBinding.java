/*
 * Binding holder for a banner and category list layout, with typed references to a ViewPager2, a
 * banner image, two constraint layouts and two text views. Static inflate overloads either supply
 * DataBindingUtil's default component or accept one. In both cases ViewDataBinding.inflateInternal
 * inflates the layout resource and returns the binding the data-binding runtime creates for it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbenor.AppResources;

public abstract class HmbBannerCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final ConstraintLayout categoryLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The view arguments arrive in a fixed order (pager, image, category layout, banner layout,
   * title, subtitle) that subclasses must match. Swapping the two ConstraintLayout or the two
   * TextView arguments would still compile but bind the wrong views.
   */
  protected HmbBannerCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager, ImageView bannerImage, ConstraintLayout categoryLayout,
      ConstraintLayout bannerLayout, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.bannerImage = bannerImage;
    this.categoryLayout = categoryLayout;
    this.bannerLayout = bannerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static HmbBannerCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmbBannerCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object unused) {
    // No parent is given, so the result is detached and carries no parent-derived layout params.
    return ViewDataBinding.<HmbBannerCategoryListBinding>inflateInternal(inflater, AppResources.layout.view_hmb_banner_category_list, null, false, unused);
  }

  @NonNull
  public static HmbBannerCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmbBannerCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object unused) {
    // When root is non-null its layout params apply to the inflated view, and attachToRoot true
    // also adds the view to root.
    return ViewDataBinding.<HmbBannerCategoryListBinding>inflateInternal(inflater, AppResources.layout.view_hmb_banner_category_list, root, attachToRoot, unused);
  }
}
