/*
 * Abstract binding with a single channel name text view for a schedule filter layout. It declares
 * no variables, so callers set the text on channelName directly. Each inflate overload ends in
 * inflateInternal with the same layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class ScheduleFilterChannelBinding extends ViewDataBinding {

  public final TextView channelName;

  /**
   * Passes _localFieldCount on to ViewDataBinding unchanged and keeps the one view in its field.
   */
  protected ScheduleFilterChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView channelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelName = channelName;
  }

  @NonNull
  public static ScheduleFilterChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleFilterChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ScheduleFilterChannelBinding>inflateInternal(inflater, AppResources.layout.view_schedule_filter_program_channel, root, attachToRoot, component
        );
  }

  @NonNull
  public static ScheduleFilterChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleFilterChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller adds the returned root.
    return ViewDataBinding.<ScheduleFilterChannelBinding>inflateInternal(inflater, AppResources.layout.view_schedule_filter_program_channel, null, false, component
        );
  }
}
