/*
 * Binds the views of the module_rec01_tab_view layout to final fields: a FrameLayout container, a
 * CommonLoadingView and a CommonTitleModule. It also holds a nested EasterEggBinding for an
 * included header layout. The layout declares no binding variables of its own. Instances are
 * created only through the static inflate overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal, using DataBindingUtil's default component when the caller gives
 * none.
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

public abstract class ModuleRec01TabViewBinding extends ViewDataBinding {
  /**
   * This field holds a binding for the included layout, not a View, so the header's views are
   * reached through its own fields.
   */
  @NonNull
  public final EasterEggBinding includedHeader;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CommonLoadingView loadingView;

  @NonNull
  public final CommonTitleModule titleModule;

  protected ModuleRec01TabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasterEggBinding includedHeader, FrameLayout container, CommonLoadingView loadingView,
      CommonTitleModule titleModule) {
    // Every field must be assigned after super, since final fields cannot be set before the base
    // constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedHeader = includedHeader;
    this.container = container;
    this.loadingView = loadingView;
    this.titleModule = titleModule;
  }

  @NonNull
  public static ModuleRec01TabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleRec01TabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both this overload and the parentless one below use the same layout id, so every instance
    // has the same field set.
    return ViewDataBinding.<ModuleRec01TabViewBinding>inflateInternal(inflater, AppResources.layout.module_rec01_tab_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleRec01TabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleRec01TabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false return a detached view tree.
    return ViewDataBinding.<ModuleRec01TabViewBinding>inflateInternal(inflater, AppResources.layout.module_rec01_tab_view, null, false, component);
  }
}
