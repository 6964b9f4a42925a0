/*
 * Holds the parts of the module_brd01_view layout (an included EasterEggBinding header, a content
 * FrameLayout and a CommonTitleModule) and inflates that layout through
 * ViewDataBinding.inflateInternal. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it.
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
import com.velbenor.cjmall.main.component.module.title.CommonTitleModule;

public abstract class ModuleBrd01ViewBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout rather than a view; the header's own views are reached
   * through it.
   */
  public final EasterEggBinding headerView;

  public final FrameLayout contentLayout;

  public final CommonTitleModule titleModule;

  protected ModuleBrd01ViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasterEggBinding headerView, FrameLayout contentLayout, CommonTitleModule titleModule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.contentLayout = contentLayout;
    this.titleModule = titleModule;
  }

  @NonNull
  public static ModuleBrd01ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload with the default component; attachToRoot true adds the
    // inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ModuleBrd01ViewBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ModuleBrd01ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleBrd01ViewBinding>inflateInternal(inflater, AppResources.layout.module_brd01_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBrd01ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ModuleBrd01ViewBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ModuleBrd01ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no parent layout parameters.
    return ViewDataBinding.<ModuleBrd01ViewBinding>inflateInternal(inflater, AppResources.layout.module_brd01_view, null, false, component);
  }
}
