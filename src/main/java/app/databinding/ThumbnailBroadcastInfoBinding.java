/*
 * Declares a title text, a thumbnail image and a broadcast text for a thumbnail broadcast-info
 * layout, plus inflate factories, and a concrete subclass provides the bindings. The short
 * overloads fill in DataBindingUtil's default component and chain to the deprecated ones, which
 * call inflateInternal with this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.CommonItemImage;

public abstract class ThumbnailBroadcastInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView broadcastText;

  @NonNull
  public final CommonItemImage thumbnail;

  @NonNull
  public final TextView titleText;

  /**
   * A subclass passes titleText, thumbnail and broadcastText in this order. The two TextViews
   * would still compile if swapped, so the order matters.
   */
  protected ThumbnailBroadcastInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, CommonItemImage thumbnail, TextView broadcastText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.thumbnail = thumbnail;
    this.broadcastText = broadcastText;
  }

  @NonNull
  public static ThumbnailBroadcastInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThumbnailBroadcastInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThumbnailBroadcastInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThumbnailBroadcastInfoBinding>inflateInternal(inflater, AppResources.layout.view_thumbnail_broadcast_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ThumbnailBroadcastInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless and unattached, so the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<ThumbnailBroadcastInfoBinding>inflateInternal(inflater, AppResources.layout.view_thumbnail_broadcast_info, null, false, component);
  }
}
