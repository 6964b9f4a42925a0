/*
 * Abstract binding for a player error overlay, made of a container, two text views, a retry button
 * and a bound view object. setView is left to subclasses. getView only returns mView, which stays
 * null until something assigns it. The inflate overloads all end in inflateInternal with one
 * layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.player.view.middle.PlayerTypeAMiddleErrorView;

public abstract class PlayerMiddleErrorBinding extends ViewDataBinding {

  public final ConstraintLayout container;

  public final TextView message;

  public final Button retryButton;
  public final TextView tvErrorMsg;

  /**
   * Holds the bound view object. It is protected so that subclass code behind setView can store
   * it.
   */
  protected PlayerTypeAMiddleErrorView mView;

  /**
   * tvErrorMsg comes first and message comes last. Both are TextView, so a subclass that swaps
   * them compiles without error but fills the wrong fields.
   */
  protected PlayerMiddleErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvErrorMsg,
      Button retryButton, ConstraintLayout container, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvErrorMsg = tvErrorMsg;
    this.retryButton = retryButton;
    this.container = container;
    this.message = message;
  }

  public abstract void setView(PlayerTypeAMiddleErrorView view);
  @Nullable
  public PlayerTypeAMiddleErrorView getView() {
      // Returns null if no view has been stored yet.
      return mView;
  }

  @NonNull
  public static PlayerMiddleErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerMiddleErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerMiddleErrorBinding>inflateInternal(inflater, AppResources.layout.view_player_type_a_middle_error, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerMiddleErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerMiddleErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must attach the returned root.
    return ViewDataBinding.<PlayerMiddleErrorBinding>inflateInternal(inflater, AppResources.layout.view_player_type_a_middle_error, null, false, component);
  }
}
