/*
 * Abstract data binding for the module_mbrd08a layout. Its only exposed view is a
 * CustomRecyclerView, and it has no bindable variables. The four inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout. Those without a component argument supply
 * DataBindingUtil's default component.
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

public abstract class Mbrd08aBinding extends ViewDataBinding {
  protected Mbrd08aBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView recyclerView) {
    // _localFieldCount tells ViewDataBinding how many observable fields it should track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public final CustomRecyclerView recyclerView;

  @NonNull
  public static Mbrd08aBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Mbrd08aBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<Mbrd08aBinding>inflateInternal(inflater, AppResources.layout.module_mbrd08a, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static Mbrd08aBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Mbrd08aBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the returned root is not yet placed in any container.
    return ViewDataBinding.<Mbrd08aBinding>inflateInternal(inflater, AppResources.layout.module_mbrd08a, null, false, bindingComponent);
  }
}
