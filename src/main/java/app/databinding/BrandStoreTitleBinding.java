/*
 * Gives typed access to a container layout and a title text view from one layout resource, and
 * provides static factories that create the binding. The inflate overloads without a component
 * argument fetch DataBindingUtil's default component and pass it on. Every path ends in
 * ViewDataBinding.inflateInternal with the same layout id. Because the class is abstract, the
 * object returned is always a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class BrandStoreTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView storeTitle;

  protected BrandStoreTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView storeTitle) {
    // The base constructor has to run before the view fields are stored; the field count goes
    // through unchanged for the base class's own tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.storeTitle = storeTitle;
  }

  @NonNull
  public static BrandStoreTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the component overload below inflates the layout unattached, passing
    // a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrandStoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandStoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the one below share the same layout id, so changing the resource means
    // changing both calls.
    return ViewDataBinding.<BrandStoreTitleBinding>inflateInternal(inflater, AppResources.layout.view_brand_list_store_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BrandStoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrandStoreTitleBinding>inflateInternal(inflater, AppResources.layout.view_brand_list_store_title, null, false, component);
  }
}
