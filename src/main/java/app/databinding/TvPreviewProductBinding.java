/*
 * Holds typed references to the module_tv_preview_product layout. These are a broadcast info view,
 * an item info view, two dividers, price and title texts, the root ConstraintLayout, and two
 * fields typed as bindings from this package rather than as views. It declares no variables.
 * Instances come from the inflate overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal.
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

import com.velbenor.R;
import com.velbenor.cjmall.common.view.ThumbnailBroadcastInfoView;
import com.velbenor.cjmall.module.view.CommonItemInfoType03;

public abstract class TvPreviewProductBinding extends ViewDataBinding {
  @NonNull
  public final ThumbnailBroadcastInfoView broadcastInfoView;

  @NonNull
  public final View bottomDivider;

  /**
   * Typed as CommonCircleAlarmBinding, so callers reach its views through that object rather than
   * through a View field here.
   */
  @NonNull
  public final CommonCircleAlarmBinding productInfo;

  @NonNull
  public final TextView priceText;

  /**
   * Also a binding object, of type EasterEggBinding, despite a name that reads like a view.
   */
  @NonNull
  public final EasterEggBinding productInfoView;

  @NonNull
  public final CommonItemInfoType03 itemInfoView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  /**
   * bottomDivider and divider are both plain View, and priceText and titleText are both TextView.
   * The two binding arguments come first and fifth. The caller must keep this order, because a
   * swap compiles unnoticed.
   */
  protected TvPreviewProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonCircleAlarmBinding productInfo, TextView priceText, TextView titleText,
      View bottomDivider, EasterEggBinding productInfoView,
      ThumbnailBroadcastInfoView broadcastInfoView, CommonItemInfoType03 itemInfoView,
      ConstraintLayout rootLayout, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.broadcastInfoView = broadcastInfoView;
    this.bottomDivider = bottomDivider;
    this.productInfo = productInfo;
    this.priceText = priceText;
    this.productInfoView = productInfoView;
    this.itemInfoView = itemInfoView;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.titleText = titleText;
  }

  @NonNull
  public static TvPreviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvPreviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding created for this layout id.
    return (TvPreviewProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_tv_preview_product, root, attachToRoot, component);
  }

  @NonNull
  public static TvPreviewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvPreviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, with a null parent and attachToRoot false.
    return (TvPreviewProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_tv_preview_product, null, false, component);
  }
}
