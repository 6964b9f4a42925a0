/*
 * Abstract data binding for the push list footer row layout, whose only bound view is a
 * LinearLayout root. All four static inflate overloads resolve to inflateInternal with
 * view_my_push_list_footer_row. The overloads without a component argument pass DataBindingUtil's
 * default component. The overloads without a parent inflate detached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class MyPushListFooterRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  protected MyPushListFooterRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static MyPushListFooterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPushListFooterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyPushListFooterRowBinding>inflateInternal(inflater, AppResources.layout.view_my_push_list_footer_row, root, attachToRoot, component);
  }

  @NonNull
  public static MyPushListFooterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPushListFooterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the footer is inflated unattached, its root layout params
    // are not resolved against a parent, and the caller is left to add it.
    return ViewDataBinding.<MyPushListFooterRowBinding>inflateInternal(inflater, AppResources.layout.view_my_push_list_footer_row, null, false, component);
  }
}
