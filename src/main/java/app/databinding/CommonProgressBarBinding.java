/*
 * Binds the view_common_progressbar layout, exposing a RelativeLayout root and two
 * LottieAnimationView fields, commonProgressbar and lottieView. Construction and the inflate
 * overloads only forward references and arguments; all inflation goes through inflateInternal in
 * the last overload.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velbenor.R;

public abstract class CommonProgressBarBinding extends ViewDataBinding {
  public final LottieAnimationView lottieView;

  public final RelativeLayout rootLayout;
  public final LottieAnimationView commonProgressbar;

  /**
   * commonProgressbar and lottieView have the same type, so only their position in this parameter
   * list tells them apart; the order here differs from the order of the field declarations above.
   */
  protected CommonProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView commonProgressbar,
      LottieAnimationView lottieView, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonProgressbar = commonProgressbar;
    this.lottieView = lottieView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static CommonProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true LayoutInflater adds the inflated view to root; with false, root only
   * supplies its LayoutParams.
   */
  @NonNull
  public static CommonProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CommonProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonProgressBarBinding>inflateInternal(inflater, R.layout.view_common_progressbar, root, attachToRoot, component);
  }
}
