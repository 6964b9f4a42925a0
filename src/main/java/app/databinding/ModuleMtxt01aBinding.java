/*
 * Abstract data-binding class for the module_mtxt01a layout, exposing seven child views as public
 * final fields for a concrete subclass to fill. Callers create it only through the static inflate
 * overloads. The overloads without a component fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal.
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

public abstract class ModuleMtxt01aBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView txtContent;
  @NonNull
  public final TextView txtTitle;
  @NonNull
  public final View viewSpace;

  /**
   * Parameter order differs from field order: viewSpace, txtTitle and txtContent come first and
   * divider comes last. Views are passed by position, so swapping two of the four TextViews would
   * still compile but would bind the wrong views.
   */
  protected ModuleMtxt01aBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewSpace,
      TextView txtTitle,
      TextView txtContent,
      ConstraintLayout container, TextView descriptionText, TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewSpace = viewSpace;
    this.txtTitle = txtTitle;
    this.txtContent = txtContent;
    this.container = container;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.titleText = titleText;
  }

  @NonNull
  public static ModuleMtxt01aBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMtxt01aBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleMtxt01aBinding>inflateInternal(inflater, AppResources.layout.module_mtxt01a, null, false, component);
  }

  @NonNull
  public static ModuleMtxt01aBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMtxt01aBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When parent is non-null and attachToParent is false, parent only supplies layout parameters
    // and the inflated root stays detached.
    return ViewDataBinding.<ModuleMtxt01aBinding>inflateInternal(inflater, AppResources.layout.module_mtxt01a, parent, attachToParent, component);
  }
}
