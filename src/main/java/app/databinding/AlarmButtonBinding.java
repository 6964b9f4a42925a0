/*
 * Holds typed references to the four views of the alarm button layout and creates them through
 * static inflate overloads. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones. Those hand the layout resource to
 * ViewDataBinding.inflateInternal, which returns the binding the data-binding runtime builds for
 * that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velbenor.AppResources;

public abstract class AlarmButtonBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView alarmAnimation;

  @NonNull
  public final ImageView alarmIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Subclasses must pass the views in this parameter order, which differs from the field order,
   * while the local field count goes unchanged to the superclass.
   */
  protected AlarmButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleText, LottieAnimationView alarmAnimation,
      ImageView alarmIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.alarmAnimation = alarmAnimation;
    this.alarmIcon = alarmIcon;
  }

  @NonNull
  public static AlarmButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlarmButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object unused) {
    // With a null parent and attachToRoot false, the inflated root stays detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<AlarmButtonBinding>inflateInternal(inflater, AppResources.layout.view_mbnr07a_alarm_button, null, false, unused);
  }

  @NonNull
  public static AlarmButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlarmButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object unused) {
    return ViewDataBinding.<AlarmButtonBinding>inflateInternal(inflater, AppResources.layout.view_mbnr07a_alarm_button, root, attachToRoot, unused);
  }
}
