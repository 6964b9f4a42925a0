/*
 * Abstract data-binding class for the module_rec01_content_view layout, combining a title module,
 * a content FrameLayout, a loading view and a nested EasterEggBinding. The static inflate
 * overloads pass that layout id to ViewDataBinding.inflateInternal, filling in DataBindingUtil's
 * default component when the caller passes none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;
import com.velbenor.cjmall.main.component.module.title.CommonTitleModule;

public abstract class ModuleRec01ContentViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CommonLoadingView loadingView;

  /**
   * Holds another binding rather than a view, so its widgets are reached through that binding's
   * own fields.
   */
  @NonNull
  public final EasterEggBinding titleBinding;

  @NonNull
  public final CommonTitleModule titleModule;

  /**
   * The nested binding comes first in the parameter list, ahead of the three views, and subclasses
   * must keep this positional order.
   */
  protected ModuleRec01ContentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EasterEggBinding titleBinding, FrameLayout contentFrame,
      CommonLoadingView loadingView, CommonTitleModule titleModule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBinding = titleBinding;
    this.contentFrame = contentFrame;
    this.loadingView = loadingView;
    this.titleModule = titleModule;
  }

  @NonNull
  public static ModuleRec01ContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleRec01ContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleRec01ContentViewBinding>inflateInternal(inflater, AppResources.layout.module_rec01_content_view, null, false, component);
  }

  @NonNull
  public static ModuleRec01ContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed here. A non-null parent with attachToParent true receives the
    // inflated root directly.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleRec01ContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ModuleRec01ContentViewBinding>inflateInternal(inflater, AppResources.layout.module_rec01_content_view, parent, attachToParent, component);
  }
}
