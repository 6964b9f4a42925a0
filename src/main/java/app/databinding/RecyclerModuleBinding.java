/*
 * Declares the abstract binding for layout module_mrnk07, whose only exposed view is a
 * CustomRecyclerView set once by the constructor. Two inflate overloads take the default component
 * from DataBindingUtil and delegate to deprecated overloads that accept an explicit component and
 * call inflateInternal.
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
import com.velbenor.common.view.CustomRecyclerView;

public abstract class RecyclerModuleBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView recyclerView;

  protected RecyclerModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecyclerModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<RecyclerModuleBinding>inflateInternal(inflater, AppResources.layout.module_mrnk07, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, attachToRoot is fixed to false, so the returned root view is unattached.
    return ViewDataBinding.<RecyclerModuleBinding>inflateInternal(inflater, AppResources.layout.module_mrnk07, null, false, component);
  }
}
