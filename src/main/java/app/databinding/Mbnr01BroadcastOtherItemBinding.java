/*
 * Holds final references to a broadcast item row's thumbnail view, root linear layout and info
 * view, plus a protected field for a row view object that subclasses can use. The inflate
 * overloads without a component look up DataBindingUtil's default component and forward to the
 * deprecated overloads, which call inflateInternal with this layout's resource id.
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
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView05;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06;
import com.velbenor.cjmall.module.rowview.live.rowview.OnStyleOtherItemRowView;

public abstract class Mbnr01BroadcastOtherItemBinding extends ViewDataBinding {
  @NonNull
  public final ProductInfoView05 infoView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ProductThumView06 thumbView;

  /**
   * Protected and not final, so subclasses can assign it after construction; it starts as null.
   */
  protected OnStyleOtherItemRowView mOtherItemRow;

  /**
   * Arguments come in the order thumbnail, root, info, which differs from the field order; because
   * the three types differ, a misordered call fails to compile.
   */
  protected Mbnr01BroadcastOtherItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProductThumView06 thumbView, LinearLayout rootLayout,
      ProductInfoView05 infoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbView = thumbView;
    this.rootLayout = rootLayout;
    this.infoView = infoView;
  }

  @NonNull
  public static Mbnr01BroadcastOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Mbnr01BroadcastOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<Mbnr01BroadcastOtherItemBinding>inflateInternal(inflater, AppResources.layout.view_mbnr01_broadcast_other_item, root, attachToRoot, component);
  }

  @NonNull
  public static Mbnr01BroadcastOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Mbnr01BroadcastOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Mbnr01BroadcastOtherItemBinding>inflateInternal(inflater, AppResources.layout.view_mbnr01_broadcast_other_item, null, false, component);
  }
}
