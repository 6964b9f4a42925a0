/*
 * Exposes the divider, the container and the CustomRecyclerView of the calendar tab layout, and
 * inflates view_mbrd07a_calendar_tab. The class declares no binding variables, so callers
 * configure the list directly through calendarTabList after inflation. Every inflate overload
 * resolves to ViewDataBinding.inflateInternal, and the variants without a component argument use
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.view.CustomRecyclerView;

public abstract class Mbrd07aCalendarTabBinding extends ViewDataBinding {
  public final View calendarTabDivider;

  public final ConstraintLayout calendarTabLayout;

  public final CustomRecyclerView calendarTabList;

  /**
   * The constructor arguments arrive in the same order as the field declarations, and each is
   * stored once into a final field.
   */
  protected Mbrd07aCalendarTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View calendarTabDivider, ConstraintLayout calendarTabLayout,
      CustomRecyclerView calendarTabList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarTabDivider = calendarTabDivider;
    this.calendarTabLayout = calendarTabLayout;
    this.calendarTabList = calendarTabList;
  }

  @NonNull
  public static Mbrd07aCalendarTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Mbrd07aCalendarTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true places the view inside root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<Mbrd07aCalendarTabBinding>inflateInternal(inflater, AppResources.layout.view_mbrd07a_calendar_tab, root, attachToRoot, component);
  }

  @NonNull
  public static Mbrd07aCalendarTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Mbrd07aCalendarTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<Mbrd07aCalendarTabBinding>inflateInternal(inflater, AppResources.layout.view_mbrd07a_calendar_tab, null, false, component);
  }
}
