/*
 * Binds the module_product_list_more layout, exposing its single AppCompatTextView as
 * moreTextView. The four inflate overloads reduce to two inflateInternal calls that differ only in
 * their parent and attach arguments.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class ProductListMoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView moreTextView;

  /**
   * Only moreTextView is stored here; the root view and the field count go to ViewDataBinding.
   */
  protected ProductListMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView moreTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreTextView = moreTextView;
  }

  @NonNull
  public static ProductListMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Returns an unattached root; without a parent, LayoutInflater drops the layout params
    // declared on that root.
    return (ProductListMoreBinding)ViewDataBinding.<ProductListMoreBinding>inflateInternal(inflater, AppResources.layout.module_product_list_more, null, false, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static ProductListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // When root is non-null and attachToRoot is true the inflated view is added to root; when
    // attachToRoot is false root only supplies layout params.
    return (ProductListMoreBinding)ViewDataBinding.<ProductListMoreBinding>inflateInternal(inflater, AppResources.layout.module_product_list_more, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ProductListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
