/*
 * Holds typed references to the schedule date item's image, root layout and two text views, and
 * inflates that layout through four overloads. All of them converge on
 * ViewDataBinding.inflateInternal with the same layout id. The overloads without a component use
 * DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class ScheduleDateItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView tvDayOfWeek;

  /**
   * Subclasses supply the views in the order image, root, date text, day-of-week text. The two
   * TextViews can be swapped without a compile error.
   */
  protected ScheduleDateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImage, ConstraintLayout layoutRoot, TextView dateText, TextView tvDayOfWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.layoutRoot = layoutRoot;
    this.dateText = dateText;
    this.tvDayOfWeek = tvDayOfWeek;
  }

  @NonNull
  public static ScheduleDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToParent false, so the caller must add the root to its
    // container.
    return (ScheduleDateItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_schedule_date_item, null, false, component);
  }

  @NonNull
  public static ScheduleDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the root gets layout parameters from it; when attachToParent is true it is
    // also added as a child.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ScheduleDateItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_schedule_date_item, parent, attachToParent, component);
  }
}
