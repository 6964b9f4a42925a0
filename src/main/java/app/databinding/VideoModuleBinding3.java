/*
 * Declares view handles for the module_dm0077a_video layout: two sorting tab lists, a media video
 * list and the binding of an included module. Static inflate and bind entry points are provided
 * for them. The overloads without a component fall back to the default component. Inflation goes
 * through inflateInternal and wrapping an existing view goes through bind, both with that same
 * layout id.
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

public abstract class VideoModuleBinding3 extends ViewDataBinding {
    @NonNull
    public final SortingTabRecyclerView recyclerView;
    @NonNull
    public final CommonMediaVideoRecyclerView videoRecyclerView;
    /**
     * Binding of the included layout rather than a view; its own views are reached through it.
     */
    @NonNull
    public final EasterEggBinding includedModule;
    @NonNull
    public final SortingTabRecyclerView categoryTabRecyclerView;
  /**
   * categoryTabRecyclerView and recyclerView share the SortingTabRecyclerView type, so swapping
   * their positions compiles but binds the wrong list.
   */
  protected VideoModuleBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      SortingTabRecyclerView categoryTabRecyclerView,
      SortingTabRecyclerView recyclerView, CommonMediaVideoRecyclerView videoRecyclerView,
      EasterEggBinding includedModule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTabRecyclerView = categoryTabRecyclerView;
    this.recyclerView = recyclerView;
    this.videoRecyclerView = videoRecyclerView;
    this.includedModule = includedModule;
  }

  @NonNull
  public static VideoModuleBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoModuleBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, which may be null, and attaches only when attachToRoot is true.
    return ViewDataBinding.<VideoModuleBinding3>inflateInternal(inflater, AppResources.layout.module_dm0077a_video, root, attachToRoot, component);
  }

  @NonNull
  public static VideoModuleBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoModuleBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false leave the caller to insert the returned root.
    return ViewDataBinding.<VideoModuleBinding3>inflateInternal(inflater, AppResources.layout.module_dm0077a_video, null, false, component);
  }

  public static VideoModuleBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoModuleBinding3 bind(@NonNull View view, Object component) {
    // Wraps a view already inflated from module_dm0077a_video. The cast relies on the binding
    // class the library selects for that layout.
    return (VideoModuleBinding3)bind(component, view, AppResources.layout.module_dm0077a_video);
  }
}
