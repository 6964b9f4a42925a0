/*
 * Binding holder for a schedule tooltip layout: a close button, a RelativeLayout root and the
 * binding of the tooltip content. The content is held as a ScheduleToolTipBinding3 rather than as
 * a view, so its own views are reached through that binding. Inflation goes through
 * ViewDataBinding.inflateInternal with the layout resource, using DataBindingUtil's default
 * component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class ScheduleToolTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ScheduleToolTipBinding3 toolTipContent;

  /**
   * The arguments come as close button, content binding and root layout, in that order, and the
   * content binding is stored as given.
   */
  protected ScheduleToolTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, ScheduleToolTipBinding3 toolTipContent, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.toolTipContent = toolTipContent;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ScheduleToolTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object unused) {
    // With a null parent and attachToRoot false the tooltip view is detached and has no parent
    // layout params.
    return ViewDataBinding.<ScheduleToolTipBinding>inflateInternal(inflater, AppResources.layout.view_schedule_tool_tip, null, false, unused);
  }

  @NonNull
  public static ScheduleToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object unused) {
    return ViewDataBinding.<ScheduleToolTipBinding>inflateInternal(inflater, AppResources.layout.view_schedule_tool_tip, root, attachToRoot, unused);
  }
}
