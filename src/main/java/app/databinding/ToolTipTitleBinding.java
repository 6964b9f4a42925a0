/*
 * Holds the single title view of a tooltip title layout and has no bound variables; callers get an
 * instance through an inflate overload, which ends in inflateInternal with the same layout
 * resource.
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
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec.view.CommonRecommendTitleModuleParts;

public abstract class ToolTipTitleBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecommendTitleModuleParts titleModule;

  /**
   * Stores the one title view that the layout provides.
   */
  protected ToolTipTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecommendTitleModuleParts titleModule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleModule = titleModule;
  }

  @NonNull
  public static ToolTipTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; with attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolTipTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The same layout resource is used by both deprecated overloads.
    return ViewDataBinding.<ToolTipTitleBinding>inflateInternal(inflater, AppResources.layout.module_tool_tip_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ToolTipTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolTipTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null and false: no parent layout parameters are applied.
    return ViewDataBinding.<ToolTipTitleBinding>inflateInternal(inflater, AppResources.layout.module_tool_tip_title, null, false, bindingComponent);
  }
}
