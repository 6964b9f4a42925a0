/*
 * Binds the views of the module_pgm_notification_b layout to final fields: a title TextView, a
 * container FrameLayout and a CustomRecyclerView. The layout declares no binding variables.
 * Instances are created only through the static inflate overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal. The overloads without a component argument delegate with
 * DataBindingUtil's default component.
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

import com.velbenor.AppResources;
import com.velbenor.common.view.CustomRecyclerView;

public abstract class ModulePgmNotificationBBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomRecyclerView recyclerView;

  /**
   * Each view parameter has a different type, so a misordered call fails to compile instead of
   * binding the wrong view.
   */
  protected ModulePgmNotificationBBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, FrameLayout container, CustomRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ModulePgmNotificationBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModulePgmNotificationBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added under root. With false, root only
    // supplies layout params.
    return ViewDataBinding.<ModulePgmNotificationBBinding>inflateInternal(inflater, AppResources.layout.module_pgm_notification_b, root, attachToRoot, component);
  }

  @NonNull
  public static ModulePgmNotificationBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModulePgmNotificationBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ModulePgmNotificationBBinding>inflateInternal(inflater, AppResources.layout.module_pgm_notification_b, null, false, component);
  }
}
