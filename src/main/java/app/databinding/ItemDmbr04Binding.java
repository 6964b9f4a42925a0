/*
 * An abstract binding for an item layout that holds a thumbnail, title and price text, a rounded
 * container, a constraint barrier and an item image view. It has no variables. The constructor
 * only stores the views handed in by a subclass. The four static inflate overloads all reach
 * inflateInternal with this item layout, and the ones without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.module.view.CommonItemImage;

public abstract class ItemDmbr04Binding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RadiusConstraintLayout container;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CommonItemImage itemImage;

  /**
   * The views must arrive in this parameter order. Both text views share the TextView type and
   * both images are ImageView subtypes, so a swap would still compile.
   */
  protected ItemDmbr04Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, TextView titleText, TextView priceText,
      RadiusConstraintLayout container, Barrier barrier, CommonItemImage itemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.titleText = titleText;
    this.priceText = priceText;
    this.container = container;
    this.barrier = barrier;
    this.itemImage = itemImage;
  }

  @NonNull
  public static ItemDmbr04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDmbr04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This passes the parent and attach flag to inflateInternal. With attach true, the inflated
    // root is added to the parent.
    return ViewDataBinding.<ItemDmbr04Binding>inflateInternal(inflater, AppResources.layout.view_dmbr04_item, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDmbr04Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDmbr04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the root is inflated detached.
    return ViewDataBinding.<ItemDmbr04Binding>inflateInternal(inflater, AppResources.layout.view_dmbr04_item, null, false, component);
  }
}
