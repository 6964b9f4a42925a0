/*
 * Exposes the root ConstraintLayout, title and subtitle labels and a Lottie animation view from
 * the view_mbrd10a_bd_info layout. No layout variables are declared, so callers set the texts and
 * drive the animation through the fields after they get the binding from an inflate overload.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velbenor.AppResources;

public abstract class ViewMbrd10aBdInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView textTitle;

  /**
   * LottieAnimationView from the Lottie library; playback is controlled by calls on this field,
   * such as playAnimation.
   */
  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final TextView textSubtitle;

  /**
   * Both TextViews share a type, so textTitle and textSubtitle must stay in this order, matched to
   * the assignments below.
   */
  protected ViewMbrd10aBdInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, TextView textTitle, LottieAnimationView lottieAnimation,
      TextView textSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.textTitle = textTitle;
    this.lottieAnimation = lottieAnimation;
    this.textSubtitle = textSubtitle;
  }

  @NonNull
  public static ViewMbrd10aBdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMbrd10aBdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, AppResources.layout.view_mbrd10a_bd_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMbrd10aBdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: ends in a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMbrd10aBdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, AppResources.layout.view_mbrd10a_bd_info, null, false, component);
  }
}
