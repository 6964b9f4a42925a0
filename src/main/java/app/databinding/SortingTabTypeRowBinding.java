/*
 * Binds the view_sorting_tab_type_01_row layout, holding a card, an image, a title and a sorting
 * label as final fields, and inflates that layout through data binding. The shorter inflate
 * overloads fill in the default binding component and defer to the deprecated forms, which carry
 * the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class SortingTabTypeRowBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;
  @NonNull
  public final TextView sortingTextView;

  /**
   * sortingTextView comes first among the view arguments but is declared last. title and
   * sortingTextView share the TextView type, so swapping their arguments would still compile but
   * would bind the wrong views.
   */
  protected SortingTabTypeRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sortingTextView,
      CardView cardView, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortingTextView = sortingTextView;
    this.cardView = cardView;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static SortingTabTypeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SortingTabTypeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters for the
    // row.
    return ViewDataBinding.<SortingTabTypeRowBinding>inflateInternal(inflater, AppResources.layout.view_sorting_tab_type_01_row, root, attachToRoot, component);
  }

  @NonNull
  public static SortingTabTypeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SortingTabTypeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row root gets no layout parameters until it is added to a container.
    return ViewDataBinding.<SortingTabTypeRowBinding>inflateInternal(inflater, AppResources.layout.view_sorting_tab_type_01_row, null, false, component);
  }
}
