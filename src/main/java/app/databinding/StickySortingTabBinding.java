/*
 * Declares the abstract binding for the sticky sorting tab layout, holding two
 * SortingTabRecyclerView fields set from a concrete subclass's constructor. The inflate overloads
 * fill in DataBindingUtil's default component when none is given and pass the layout id to
 * inflateInternal, either with the caller's root and attach choice or with no parent.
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

public abstract class StickySortingTabBinding extends ViewDataBinding {
  public final SortingTabRecyclerView sortingTabList;
  public final SortingTabRecyclerView sortingTab;

  /**
   * sortingTab is the first view parameter even though sortingTabList is declared first;
   * subclasses must pass them in this order.
   */
  protected StickySortingTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SortingTabRecyclerView sortingTab,
      SortingTabRecyclerView sortingTabList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortingTab = sortingTab;
    this.sortingTabList = sortingTabList;
  }

  @NonNull
  public static StickySortingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickySortingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StickySortingTabBinding>inflateInternal(inflater, AppResources.layout.module_msrt05a_sticky_sorting_tab, root, attachToRoot, component);
  }

  @NonNull
  public static StickySortingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickySortingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a binding whose root view has no parent yet.
    return ViewDataBinding.<StickySortingTabBinding>inflateInternal(inflater, AppResources.layout.module_msrt05a_sticky_sorting_tab, null, false, component);
  }
}
