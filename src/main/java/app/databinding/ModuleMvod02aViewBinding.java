/*
 * Holds typed references to the views of the module_mvod02a_view layout: a sorting tab list, two
 * CommonMediaVideoRecyclerView fields and a nested header binding. Static inflate overloads all
 * route to ViewDataBinding.inflateInternal with that layout, the short forms supplying the default
 * binding component, no parent, or no attachment.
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
import com.velbenor.cjmall.media.common.CommonMediaVideoRecyclerView;

public abstract class ModuleMvod02aViewBinding extends ViewDataBinding {
  @NonNull
  public final CommonMediaVideoRecyclerView mediaVideoList;

  @NonNull
  public final SortingTabRecyclerView sortingTabList;

  @NonNull
  public final EasterEggBinding headerView;
  /**
   * Declared with the fully qualified name but the same type as mediaVideoList; the two are
   * separate fields, filled from separate constructor arguments.
   */
  @NonNull
  public final com.velbenor.cjmall.media.common.CommonMediaVideoRecyclerView contentsRecyclerView;

  /**
   * The first view argument after the field count is contentsRecyclerView and the third is
   * mediaVideoList; since both have the same type, swapping them still compiles, so argument order
   * is the only thing tying each field to its view.
   */
  protected ModuleMvod02aViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.velbenor.cjmall.media.common.CommonMediaVideoRecyclerView contentsRecyclerView,
      SortingTabRecyclerView sortingTabList, CommonMediaVideoRecyclerView mediaVideoList,
      EasterEggBinding headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentsRecyclerView = contentsRecyclerView;
    this.sortingTabList = sortingTabList;
    this.mediaVideoList = mediaVideoList;
    this.headerView = headerView;
  }

  @NonNull
  public static ModuleMvod02aViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
    // when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMvod02aViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return (ModuleMvod02aViewBinding)ViewDataBinding.<ModuleMvod02aViewBinding>inflateInternal(inflater, AppResources.layout.module_mvod02a_view, null, false, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static ModuleMvod02aViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return (ModuleMvod02aViewBinding)ViewDataBinding.<ModuleMvod02aViewBinding>inflateInternal(inflater, AppResources.layout.module_mvod02a_view, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ModuleMvod02aViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
