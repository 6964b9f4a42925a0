/*
 * Holds the title, subtitle and root ConstraintLayout of a filter list row and offers static
 * inflate overloads for the row layout. The two non-deprecated overloads fill in the default
 * binding component and pass it to the deprecated ones. Those hand the layout id to
 * ViewDataBinding.inflateInternal to build the concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class FilterListRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Subclasses pass the three views already found in the inflated row. The base constructor
   * receives the component, the root and the count of observed fields first.
   */
  protected FilterListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static FilterListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FilterListRowBinding>inflateInternal(inflater, AppResources.layout.view_mrnk10b_filter_list_row_view, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FilterListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the row is inflated unattached, so the caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.<FilterListRowBinding>inflateInternal(inflater, AppResources.layout.view_mrnk10b_filter_list_row_view, null, false, bindingComponent);
  }
}
