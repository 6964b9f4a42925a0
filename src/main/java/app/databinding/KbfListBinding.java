/*
 * An abstract binding for a list layout made of a ViewSwitcher inside a constraint container, with
 * no variables. A subclass passes the two views to the constructor, which stores them in public
 * final fields. Every static inflate overload ends in inflateInternal with this layout id, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class KbfListBinding extends ViewDataBinding {
  @NonNull
  public final ViewSwitcher switcher;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The switcher comes before the container, matching the field order.
   */
  protected KbfListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewSwitcher switcher, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switcher = switcher;
    this.container = container;
  }

  @NonNull
  public static KbfListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KbfListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // The parent and attach flag go unchanged to inflateInternal.
    return ViewDataBinding.<KbfListBinding>inflateInternal(inflater, AppResources.layout.view_kbf_list, parent, attachToParent, component);
  }

  @NonNull
  public static KbfListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KbfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached inflate, with no parent and no attach.
    return ViewDataBinding.<KbfListBinding>inflateInternal(inflater, AppResources.layout.view_kbf_list, null, false, component);
  }
}
