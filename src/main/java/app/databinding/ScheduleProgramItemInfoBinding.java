/*
 * Holds typed references to the ten views of the schedule program item info layout and inflates
 * view_schedule_pgm_item_info_view through the data binding library. It declares no binding
 * variables. The constructor copies the views that a concrete subclass found in the inflated tree
 * into final fields. Inflate overloads without a component fall back to DataBindingUtil's default
 * component, and those without a parent inflate a detached view.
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
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView01;

public abstract class ScheduleProgramItemInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final ProductInfoView01 infoView;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final ConstraintLayout thumbContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RadiusConstraintLayout radiusRoot;

  @NonNull
  public final TextView caption;

  /**
   * image, thumb and icon share a type, as do title, subtitle and caption, and container and
   * thumbContainer. A subclass must pass them in exactly this order, or views will be swapped
   * silently.
   */
  protected ScheduleProgramItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ConstraintLayout container, TextView title, ProductInfoView01 infoView,
      ImageView thumb, ConstraintLayout thumbContainer, TextView subtitle, ImageView icon,
      RadiusConstraintLayout radiusRoot, TextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.title = title;
    this.infoView = infoView;
    this.thumb = thumb;
    this.thumbContainer = thumbContainer;
    this.subtitle = subtitle;
    this.icon = icon;
    this.radiusRoot = radiusRoot;
    this.caption = caption;
  }

  @NonNull
  public static ScheduleProgramItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleProgramItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the inflated view.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_schedule_pgm_item_info_view, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleProgramItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleProgramItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a view not yet in any hierarchy.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_schedule_pgm_item_info_view, null, false, component);
  }
}
