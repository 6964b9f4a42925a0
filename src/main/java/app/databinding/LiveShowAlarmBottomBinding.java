/*
 * Abstract data-binding class for an alarm strip that holds an icon inside a ConstraintLayout. The
 * inflate overloads chain toward ViewDataBinding.inflateInternal for one layout id. They supply
 * DataBindingUtil.getDefaultComponent when no component is passed, and a null parent with no
 * attaching when no parent is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class LiveShowAlarmBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alarmIcon;

  @NonNull
  public final ConstraintLayout alarmLayout;

  /**
   * Only the two views are stored; the remaining arguments go to ViewDataBinding.
   */
  protected LiveShowAlarmBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alarmIcon, ConstraintLayout alarmLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmIcon = alarmIcon;
    this.alarmLayout = alarmLayout;
  }

  @NonNull
  public static LiveShowAlarmBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveShowAlarmBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<LiveShowAlarmBottomBinding>inflateInternal(inflater, AppResources.layout.view_live_show_alarm_bottom, null, false, component);
  }

  @NonNull
  public static LiveShowAlarmBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveShowAlarmBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null, and when it is, nothing is attached whatever attachToRoot says.
    return ViewDataBinding.<LiveShowAlarmBottomBinding>inflateInternal(inflater, AppResources.layout.view_live_show_alarm_bottom, root, attachToRoot, component);
  }
}
