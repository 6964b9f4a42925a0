/*
 * Abstract data-binding class for a title bar with a sorting tab, exposing a RecyclerView and a
 * title TextView. The two inflate overloads that take no component substitute
 * DataBindingUtil.getDefaultComponent. They then call the deprecated overloads, and both of those
 * end in ViewDataBinding.inflateInternal with the same layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;

public abstract class CurationTitleWithSortingTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleText;

  /**
   * The binding component, root and local field count go straight to ViewDataBinding; only the two
   * views are stored here.
   */
  protected CurationTitleWithSortingTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.titleText = titleText;
  }

  @NonNull
  public static CurationTitleWithSortingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CurationTitleWithSortingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated unattached.
    return ViewDataBinding.<CurationTitleWithSortingTabBinding>inflateInternal(inflater, AppResources.layout.purple_dot_component_curation_title_with_sorting_tab, null, false, component);
  }

  @NonNull
  public static CurationTitleWithSortingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CurationTitleWithSortingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<CurationTitleWithSortingTabBinding>inflateInternal(inflater, AppResources.layout.purple_dot_component_curation_title_with_sorting_tab, root, attachToRoot, component);
  }
}
