/*
 * Exposes the icon, container, text and a plain focus View of a schedule tooltip layout, and
 * offers static inflate methods for it. The overloads without a component use DataBindingUtil's
 * default component, and all of them route through inflateInternal with the same layout resource.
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

public abstract class ScheduleToolTipBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final ConstraintLayout tipContainer;

  @NonNull
  public final TextView tipText;
  @NonNull
  public final View focusView;

  /**
   * focusView comes first in the parameter list, unlike the field order, so callers must follow
   * this order when passing the located views.
   */
  protected ScheduleToolTipBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      View focusView,
      ImageView tipIcon, ConstraintLayout tipContainer, TextView tipText) {
    // Base setup must come before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.focusView = focusView;
    this.tipIcon = tipIcon;
    this.tipContainer = tipContainer;
    this.tipText = tipText;
  }

  @NonNull
  public static ScheduleToolTipBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleToolTipBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads use this tooltip layout, so change them together.
    return ViewDataBinding.<ScheduleToolTipBinding3>inflateInternal(inflater, AppResources.layout.view_schedule_tool_tip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleToolTipBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleToolTipBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ScheduleToolTipBinding3>inflateInternal(inflater, AppResources.layout.view_schedule_tool_tip_layout, null, false, component);
  }
}
