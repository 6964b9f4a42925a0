/*
 * Holds the back button of a player's top-bar layout and inflates that layout, with a protected
 * field for the top view object. setBackButtonTopView is abstract, so the concrete subclass
 * decides how the given view is stored and bound. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads that call
 * inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.player.view.top.BackButtonTopView;

public abstract class PlayerVodBackButtonTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  /**
   * Starts as null; only subclasses can assign it, since it is protected and there is no getter.
   */
  protected BackButtonTopView mBackButtonTopView;

  protected PlayerVodBackButtonTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
  }

  public abstract void setBackButtonTopView(@Nullable BackButtonTopView backButtonTopView);

  @NonNull
  public static PlayerVodBackButtonTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerVodBackButtonTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added under root; the binding returned is
    // still the one for the inflated layout.
    return ViewDataBinding.<PlayerVodBackButtonTopBinding>inflateInternal(inflater, AppResources.layout.player_vod_backbutton_top_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerVodBackButtonTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerVodBackButtonTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlayerVodBackButtonTopBinding>inflateInternal(inflater, AppResources.layout.player_vod_backbutton_top_view, null, false, component);
  }
}
