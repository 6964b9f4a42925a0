/*
 * An abstract binding for a layout made of a linear container with title and sub texts, and no
 * variables. The constructor stores the three views a subclass passes in. The static inflate
 * overloads all end in inflateInternal with this layout. The ones without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class MoveLiveshowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subText;

  /**
   * titleText and subText share a type, so swapping them compiles. The order here decides which
   * field gets which view.
   */
  protected MoveLiveshowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleText, TextView subText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.subText = subText;
  }

  @NonNull
  public static MoveLiveshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoveLiveshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent and attach flag go straight to inflateInternal.
    return ViewDataBinding.<MoveLiveshowBinding>inflateInternal(inflater, AppResources.layout.view_move_liveshow, parent, attachToParent, component);
  }

  @NonNull
  public static MoveLiveshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoveLiveshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the root is not attached anywhere.
    return ViewDataBinding.<MoveLiveshowBinding>inflateInternal(inflater, AppResources.layout.view_move_liveshow, null, false, component);
  }
}
