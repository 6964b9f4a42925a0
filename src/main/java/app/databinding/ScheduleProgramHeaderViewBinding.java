/*
 * Declares the binding for a schedule program header layout. It exposes one header view and no
 * bindable variables, and its static inflate overloads all resolve to inflateInternal on that
 * layout.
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

public abstract class ScheduleProgramHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final View headerView;

  /**
   * headerView is the only view kept, and the subclass supplies it after mapping the layout.
   */
  protected ScheduleProgramHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
  }

  @NonNull
  public static ScheduleProgramHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in DataBindingUtil's default component, which is null unless
    // one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleProgramHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleProgramHeaderViewBinding>inflateInternal(inflater, AppResources.layout.view_schedule_pgm_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleProgramHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleProgramHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and a false attach flag, the header is returned detached and its root
    // layout params are not applied.
    return ViewDataBinding.<ScheduleProgramHeaderViewBinding>inflateInternal(inflater, AppResources.layout.view_schedule_pgm_header_view, null, false, component);
  }
}
