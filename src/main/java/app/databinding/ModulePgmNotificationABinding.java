/*
 * Abstract data-binding class for the module_pgm_notification_a layout, holding a title TextView,
 * a FrameLayout and a RecyclerView for a concrete subclass to supply. Its static inflate overloads
 * all end in ViewDataBinding.inflateInternal with that layout id, using DataBindingUtil's default
 * component when the caller gives none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;

public abstract class ModulePgmNotificationABinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its set of observed fields.
   * The three views arrive in title, frame, list order, not in the order the fields are declared.
   */
  protected ModulePgmNotificationABinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, FrameLayout frame, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.frame = frame;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ModulePgmNotificationABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModulePgmNotificationABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes have nothing to apply to until the
    // caller attaches the root somewhere.
    return ViewDataBinding.<ModulePgmNotificationABinding>inflateInternal(inflater, AppResources.layout.module_pgm_notification_a, null, false, component);
  }

  @NonNull
  public static ModulePgmNotificationABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModulePgmNotificationABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ModulePgmNotificationABinding>inflateInternal(inflater, AppResources.layout.module_pgm_notification_a, parent, attachToParent, component);
  }
}
