/*
 * Declares the base binding for the category tab layout, holding its recycler view, its container
 * and a tab model field for subclasses. Every inflate overload ends in inflateInternal with
 * module_category_tab_view, which inflates that layout and returns the binding created for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.rowview.tab.model.TabModel;
import com.velbenor.common.view.CustomRecyclerView;

public abstract class CategoryTabViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView tabRecyclerView;

  @NonNull
  public final RelativeLayout tabContainer;

  /**
   * Protected and with no setter here, so only subclasses assign the tab model.
   */
  protected TabModel mTabModel;

  protected CategoryTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView tabRecyclerView, RelativeLayout tabContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabRecyclerView = tabRecyclerView;
    this.tabContainer = tabContainer;
  }

  @NonNull
  public static CategoryTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has registered one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<CategoryTabViewBinding>inflateInternal(inflater, AppResources.layout.module_category_tab_view, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a container until it is added to one.
    return ViewDataBinding.<CategoryTabViewBinding>inflateInternal(inflater, AppResources.layout.module_category_tab_view, null, false, component);
  }
}
