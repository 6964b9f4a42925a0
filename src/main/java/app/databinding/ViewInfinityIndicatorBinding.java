/*
 * Typed handle for the view_infinity_indicator data-binding layout, whose only exposed view is a
 * LinearLayout named container. The inflate overloads build it. They default the binding component
 * when none is given and pass this layout id to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class ViewInfinityIndicatorBinding extends ViewDataBinding {

  public final LinearLayout container;

  /**
   * Subclasses pass the located LinearLayout here, and the other three arguments go unchanged to
   * ViewDataBinding.
   */
  protected ViewInfinityIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ViewInfinityIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInfinityIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that the binding inflated from this layout id is of this type.
    return (ViewInfinityIndicatorBinding)inflateInternal(inflater, AppResources.layout.view_infinity_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInfinityIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInfinityIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a ViewGroup.
    return (ViewInfinityIndicatorBinding)inflateInternal(inflater, AppResources.layout.view_infinity_indicator, null, false, component);
  }
}
