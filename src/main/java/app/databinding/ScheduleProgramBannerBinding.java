/*
 * Holds typed references to the views of the schedule program banner layout: two image views, a
 * rounded container and a divider. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with the view_schedule_pgm_banner_view layout id, and then cast
 * the result to this type. There are no variables and no bind step, so callers fill the views
 * directly through the public fields.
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

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;

public abstract class ScheduleProgramBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final RadiusConstraintLayout bannerContainer;

  @NonNull
  public final View bannerDivider;
  @NonNull
  public final ImageView bannerImg;

  /**
   * The parameters do not follow the field declaration order: bannerImg comes first and
   * bannerImage second. The framework must pass views in exactly this order, or two ImageView
   * fields of the same type would silently swap.
   */
  protected ScheduleProgramBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount
        , ImageView bannerImg, ImageView bannerImage, RadiusConstraintLayout bannerContainer,
      View bannerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImg = bannerImg;
    this.bannerImage = bannerImage;
    this.bannerContainer = bannerContainer;
    this.bannerDivider = bannerDivider;
  }

  @NonNull
  public static ScheduleProgramBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and leaves attaching to the caller through attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleProgramBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast only succeeds if the framework maps this layout id to a subclass of this binding.
    return (ScheduleProgramBannerBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_schedule_pgm_banner_view, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleProgramBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleProgramBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params from a container are not applied and the root
    // stays unattached.
    return (ScheduleProgramBannerBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_schedule_pgm_banner_view, null, false, component);
  }
}
