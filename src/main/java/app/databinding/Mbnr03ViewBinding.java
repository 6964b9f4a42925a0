/*
 * Exposes the single list view of the module_mbnr03a_view layout and offers static inflate
 * overloads for it. The overloads without a component fall back to the default component. All of
 * them end in inflateInternal with that layout id, which builds the concrete subclass.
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

public abstract class Mbnr03ViewBinding extends ViewDataBinding {
    @NonNull
    public final CustomRecyclerView recyclerView;
  protected Mbnr03ViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The only view handle. A subclass supplies it from its mapped bindings.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static Mbnr03ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Mbnr03ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, which may be null, and attaches only when attachToRoot is true.
    return ViewDataBinding.<Mbnr03ViewBinding>inflateInternal(inflater, AppResources.layout.module_mbnr03a_view, root, attachToRoot, component);
  }

  @NonNull
  public static Mbnr03ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Mbnr03ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the returned root is not yet in any view
    // hierarchy.
    return ViewDataBinding.<Mbnr03ViewBinding>inflateInternal(inflater, AppResources.layout.module_mbnr03a_view, null, false, component);
  }
}
