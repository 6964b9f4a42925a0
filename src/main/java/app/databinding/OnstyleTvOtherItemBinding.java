/*
 * An abstract binding for a row item that shows an item image and an info view inside a linear
 * layout. It declares one variable, the row view, held in a protected field. The constructor only
 * stores the three views a subclass provides. The static inflate overloads all reach
 * inflateInternal with this item layout, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.rowview.live.rowview.OnStyleOtherItemRowView;
import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.cjmall.module.view.CommonItemInfoType05;

public abstract class OnstyleTvOtherItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonItemImage itemImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final CommonItemInfoType05 itemInfo;

  /**
   * Holds the row view variable. Nothing in this class writes it, so it remains null until a
   * subclass assigns it.
   */
  protected OnStyleOtherItemRowView mRowView;

  /**
   * The arguments must follow the order image, info layout, info view.
   */
  protected OnstyleTvOtherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonItemImage itemImage, LinearLayout infoLayout, CommonItemInfoType05 itemInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.infoLayout = infoLayout;
    this.itemInfo = itemInfo;
  }

  @NonNull
  public static OnstyleTvOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnstyleTvOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent and attach flag pass through to inflateInternal as given.
    return ViewDataBinding.<OnstyleTvOtherItemBinding>inflateInternal(inflater, AppResources.layout.view_onstyle_tv_other_item, parent, attachToParent, component);
  }

  @NonNull
  public static OnstyleTvOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnstyleTvOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates detached, with no parent and no attach.
    return ViewDataBinding.<OnstyleTvOtherItemBinding>inflateInternal(inflater, AppResources.layout.view_onstyle_tv_other_item, null, false, component);
  }
}
