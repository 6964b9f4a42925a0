/*
 * Abstract data-binding class for a timeline module whose only bound view is a FrameLayout exposed
 * as container. The inflate overloads differ only in whether a parent and a binding component are
 * given. A missing component becomes DataBindingUtil.getDefaultComponent, and every path ends in
 * ViewDataBinding.inflateInternal for the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class OliveMarketTimeLineBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Only container is stored here; the other arguments go to ViewDataBinding.
   */
  protected OliveMarketTimeLineBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static OliveMarketTimeLineBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OliveMarketTimeLineBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and left unattached.
    return ViewDataBinding.<OliveMarketTimeLineBinding2>inflateInternal(inflater, AppResources.layout.module_olive_market_time_line, null, false, component);
  }

  @NonNull
  public static OliveMarketTimeLineBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OliveMarketTimeLineBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root, attachToRoot and component unchanged.
    return ViewDataBinding.<OliveMarketTimeLineBinding2>inflateInternal(inflater, AppResources.layout.module_olive_market_time_line, root, attachToRoot, component);
  }
}
