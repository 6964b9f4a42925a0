/*
 * Wraps the filter_dropdown_item layout, whose only held view is the label TextView, and creates
 * bindings for it through static inflate methods. The overloads without a component use
 * DataBindingUtil's default one and forward to the versions that call inflateInternal with the
 * layout id.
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

public abstract class FilterDropdownItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  protected FilterDropdownItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  @NonNull
  public static FilterDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a ViewDataBinding, so this cast relies on the layout id naming a
    // layout bound to this class.
    return (FilterDropdownItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.filter_dropdown_item, root, attachToRoot, component);
  }

  @NonNull
  public static FilterDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and the caller must add it.
    return (FilterDropdownItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.filter_dropdown_item, null, false, component);
  }
}
