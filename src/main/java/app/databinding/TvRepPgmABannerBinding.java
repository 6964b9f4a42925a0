/*
 * Binds a banner layout with nine parts. Two are bindings of included layouts,
 * CommonCircleAlarmBinding and EasterEggBinding, so callers reach their views through those
 * objects. The rest are plain views: a divider, two icons, a CustomRecyclerView, title and
 * subtitle texts, and the constraint root. A subclass constructor forwards the component, root and
 * observed-field count to ViewDataBinding and stores all nine. Every inflate overload reaches
 * inflateInternal with the same layout resource. Forms without a component use
 * DataBindingUtil.getDefaultComponent.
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

import com.velbenor.AppResources;
import com.velbenor.common.view.CustomRecyclerView;

public abstract class TvRepPgmABannerBinding extends ViewDataBinding {
  /**
   * This holds a nested binding, not a view, so the badge's own views are read from its fields.
   */
  @NonNull
  public final CommonCircleAlarmBinding badge;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  /**
   * Also a nested binding; its views are reached through this object rather than through a view
   * lookup.
   */
  @NonNull
  public final EasterEggBinding productList;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout bannerRoot;

  @NonNull
  public final TextView subtitleText;

  /**
   * Assignment follows parameter order. The two ImageView parameters and the two TextView
   * parameters can be swapped without a compile error, which would bind icon to iconEnd or title
   * to subtitle.
   */
  protected TvRepPgmABannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonCircleAlarmBinding badge, View divider, ImageView icon, EasterEggBinding productList,
      ImageView iconEnd, CustomRecyclerView recyclerView, TextView titleText,
      ConstraintLayout bannerRoot, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.divider = divider;
    this.icon = icon;
    this.productList = productList;
    this.iconEnd = iconEnd;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.bannerRoot = bannerRoot;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static TvRepPgmABannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvRepPgmABannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only gives
    // layout parameters.
    return ViewDataBinding.<TvRepPgmABannerBinding>inflateInternal(inflater, AppResources.layout.module_tv_rep_pgm_a_banner, root, attachToRoot, component);
  }

  @NonNull
  public static TvRepPgmABannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvRepPgmABannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the caller must attach the returned view itself.
    return ViewDataBinding.<TvRepPgmABannerBinding>inflateInternal(inflater, AppResources.layout.module_tv_rep_pgm_a_banner, null, false, component);
  }
}
