/*
 * Base binding for a product page layout. It holds nested header and footer item bindings around a
 * main constraint layout and an info constraint layout. Inflation goes through
 * ViewDataBinding.inflateInternal with that layout resource, which returns the concrete subclass.
 * The overloads without a component substitute DataBindingUtil's default one.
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

public abstract class ProductPageBinding extends ViewDataBinding {
  /**
   * This is a binding of an included layout, not a view. Reach its views through its own fields.
   */
  @NonNull
  public final ProductItemViewBinding headerView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * Same binding type as headerView. Each holds its own copy of the included layout's views.
   */
  @NonNull
  public final ProductItemViewBinding footerView;

  /**
   * Subclasses pass the two nested bindings and the two layouts. All four are final and set only
   * here.
   */
  protected ProductPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProductItemViewBinding headerView, ConstraintLayout mainLayout, ConstraintLayout infoLayout,
      ProductItemViewBinding footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.mainLayout = mainLayout;
    this.infoLayout = infoLayout;
    this.footerView = footerView;
  }

  @NonNull
  public static ProductPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the inflated tree
    // is added under it.
    return ViewDataBinding.<ProductPageBinding>inflateInternal(inflater, AppResources.layout.module_dm0078a_product_page_view, root, attachToRoot, component);
  }

  @NonNull
  public static ProductPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, which is the same as the three-argument form with a
    // null root and false.
    return ViewDataBinding.<ProductPageBinding>inflateInternal(inflater, AppResources.layout.module_dm0078a_product_page_view, null, false, component);
  }
}
