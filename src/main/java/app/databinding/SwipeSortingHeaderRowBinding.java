/*
 * An abstract binding for a sorting module header row, with an icon and title in a left layout and
 * a count text in a right layout. It declares one variable, the header row view, kept in a
 * protected field. The constructor stores the views a subclass provides. Every static inflate
 * overload reaches inflateInternal with this header layout, and the overloads without a component
 * supply DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.rowview.swipe.SwipeSortingModuleHeaderRowView;

public abstract class SwipeSortingHeaderRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RelativeLayout rightLayout;

  /**
   * Holds the header row view variable. This class never assigns it, so it is null until a
   * subclass sets it.
   */
  protected SwipeSortingModuleHeaderRowView mHeaderRowView;

  /**
   * leftLayout and rightLayout are both RelativeLayout, and titleText and countText are both
   * TextView. Swapping either pair still compiles, so the argument order must be kept.
   */
  protected SwipeSortingHeaderRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView titleText, RelativeLayout leftLayout,
      TextView countText, RelativeLayout rightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.leftLayout = leftLayout;
    this.countText = countText;
    this.rightLayout = rightLayout;
  }

  @NonNull
  public static SwipeSortingHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwipeSortingHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent and attach flag are passed through as given.
    return ViewDataBinding.<SwipeSortingHeaderRowBinding>inflateInternal(inflater, AppResources.layout.view_swipe_sorting_module_header_row, parent, attachToParent, component);
  }

  @NonNull
  public static SwipeSortingHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwipeSortingHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached inflate, so the caller must add the root and give it layout parameters.
    return ViewDataBinding.<SwipeSortingHeaderRowBinding>inflateInternal(inflater, AppResources.layout.view_swipe_sorting_module_header_row, null, false, component);
  }
}
