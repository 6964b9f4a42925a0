/*
 * Declares the binding type for the module_mrec05_category_srt_type01 layout, which holds one
 * SortingTabRecyclerView. The static inflate overloads inflate that layout and return an instance
 * of a concrete subclass. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one.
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

public abstract class SortingTabBinding4 extends ViewDataBinding {
  @NonNull
  public final SortingTabRecyclerView sortingTabList;

  /**
   * A subclass passes the list view already located and cast, along with its own local field
   * count.
   */
  protected SortingTabBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      SortingTabRecyclerView sortingTabList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortingTabList = sortingTabList;
  }

  @NonNull
  public static SortingTabBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SortingTabBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and when attachToRoot is true it also receives the inflated
    // view.
    return (SortingTabBinding4)ViewDataBinding.<SortingTabBinding4>inflateInternal(inflater, AppResources.layout.module_mrec05_category_srt_type01, root, attachToRoot, component);
  }

  @NonNull
  public static SortingTabBinding4 inflate(@NonNull LayoutInflater inflater) {
    // Same as above for the overload with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SortingTabBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root view.
    return (SortingTabBinding4)ViewDataBinding.<SortingTabBinding4>inflateInternal(inflater, AppResources.layout.module_mrec05_category_srt_type01, null, false, component);
  }
}
