/*
 * Holds a linear root, left and right linear containers, and a ViewSwitcher from one product
 * layout. A subclass constructor passes the component, root and observed-field count to
 * ViewDataBinding and fills the four final fields. All inflate overloads end in inflateInternal
 * with the same layout resource. Overloads without a component use the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class ProductKbfBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final ViewSwitcher switcher;
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * The parameters take layoutRoot first, unlike the field order. Three parameters are
   * LinearLayout, so misordering them still compiles and binds the wrong container.
   */
  protected ProductKbfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot,
      LinearLayout leftContainer, LinearLayout rightContainer, ViewSwitcher switcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.switcher = switcher;
  }

  @NonNull
  public static ProductKbfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductKbfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; with true, the inflated view
    // is added to it.
    return ViewDataBinding.<ProductKbfBinding>inflateInternal(inflater, AppResources.layout.product_kbf, root, attachToRoot, component);
  }

  @NonNull
  public static ProductKbfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductKbfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the caller attaches the returned view itself.
    return ViewDataBinding.<ProductKbfBinding>inflateInternal(inflater, AppResources.layout.product_kbf, null, false, component);
  }
}
