/*
 * Holds the two text views of a timer title layout, one for hours and one for the remaining time.
 * A subclass constructor forwards the component, root and observed-field count to ViewDataBinding
 * and stores both views. All inflate overloads reach inflateInternal with the same layout
 * resource. Forms without a component use the default component.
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

public abstract class MvodTitleTimerBinding extends ViewDataBinding {
  @NonNull
  public final TextView hoursText;

  @NonNull
  public final TextView timeText;

  /**
   * Both parameters are TextView, so swapping them still compiles but puts hours text in timeText
   * and the reverse.
   */
  protected MvodTitleTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hoursText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hoursText = hoursText;
    this.timeText = timeText;
  }

  @NonNull
  public static MvodTitleTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvodTitleTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; with true, the view is added
    // to it.
    return ViewDataBinding.<MvodTitleTimerBinding>inflateInternal(inflater, AppResources.layout.view_mvod01_title_timer, root, attachToRoot, component);
  }

  @NonNull
  public static MvodTitleTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvodTitleTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the view.
    return ViewDataBinding.<MvodTitleTimerBinding>inflateInternal(inflater, AppResources.layout.view_mvod01_title_timer, null, false, component);
  }
}
