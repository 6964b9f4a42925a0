/*
 * Holds typed references to a NestedScrollableWrapper and a CustomRecyclerView of a schedule date
 * layout, and inflates that layout. Each overload without a component argument fills in the
 * default component and passes on to its deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal with the fixed layout id and casts the result.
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
import com.velbenor.cjmall.common.view.NestedScrollableWrapper;
import com.velbenor.common.view.CustomRecyclerView;

/**
 * Abstract, so callers get instances through the inflate factories; there is no bind(View)
 * factory.
 */
public abstract class ScheduleDateBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollableWrapper scrollWrapper;

  @NonNull
  public final CustomRecyclerView recyclerView;

  /**
   * Views are stored in the order the parameters are declared: the wrapper first, then the list.
   */
  protected ScheduleDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollableWrapper scrollWrapper, CustomRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollWrapper = scrollWrapper;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ScheduleDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} version instead.
   */
  @NonNull
  @Deprecated
  public static ScheduleDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding made for layout_schedule_date is not a
    // subtype of this class.
    return (ScheduleDateBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_schedule_date, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ScheduleDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater)} version instead.
   */
  @NonNull
  @Deprecated
  public static ScheduleDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the root comes back unattached, and the caller must add it to a
    // view tree.
    return (ScheduleDateBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_schedule_date, null, false, bindingComponent);
  }
}
