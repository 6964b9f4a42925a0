/*
 * Holds the CustomProgressBar fields of the player type A middle loading layout and a loading-view
 * variable. The variable has an abstract setter, implemented by a concrete subclass, and a getter
 * that returns the stored field. Instances come from the static inflate overloads, which all reach
 * ViewDataBinding.inflateInternal with one layout resource. They differ only in parent, attach
 * flag and binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.progressbar.CustomProgressBar;
import com.velbenor.common.player.view.middle.PlayerTypeAMiddleLoadingView;

public abstract class PlayerTypeAMiddleLoadingBinding extends ViewDataBinding {
  @NonNull
  public final CustomProgressBar progressBar;
  @NonNull
  public final CustomProgressBar progressbar;

  /**
   * getLoadingView returns this field directly, so it reads null until something assigns it.
   */
  protected PlayerTypeAMiddleLoadingView mLoadingView;

  /**
   * Both view parameters have the same type, so only position decides the target: the first goes
   * to progressbar and the second to progressBar.
   */
  protected PlayerTypeAMiddleLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount
        , CustomProgressBar progressbar, CustomProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressbar = progressbar;
    this.progressBar = progressBar;
  }

  /**
   * Abstract, so every instance returned by inflate is a concrete subclass implementing it.
   */
  public abstract void setLoadingView(@Nullable PlayerTypeAMiddleLoadingView loadingView);
  @Nullable
  public PlayerTypeAMiddleLoadingView getLoadingView() {
      return mLoadingView;
  }

  @NonNull
  public static PlayerTypeAMiddleLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerTypeAMiddleLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree joins root. Otherwise root only
    // supplies layout params.
    return ViewDataBinding.<PlayerTypeAMiddleLoadingBinding>inflateInternal(inflater, AppResources.layout.view_player_type_a_middle_loading, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerTypeAMiddleLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload below, still with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerTypeAMiddleLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view. The caller must add getRoot() to a
    // container.
    return ViewDataBinding.<PlayerTypeAMiddleLoadingBinding>inflateInternal(inflater, AppResources.layout.view_player_type_a_middle_loading, null, false, component);
  }
}
