/*
 * Holds the two views of the schedule filter program-name layout, a program-name TextView and the
 * root ConstraintLayout, as final fields with no bound variables. The static inflate overloads are
 * the entry point. Each reaches ViewDataBinding.inflateInternal with this layout resource, and the
 * overloads without a component argument use DataBindingUtil's default.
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

import com.velbenor.AppResources;

public abstract class ScheduleFilterProgramNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView programNameText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Views bind by position, programNameText first and rootLayout second. The field count goes to
   * ViewDataBinding as is.
   */
  protected ScheduleFilterProgramNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView programNameText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.programNameText = programNameText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ScheduleFilterProgramNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers choose only the parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleFilterProgramNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree is added to root. With false, root only
    // lends its layout params.
    return ViewDataBinding.<ScheduleFilterProgramNameBinding>inflateInternal(inflater, AppResources.layout.view_schedule_filter_program_name, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleFilterProgramNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload below, keeping the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleFilterProgramNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is detached and has no parent layout params
    // until the caller adds getRoot() to a container.
    return ViewDataBinding.<ScheduleFilterProgramNameBinding>inflateInternal(inflater, AppResources.layout.view_schedule_filter_program_name, null, false, component);
  }
}
