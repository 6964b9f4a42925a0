/*
 * Provides three views of the mads01a module layout as final fields: the root ConstraintLayout, a
 * CommonLoadingView and a CustomRecyclerView. It has no bound variables. Instances come from the
 * static inflate overloads, which all end in ViewDataBinding.inflateInternal on the same layout.
 * They differ only in the parent, attach flag and binding component they pass.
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
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;
import com.velbenor.common.view.CustomRecyclerView;

public abstract class Mads01aModuleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CommonLoadingView loadingView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  /**
   * Views bind by position: rootLayout, then loadingView, then recyclerView. The field count is
   * passed to ViewDataBinding unchanged.
   */
  protected Mads01aModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CommonLoadingView loadingView, CustomRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static Mads01aModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so ordinary callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Mads01aModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree joins root. With false, root only lends
    // its layout params.
    return ViewDataBinding.<Mads01aModuleBinding>inflateInternal(inflater, AppResources.layout.view_mads01a_module, root, attachToRoot, component);
  }

  @NonNull
  public static Mads01aModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Mads01aModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and false, so the caller must add getRoot() to a container before it
    // is shown.
    return ViewDataBinding.<Mads01aModuleBinding>inflateInternal(inflater, AppResources.layout.view_mads01a_module, null, false, component);
  }
}
