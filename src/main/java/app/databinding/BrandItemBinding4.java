/*
 * Data-binding holder for the module_mrnk03a_brand_item layout, keeping typed references to an
 * included easter-egg binding, a recycler list and the root constraint layout. Every static
 * inflate overload ends in ViewDataBinding.inflateInternal with that one layout resource. The
 * overloads without a component argument supply DataBindingUtil's default component.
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
import com.velbenor.common.view.CustomRecyclerView;

public abstract class BrandItemBinding4 extends ViewDataBinding {
  // variables
  @NonNull
  public final EasterEggBinding easterEggView;

  @NonNull
  public final CustomRecyclerView brandList;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Subclasses hand in views already located in the inflated tree. _localFieldCount tells the base
   * class how many observed fields the binding tracks.
   */
  protected BrandItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      EasterEggBinding easterEggView, CustomRecyclerView brandList, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.easterEggView = easterEggView;
    this.brandList = brandList;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static BrandItemBinding4 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload so that all inflation with a parent passes through a
    // single call to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandItemBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned binding's
    // root view stays detached.
    return ViewDataBinding.<BrandItemBinding4>inflateInternal(inflater, AppResources.layout.module_mrnk03a_brand_item, root, attachToRoot, component);
  }

  @NonNull
  public static BrandItemBinding4 inflate(LayoutInflater inflater) {
    // Routes to the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandItemBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root gets no parent-derived layout parameters, so the caller
    // must add it to a container itself.
    return ViewDataBinding.<BrandItemBinding4>inflateInternal(inflater, AppResources.layout.module_mrnk03a_brand_item, null, false, component);
  }
}
