/*
 * Exposes the views of view_schedule_recommend_item_view as typed fields, including a
 * ProductThumView02 and a ProductInfoView02. Instances come from the static inflate overloads
 * through ViewDataBinding.inflateInternal, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). No variable setter is declared, so the binding only holds
 * view references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView02;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView02;

public abstract class ScheduleRecommendItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ProductThumView02 thumbView;

  @NonNull
  public final ProductInfoView02 infoView;
  @NonNull
  public final ConstraintLayout alarmLayout;
  @NonNull
  public final ImageView pgmImage;

  /**
   * Views are passed by position, with pgmImage and alarmLayout first even though they are
   * declared last. Five ImageView parameters and two ConstraintLayout parameters share types, so
   * swapping two of them compiles but binds the wrong view.
   */
  protected ScheduleRecommendItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pgmImage,
      ConstraintLayout alarmLayout,
      ImageView itemImage, LinearLayout infoLayout, TextView titleText,
      ConstraintLayout contentLayout, ImageView badgeImage, ImageView iconImage,
      ImageView arrowImage, TextView priceText, ProductThumView02 thumbView,
      ProductInfoView02 infoView) {
    // The base constructor must run before the final view fields can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.pgmImage = pgmImage;
    this.alarmLayout = alarmLayout;
    this.itemImage = itemImage;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.badgeImage = badgeImage;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.priceText = priceText;
    this.thumbView = thumbView;
    this.infoView = infoView;
  }

  @NonNull
  public static ScheduleRecommendItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ScheduleRecommendItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleRecommendItemViewBinding>inflateInternal(inflater, AppResources.layout.view_schedule_recommend_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleRecommendItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ScheduleRecommendItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached from any parent, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ScheduleRecommendItemViewBinding>inflateInternal(inflater, AppResources.layout.view_schedule_recommend_item_view, null, false, component);
  }
}
