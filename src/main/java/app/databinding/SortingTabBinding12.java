/*
 * Abstract data-binding holder for the module_mevt01_sorting_tab layout, exposing its single
 * sorting-tab recycler view. Every static inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout, and the overloads without a component argument use DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView;

public abstract class SortingTabBinding12 extends ViewDataBinding {
  // variables
  @NonNull
  public final SortingTabRecyclerView sortingTabList;

  /**
   * The only view passed in is the sorting tab list, and it must come from the inflated tree.
   */
  protected SortingTabBinding12(Object _bindingComponent, View _root, int _localFieldCount,
      SortingTabRecyclerView sortingTabList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortingTabList = sortingTabList;
  }

  @NonNull
  public static SortingTabBinding12 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload so that inflation with a parent goes through a
    // single inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SortingTabBinding12 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<SortingTabBinding12>inflateInternal(inflater, AppResources.layout.module_mevt01_sorting_tab, root, attachToRoot, component);
  }

  @NonNull
  public static SortingTabBinding12 inflate(LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SortingTabBinding12 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the caller must add the returned root view to a container.
    return ViewDataBinding.<SortingTabBinding12>inflateInternal(inflater, AppResources.layout.module_mevt01_sorting_tab, null, false, component);
  }
}
