/*
 * Abstract data-binding holder for the view_olivemarket_b_timeline_pager_row layout. It holds two
 * image views, two CommonVideoView instances, a card, a RelativeLayout and a ConstraintLayout,
 * plus one bindable variable, an OliveMarketTimeLineBPagerRowView row view. Concrete subclasses
 * supply the views through the protected constructor and implement setRowView, while getRowView
 * reads back mRowView. The inflate overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which call ViewDataBinding.inflateInternal with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.rowview.olivemarket.OliveMarketTimeLineBPagerRowView;
import com.velbenor.common.player.view.CommonVideoView;

public abstract class OliveMarketTimeLineBPagerRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final CommonVideoView videoView;

  @NonNull
  public final CardView card;
  @NonNull
  public final CommonVideoView video;

  /**
   * Backing field for the rowView variable. It is read by getRowView and stays null until it is
   * set.
   */
  @Nullable
  protected OliveMarketTimeLineBPagerRowView mRowView;

  /**
   * video comes first in the parameter list, ahead of container, so the argument order differs
   * from the field order. video and videoView share a type, and so do image and thumbnail, so a
   * swap compiles silently.
   */
  protected OliveMarketTimeLineBPagerRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount
        , CommonVideoView video, ConstraintLayout container, ImageView image, ImageView thumbnail,
      RelativeLayout layout, CommonVideoView videoView, CardView card) {
    // The base class records the component and root before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.video = video;
    this.container = container;
    this.image = image;
    this.thumbnail = thumbnail;
    this.layout = layout;
    this.videoView = videoView;
    this.card = card;
  }

  /**
   * The concrete binding decides how the value is stored and whether a rebind follows.
   */
  public abstract void setRowView(@Nullable OliveMarketTimeLineBPagerRowView rowView);
  @Nullable
  public OliveMarketTimeLineBPagerRowView getRowView() {
      return mRowView;
  }

  @NonNull
  public static OliveMarketTimeLineBPagerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component, while root and attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OliveMarketTimeLineBPagerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. A null root gives no parent layout params.
    return ViewDataBinding.<OliveMarketTimeLineBPagerRowBinding>inflateInternal(inflater, AppResources.layout.view_olivemarket_b_timeline_pager_row, root, attachToRoot, component);
  }

  @NonNull
  public static OliveMarketTimeLineBPagerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OliveMarketTimeLineBPagerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, which leaves the root unattached.
    return ViewDataBinding.<OliveMarketTimeLineBPagerRowBinding>inflateInternal(inflater, AppResources.layout.view_olivemarket_b_timeline_pager_row, null, false, component);
  }
}
