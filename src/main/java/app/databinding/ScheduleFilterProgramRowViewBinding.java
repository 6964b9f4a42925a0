/*
 * Abstract data binding for the schedule filter's program row layout, exposing a LinearLayout
 * root, a ConstraintLayout content area and a title text. A subclass fills the fields through the
 * protected constructor. The four static inflate overloads all load
 * view_schedule_filter_program_row_view through inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class ScheduleFilterProgramRowViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  protected ScheduleFilterProgramRowViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, ConstraintLayout contentLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static ScheduleFilterProgramRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which the deprecated overload instead takes from
    // the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleFilterProgramRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the row is added to that parent as part of inflation.
    return ViewDataBinding.<ScheduleFilterProgramRowViewBinding>inflateInternal(inflater, AppResources.layout.view_schedule_filter_program_row_view, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleFilterProgramRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleFilterProgramRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the row comes back unattached and the caller must add
    // it to a parent.
    return ViewDataBinding.<ScheduleFilterProgramRowViewBinding>inflateInternal(inflater, AppResources.layout.view_schedule_filter_program_row_view, null, false, component);
  }
}
