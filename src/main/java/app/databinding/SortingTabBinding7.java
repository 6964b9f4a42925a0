/*
 * Exposes a sorting tab module: a header held as a nested binding, an error view, a container and
 * a sorting tab recycler view. Instances come either from inflating the layout through the inflate
 * overloads, or from bind, which builds the binding around a view already inflated from the same
 * layout. Both families fall back to DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView;
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView;

public abstract class SortingTabBinding7 extends ViewDataBinding {
  @NonNull
  public final CommonLoadingBinding sortingHeader;

  @NonNull
  public final CommonErrorView errorView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SortingTabRecyclerView sortingTabs;

  /**
   * Each argument has a distinct type, so a swapped argument would not compile.
   */
  protected SortingTabBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLoadingBinding sortingHeader, CommonErrorView errorView, ConstraintLayout container,
      SortingTabRecyclerView sortingTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortingHeader = sortingHeader;
    this.errorView = errorView;
    this.container = container;
    this.sortingTabs = sortingTabs;
  }

  @NonNull
  public static SortingTabBinding7 inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, through the component overload with a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SortingTabBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SortingTabBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; with attachToRoot true the layout is also added to
    // it. The layout id matches the bind path below.
    return ViewDataBinding.<SortingTabBinding7>inflateInternal(inflater, AppResources.layout.module_sorting_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SortingTabBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SortingTabBinding7>inflateInternal(inflater, AppResources.layout.module_sorting_tab, null, false, component);
  }

  public static SortingTabBinding7 bind(View view) {
    // Adds only the default component; see the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SortingTabBinding7 bind(View view, Object component) {
    // The static ViewDataBinding.bind builds the binding for this layout id around an existing
    // view, and the cast narrows the result to this class. Both bind and inflate use the same
    // layout id.
    return (SortingTabBinding7)bind(component, view, AppResources.layout.module_sorting_tab);
  }
}
