/*
 * An abstract binding for a program title layout with channel, title and sub texts, and no
 * variables. The constructor stores the three text views a subclass passes. Each static inflate
 * overload ends in inflateInternal with this layout, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class SchedulePgmTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subText;
  @NonNull
  public final TextView channel;

  /**
   * channel comes first among the parameters even though its field is declared last. All three
   * parameters are TextView, so a wrong order compiles and silently swaps which view each field
   * points to.
   */
  protected SchedulePgmTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView channel,
      TextView titleText, TextView subText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channel = channel;
    this.titleText = titleText;
    this.subText = subText;
  }

  @NonNull
  public static SchedulePgmTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SchedulePgmTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent and attach flag go unchanged to inflateInternal.
    return ViewDataBinding.<SchedulePgmTitleBinding>inflateInternal(inflater, AppResources.layout.view_schedule_pgm_title_view, parent, attachToParent, component);
  }

  @NonNull
  public static SchedulePgmTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SchedulePgmTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and no attach.
    return ViewDataBinding.<SchedulePgmTitleBinding>inflateInternal(inflater, AppResources.layout.view_schedule_pgm_title_view, null, false, component);
  }
}
