/*
 * Binds the view_hmb_new_recommend_brand layout: a ViewPager2 for banners, a BarPagination view
 * and two ConstraintLayout references, with instances built through static inflate methods over
 * ViewDataBinding.inflateInternal. The pager and the pagination view are only held here; nothing
 * in this class links their positions.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination;

public abstract class HmbNewRecommendBrandBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 bannerPager;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final BarPagination pagination;
  /**
   * layoutRoot and rootLayout are separate fields filled from separate arguments, so they name one
   * view only if the subclass passes the same view for both.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * layoutRoot is the first view argument, ahead of the field declaration order, so a subclass
   * must follow this parameter list exactly.
   */
  protected HmbNewRecommendBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot,
      ViewPager2 bannerPager, ConstraintLayout rootLayout, BarPagination pagination) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.bannerPager = bannerPager;
    this.rootLayout = rootLayout;
    this.pagination = pagination;
  }

  @NonNull
  public static HmbNewRecommendBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmbNewRecommendBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into the given parent, or only borrows its layout parameters when
    // attachToRoot is false.
    return ViewDataBinding.<HmbNewRecommendBrandBinding>inflateInternal(inflater, AppResources.layout.view_hmb_new_recommend_brand, root, attachToRoot, component);
  }

  @NonNull
  public static HmbNewRecommendBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmbNewRecommendBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the returned view without a parent.
    return ViewDataBinding.<HmbNewRecommendBrandBinding>inflateInternal(inflater, AppResources.layout.view_hmb_new_recommend_brand, null, false, component);
  }
}
