/*
 * Abstract binding that holds the views of a middle loading layout: a container, two Lottie
 * animation views, and a protected slot for a loading view object. Callers get an instance only
 * through the inflate overloads. Each overload ends in inflateInternal with the same layout
 * resource and returns the concrete subclass that the data binding runtime creates for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velbenor.AppResources;
import com.velbenor.cjmall.mlc.presentation.component.controlview.MLCLoadingView;

public abstract class MlcMiddleLoadingBinding extends ViewDataBinding {

  public final ConstraintLayout container;

  public final LottieAnimationView lottieView;
  public final LottieAnimationView loadingLottieView;

  /**
   * Protected and with no accessor in this class, so only subclasses read or write it.
   */
  protected MLCLoadingView mLoadingView;

  /**
   * The constructor takes loadingLottieView before lottieView. Both have the same type, so a
   * subclass that passes them swapped still compiles and binds the wrong animation to each field.
   */
  protected MlcMiddleLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loadingLottieView,
      LottieAnimationView lottieView, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLottieView = loadingLottieView;
    this.lottieView = lottieView;
    this.container = container;
  }

  @NonNull
  public static MlcMiddleLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so binding adapters registered there apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MlcMiddleLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<MlcMiddleLoadingBinding>inflateInternal(inflater, AppResources.layout.view_mlc_middle_loading, root, attachToRoot, component);
  }

  @NonNull
  public static MlcMiddleLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MlcMiddleLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no parent layout parameters until the caller adds it
    // somewhere.
    return ViewDataBinding.<MlcMiddleLoadingBinding>inflateInternal(inflater, AppResources.layout.view_mlc_middle_loading, null, false, component);
  }
}
