/*
 * Abstract binding for a layout whose only exposed view is a CustomRecyclerView, held in a final
 * field assigned in the constructor. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with the same layout resource, and the overloads without a component argument pass the default
 * binding component.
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

public abstract class CarouselFirstLevelBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView recyclerView;

  protected CarouselFirstLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CarouselFirstLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so the default component is looked up at call time
    // rather than stored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarouselFirstLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarouselFirstLevelBinding>inflateInternal(inflater, AppResources.layout.module_mrec05_carouse_1st_level_view, root, attachToRoot, component);
  }

  @NonNull
  public static CarouselFirstLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarouselFirstLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is detached and has
    // no parent layout parameters.
    return ViewDataBinding.<CarouselFirstLevelBinding>inflateInternal(inflater, AppResources.layout.module_mrec05_carouse_1st_level_view, null, false, component);
  }
}
