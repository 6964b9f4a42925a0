/*
 * Declares the view fields for the module_flagship_a layout, together with static entry points
 * that either inflate that layout or attach to an already inflated view. Every inflate overload
 * that takes no component falls back to the default component and then to inflateInternal.
 * inflateInternal picks the concrete binding class, which passes the mapped views to the
 * constructor here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.FlagshipModuleA;
import com.velbenor.common.view.CustomRecyclerView;

public abstract class FlagshipModuleBinding extends ViewDataBinding {
    @NonNull
    public final CustomRecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout container;
    /**
     * Protected so a subclass can store the module instance. Nothing in this class reads or writes
     * it.
     */
    protected FlagshipModuleA mFlagshipModule;
  protected FlagshipModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView recyclerView, TextView titleText, RelativeLayout container) {
    // The local field count tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.container = container;
  }

  @NonNull
  public static FlagshipModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlagshipModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates module_flagship_a under root, which may be null. The view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FlagshipModuleBinding>inflateInternal(inflater, AppResources.layout.module_flagship_a, root, attachToRoot, component);
  }

  @NonNull
  public static FlagshipModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlagshipModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FlagshipModuleBinding>inflateInternal(inflater, AppResources.layout.module_flagship_a, null, false, component);
  }

  public static FlagshipModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FlagshipModuleBinding bind(@NonNull View view, Object component) {
    // Wraps a view that is already inflated from module_flagship_a instead of inflating a new one.
    // The cast relies on the binding class that the library picks for that layout.
    return (FlagshipModuleBinding)bind(component, view, AppResources.layout.module_flagship_a);
  }
}
