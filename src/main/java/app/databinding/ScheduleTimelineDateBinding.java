/*
 * Holds typed references to a schedule timeline date row, made of a root layout and a date text,
 * and provides the inflate entry points for that layout. No variables are declared. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with view_schedule_timeline_date, and the
 * shorter ones supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

/**
 * No variables.
 */
public abstract class ScheduleTimelineDateBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Public final references, assigned once by the constructor.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView dateText;

  /**
   * A subclass supplies its observed field count and the two views in this order.
   */
  protected ScheduleTimelineDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.widget.TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.dateText = dateText;
  }

  @NonNull
  public static ScheduleTimelineDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleTimelineDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<ScheduleTimelineDateBinding>inflateInternal(inflater, AppResources.layout.view_schedule_timeline_date, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleTimelineDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleTimelineDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ScheduleTimelineDateBinding>inflateInternal(inflater, AppResources.layout.view_schedule_timeline_date, null, false, component);
  }
}
