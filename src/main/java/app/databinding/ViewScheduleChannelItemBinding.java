/*
 * Declares the abstract holder for the view_schedule_channel_item layout, whose single title text
 * view is fixed by the protected constructor. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id; the overloads lacking a component argument
 * supply DataBindingUtil's default component, and the ones lacking a root return a detached view
 * tree.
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

/**
 * Single-field holder for view_schedule_channel_item. tvTitle is assigned once in the
 * constructor.
 */
public abstract class ViewScheduleChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected ViewScheduleChannelItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with no parent and the default component, so the returned root has no layout params
   * from a container.
   */
  @NonNull
  public static ViewScheduleChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewScheduleChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewScheduleChannelItemBinding>inflateInternal(inflater, AppResources.layout.view_schedule_channel_item, null, false, component);
  }

  /**
   * root and attachToRoot reach inflateInternal unchanged; with false, root only sizes the view's
   * layout params.
   */
  @NonNull
  public static ViewScheduleChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewScheduleChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewScheduleChannelItemBinding>inflateInternal(inflater, AppResources.layout.view_schedule_channel_item, root, attachToRoot, component);
  }
}
