/*
 * Exposes the close button and deal container of the VOD mid-roll deal pause layout, along with
 * the VodMiddleDealPauseView that the layout binds against. A subclass's setPauseView fills
 * mPauseView. The static inflate overloads create instances: those without a component use
 * DataBindingUtil's default component and delegate to the deprecated pair, which inflate
 * view_vod_middle_deal_pause through inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.player.view.middle.VodMiddleDealPauseView;

public abstract class VodMiddleDealPauseBinding extends ViewDataBinding {
  public final ImageButton closeButton;

  public final LinearLayout dealLayout;

  /**
   * Null until setPauseView is called on the concrete binding. No getter is declared here.
   */
  protected VodMiddleDealPauseView mPauseView;

  protected VodMiddleDealPauseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, LinearLayout dealLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.dealLayout = dealLayout;
  }

  /**
   * Implemented by the concrete binding. It is the only outside way to supply the pause view.
   */
  public abstract void setPauseView(VodMiddleDealPauseView pauseView);

  @NonNull
  public static VodMiddleDealPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VodMiddleDealPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the pause view is added to root during inflation.
    return ViewDataBinding.<VodMiddleDealPauseBinding>inflateInternal(inflater, AppResources.layout.view_vod_middle_deal_pause, root, attachToRoot, component);
  }

  @NonNull
  public static VodMiddleDealPauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VodMiddleDealPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<VodMiddleDealPauseBinding>inflateInternal(inflater, AppResources.layout.view_vod_middle_deal_pause, null, false, component);
  }
}
