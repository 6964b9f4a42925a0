/*
 * Declares six view fields for the fragment_schedule_main layout, among them a
 * LottieAnimationView, a ScheduleMainView and two TextViews, plus static factories that inflate
 * the layout into a binding. Because the class is abstract, inflateInternal must produce a
 * concrete subclass that fills the fields through the protected constructor. The inflate overloads
 * come in two pairs: one uses DataBindingUtil's default component, and a deprecated one takes the
 * component explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velbenor.AppResources;
import com.velbenor.cjmall.schedule.view.ScheduleMainView;

public abstract class ScheduleMainBinding2 extends ViewDataBinding {

  /**
   * These fields carry no nullability annotation, so the type itself gives callers no promise that
   * each one is non-null.
   */
  public final ConstraintLayout constraintLayout;

  public final RelativeLayout relativeLayout;

  public final LottieAnimationView lottieView;

  public final ScheduleMainView scheduleMainView;

  public final TextView titleText;

  public final TextView contentText;

  protected ScheduleMainBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, RelativeLayout relativeLayout,
      LottieAnimationView lottieView, ScheduleMainView scheduleMainView, TextView titleText,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.relativeLayout = relativeLayout;
    this.lottieView = lottieView;
    this.scheduleMainView = scheduleMainView;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  @NonNull
  public static ScheduleMainBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleMainBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root, but the returned binding is for the
    // inflated layout, not for root; with false, root only supplies layout parameters.
    return ViewDataBinding.<ScheduleMainBinding2>inflateInternal(inflater, AppResources.layout.fragment_schedule_main, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleMainBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleMainBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScheduleMainBinding2>inflateInternal(inflater, AppResources.layout.fragment_schedule_main, null, false, component);
  }
}
