/*
 * Declares the binding type for the countdown-alarm view layout and holds its 17 views as final
 * fields set once by the constructor. Instances only come from the inflate overloads, because this
 * type declares no bind method. Overloads without a component argument use DataBindingUtil's
 * default component and forward to the overload that passes the layout id to inflateInternal,
 * which creates the concrete binding for that id.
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

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;

public abstract class PurpleDotCountdownAlarmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RadiusConstraintLayout radiusLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RadiusConstraintLayout radiusLayoutSecond;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView note;
  @NonNull
  public final RadiusConstraintLayout alarmLayout;
  @NonNull
  public final RadiusConstraintLayout channelLayout;
  @NonNull
  public final ConstraintLayout countDown;
  @NonNull
  public final TextView title;

  /**
   * Parameters are ordered differently from the field declarations: title, countDown,
   * channelLayout and alarmLayout come before imageView. A subclass must follow this parameter
   * order, or views of the same type are swapped without any error.
   */
  protected PurpleDotCountdownAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title,
      ConstraintLayout countDown,
      RadiusConstraintLayout channelLayout,
      RadiusConstraintLayout alarmLayout,
      ImageView imageView, RadiusConstraintLayout radiusLayout, TextView titleText,
      RadiusConstraintLayout radiusLayoutSecond, TextView subtitleText,
      ConstraintLayout rootLayout, TextView label, TextView value, TextView caption,
      TextView detail, TextView hint, TextView footer, TextView note) {
    // The superclass stores the component and root before any view field is set, so none of these
    // fields is read during super().
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.countDown = countDown;
    this.channelLayout = channelLayout;
    this.alarmLayout = alarmLayout;
    this.imageView = imageView;
    this.radiusLayout = radiusLayout;
    this.titleText = titleText;
    this.radiusLayoutSecond = radiusLayoutSecond;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
    this.label = label;
    this.value = value;
    this.caption = caption;
    this.detail = detail;
    this.hint = hint;
    this.footer = footer;
    this.note = note;
  }

  /**
   * When attachToRoot is true the root view is added to root, so root must be non-null in that
   * case.
   */
  @NonNull
  public static PurpleDotCountdownAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurpleDotCountdownAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is the binding the library creates for this layout id, cast to this
    // abstract type.
    return ViewDataBinding.<PurpleDotCountdownAlarmBinding>inflateInternal(inflater, AppResources.layout.view_purple_dot_countdown_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static PurpleDotCountdownAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurpleDotCountdownAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so parent layout params are not applied and nothing is attached.
    return ViewDataBinding.<PurpleDotCountdownAlarmBinding>inflateInternal(inflater, AppResources.layout.view_purple_dot_countdown_alarm, null, false, component);
  }
}
