/*
 * Holds typed references to the views of the timeline pager row, which include two cards, two
 * images, three boxes, a square image and a video view. It inflates
 * view_olivemarket_timeline_pager_row through the data binding library. Every inflate overload
 * ends in ViewDataBinding.inflateInternal, using DataBindingUtil's default component when none is
 * passed. bindRowView is abstract, and rowView is a protected field visible to subclasses.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.rowview.olivemarket.OliveMarketTimeLineAPagerRowView;
import com.velbenor.common.player.view.CommonVideoView;
import com.velbenor.common.view.SquareImageView;

public abstract class OliveMarketTimeLinePagerRowBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final RelativeLayout leftBox;

  @NonNull
  public final RelativeLayout centerBox;

  @NonNull
  public final RelativeLayout rightBox;

  @NonNull
  public final SquareImageView squareImage;

  @NonNull
  public final CommonVideoView videoView;

  @NonNull
  public final CardView cardTop;

  /**
   * Visible to subclasses; nothing in this class assigns it.
   */
  protected OliveMarketTimeLineAPagerRowView rowView;

  /**
   * card and cardTop share a type, as do thumbnail and badge, and the three boxes share another. A
   * subclass must keep these arguments in this exact order, or views of the same type will be
   * swapped.
   */
  protected OliveMarketTimeLinePagerRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, ImageView thumbnail, ImageView badge,
      RelativeLayout leftBox, RelativeLayout centerBox, RelativeLayout rightBox,
      SquareImageView squareImage, CommonVideoView videoView, CardView cardTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.thumbnail = thumbnail;
    this.badge = badge;
    this.leftBox = leftBox;
    this.centerBox = centerBox;
    this.rightBox = rightBox;
    this.squareImage = squareImage;
    this.videoView = videoView;
    this.cardTop = cardTop;
  }

  public abstract void bindRowView(@Nullable OliveMarketTimeLineAPagerRowView rowView);

  @NonNull
  public static OliveMarketTimeLinePagerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OliveMarketTimeLinePagerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters only, unless attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_olivemarket_timeline_pager_row, root, attachToRoot, component);
  }

  @NonNull
  public static OliveMarketTimeLinePagerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OliveMarketTimeLinePagerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with attachToRoot false yields a detached row view.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_olivemarket_timeline_pager_row, null, false, component);
  }
}
