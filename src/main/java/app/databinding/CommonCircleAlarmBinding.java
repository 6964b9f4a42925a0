/*
 * Holds typed references to the views of the view_common_circle_alarm layout and offers four
 * static inflate entry points, each ending in ViewDataBinding.inflateInternal with that layout id.
 * A concrete subclass finds the views and passes them to the protected constructor, which only
 * stores them; no variables or binding logic live here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class CommonCircleAlarmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final AppCompatImageView alarmIcon;

  @NonNull
  public final AppCompatImageView alarmBadge;
  @NonNull
  public final android.widget.TextView alarmOffButton;
  @NonNull
  public final android.widget.TextView alarmOnButton;
  /**
   * This field and the three that follow are typed only as View, so anything beyond visibility,
   * click and layout calls needs a cast.
   */
  @NonNull
  public final View notRegisteredView;
  @NonNull
  public final View registerAlarmView;
  @NonNull
  public final View registeredView;
  @NonNull
  public final View unregisterAlarmView;

  /**
   * Parameters come in a different order from the field declarations, so a subclass must pass the
   * views in exactly this sequence; swapping two View arguments still compiles but stores each
   * view in the wrong field.
   */
  protected CommonCircleAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View unregisterAlarmView,
      View registeredView,
      View registerAlarmView,
      View notRegisteredView,
      android.widget.TextView alarmOnButton,
      android.widget.TextView alarmOffButton,
      LinearLayout leftLayout, LinearLayout rightLayout, AppCompatImageView alarmIcon,
      AppCompatImageView alarmBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unregisterAlarmView = unregisterAlarmView;
    this.registeredView = registeredView;
    this.registerAlarmView = registerAlarmView;
    this.notRegisteredView = notRegisteredView;
    this.alarmOnButton = alarmOnButton;
    this.alarmOffButton = alarmOffButton;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.alarmIcon = alarmIcon;
    this.alarmBadge = alarmBadge;
  }

  @NonNull
  public static CommonCircleAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; with attachToRoot false the root only supplies layout
    // parameters, as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonCircleAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id against the given parent and returns its binding
    // typed as this class.
    return ViewDataBinding.<CommonCircleAlarmBinding>inflateInternal(inflater, AppResources.layout.view_common_circle_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static CommonCircleAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonCircleAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the returned root has no parent and no container layout
    // parameters; the caller must add it somewhere.
    return ViewDataBinding.<CommonCircleAlarmBinding>inflateInternal(inflater, AppResources.layout.view_common_circle_alarm, null, false, component);
  }
}
