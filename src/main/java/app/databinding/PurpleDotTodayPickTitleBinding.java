/*
 * Holds the title and subtitle text views of a today-pick title layout and inflates that layout
 * through four overloads. Those without a component fetch DataBindingUtil's default component,
 * which may be null, and delegate to the deprecated ones that call inflateInternal with the layout
 * id.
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

public abstract class PurpleDotTodayPickTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Both views are TextView, so the caller must pass the title before the subtitle; swapped
   * arguments still compile but exchange the two fields.
   */
  protected PurpleDotTodayPickTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static PurpleDotTodayPickTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurpleDotTodayPickTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PurpleDotTodayPickTitleBinding>inflateInternal(inflater, AppResources.layout.purple_dot_component_today_pick_title, root, attachToRoot, component);
  }

  @NonNull
  public static PurpleDotTodayPickTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurpleDotTodayPickTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout comes back without a parent and without layout params from a parent, so the
    // caller decides where it is attached.
    return ViewDataBinding.<PurpleDotTodayPickTitleBinding>inflateInternal(inflater, AppResources.layout.purple_dot_component_today_pick_title, null, false, component);
  }
}
