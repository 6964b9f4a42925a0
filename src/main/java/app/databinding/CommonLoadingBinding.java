/*
 * Gives typed access to the three views of the common loading layout: a Lottie animation view, its
 * RelativeLayout container and a message TextView. It has no bound variables. Instances come only
 * from the static inflate overloads. All of them reach ViewDataBinding.inflateInternal with the
 * same layout resource and differ only in parent, attach flag and component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velbenor.AppResources;

public abstract class CommonLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final TextView messageText;

  /**
   * Stores the views in positional order, loadingView then loadingContainer then messageText. The
   * field count goes to ViewDataBinding unchanged.
   */
  protected CommonLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loadingView, RelativeLayout loadingContainer, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.loadingContainer = loadingContainer;
    this.messageText = messageText;
  }

  @NonNull
  public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers only pick the parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree is added to root. Otherwise root, if
    // given, only provides layout params.
    return ViewDataBinding.<CommonLoadingBinding>inflateInternal(inflater, AppResources.layout.view_common_loading, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload below, still using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached. The caller must add getRoot() to a
    // container.
    return ViewDataBinding.<CommonLoadingBinding>inflateInternal(inflater, AppResources.layout.view_common_loading, null, false, component);
  }
}
