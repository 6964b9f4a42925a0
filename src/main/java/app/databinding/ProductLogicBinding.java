/*
 * Exposes a thumbnail image, a custom recycler view and two grouping layouts of one product module
 * layout. It also holds one bound variable, the product logic module, which the concrete
 * subclass's setter stores in mProductLogicModule. Static inflate overloads all call
 * ViewDataBinding.inflateInternal with the same layout id, and those without a component use
 * DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.product.ProductLogicModuleA;
import com.velbenor.common.view.CustomRecyclerView;

public abstract class ProductLogicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout logicLayout;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Protected so the subclass setter can store the module; only this class and its subclasses can
   * read it, since no getter is declared here.
   */
  protected ProductLogicModuleA mProductLogicModule;

  protected ProductLogicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, CustomRecyclerView recyclerView, RelativeLayout logicLayout,
      LinearLayout infoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.recyclerView = recyclerView;
    this.logicLayout = logicLayout;
    this.infoLayout = infoLayout;
  }

  /**
   * The concrete subclass decides how the module is stored and applied; null is allowed.
   */
  public abstract void setProductLogicModule(@Nullable ProductLogicModuleA productLogicModule);

  @NonNull
  public static ProductLogicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductLogicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductLogicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; when attachToRoot is true, the layout is also added
    // to it. Both component overloads use this same layout id.
    return ViewDataBinding.<ProductLogicBinding>inflateInternal(inflater, AppResources.layout.module_product_logic_a, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProductLogicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductLogicBinding>inflateInternal(inflater, AppResources.layout.module_product_logic_a, null, false, component);
  }
}
