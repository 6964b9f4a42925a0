/*
 * Holds the close ImageButton and RelativeLayout container of the view_vod_middle_small_refresh
 * layout, plus one variable, a VodMiddleSmallRefreshView set through an abstract setter. Static
 * inflate overloads create the binding, with the shorter ones forwarding DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.player.view.middle.VodMiddleSmallRefreshView;

public abstract class VodMiddleSmallRefreshBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RelativeLayout container;

  /**
   * Protected with no getter, and null until assigned.
   */
  protected VodMiddleSmallRefreshView mRefreshView;

  /**
   * The close button comes before the container, matching the field order.
   */
  protected VodMiddleSmallRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.container = container;
  }

  /**
   * The parameter is nullable, so implementations must accept null.
   */
  public abstract void setRefreshView(@Nullable VodMiddleSmallRefreshView refreshView);

  @NonNull
  public static VodMiddleSmallRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers without one reach the same
    // inflateInternal path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VodMiddleSmallRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters for the inflated view.
    return (VodMiddleSmallRefreshBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_vod_middle_small_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static VodMiddleSmallRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VodMiddleSmallRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast relies on the layout id being bound to this class.
    return (VodMiddleSmallRefreshBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_vod_middle_small_refresh, null, false, component);
  }
}
