/*
 * Abstract data-binding class for a calendar date row that holds three TextViews and a CardView.
 * The inflate overloads all end in ViewDataBinding.inflateInternal with this layout id. The
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent, then delegate to
 * the deprecated overloads that take an explicit component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class CalendarDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final CardView cardView;
  @NonNull
  public final TextView dayView;

  /**
   * The parameter order is dayView, dateText, dayText, cardView, which differs from the field
   * declaration order. Each view is assigned by name, so callers must pass the views in this
   * order.
   */
  protected CalendarDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayView,
      TextView dateText, TextView dayText, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayView = dayView;
    this.dateText = dateText;
    this.dayText = dayText;
    this.cardView = cardView;
  }

  @NonNull
  public static CalendarDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attach is false, so the inflated view is returned detached.
    return ViewDataBinding.<CalendarDateBinding>inflateInternal(inflater, AppResources.layout.rowview_mbrd07a_calendar_date, null, false, component);
  }

  @NonNull
  public static CalendarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<CalendarDateBinding>inflateInternal(inflater, AppResources.layout.rowview_mbrd07a_calendar_date, root, attachToRoot, component);
  }
}
