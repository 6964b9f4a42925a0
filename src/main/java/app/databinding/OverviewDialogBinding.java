/*
 * Declares the binding type for the overview dialog layout and exposes its root, close button,
 * title and list views as final fields set once by the constructor. Each static inflate and bind
 * overload ends in a library call that receives this layout id. Calls without a component argument
 * fill in DataBindingUtil's default component and delegate to the overload that takes one. The
 * library chooses the concrete subclass from the layout id and fills these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;

public abstract class OverviewDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView list;

  /**
   * Subclasses pass the views already found in the inflated layout; _localFieldCount is the number
   * of observable fields the subclass will watch.
   */
  protected OverviewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageButton closeButton, TextView title, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.title = title;
    this.list = list;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root, so root must then be non-null.
   */
  @NonNull
  public static OverviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OverviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library builds for this layout id, cast to this type.
    return ViewDataBinding.<OverviewDialogBinding>inflateInternal(inflater, AppResources.layout.dialog_mbnr01a_overview, root, attachToRoot, component);
  }

  @NonNull
  public static OverviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OverviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout params from a parent are not applied to
    // the root.
    return ViewDataBinding.<OverviewDialogBinding>inflateInternal(inflater, AppResources.layout.dialog_mbnr01a_overview, null, false, component);
  }

  public static OverviewDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fails at the cast if the view was inflated from a layout whose binding is not this type.
   */
  public static OverviewDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (OverviewDialogBinding)bind(component, view, AppResources.layout.dialog_mbnr01a_overview);
  }
}
