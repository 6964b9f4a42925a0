/*
 * Exposes the views of a multi-item module layout. These are a header held as its own nested
 * binding, product info and thumbnail views, a container, a plain item view and a module-parts
 * view. Static inflate overloads create it through ViewDataBinding.inflateInternal with one layout
 * id, and the short ones supply DataBindingUtil's default component. Because the class is
 * abstract, callers receive a concrete subclass.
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
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView01;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView01;

public abstract class ProductItemMultiBinding extends ViewDataBinding {
  /**
   * The header is a nested binding object, not a view, so its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final EasterEggBinding header;

  @NonNull
  public final ProductInfoView01 productInfo;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProductThumView01 productThum;
  @NonNull
  public final View itemView;
  @NonNull
  public final com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl04.view.MDPL04ADealPlanItemMixModuleParts moduleContainer;

  /**
   * moduleContainer and itemView come first in the parameter list although they are declared last,
   * so a subclass must pass views in this order. Only itemView is a plain View, so a misplaced
   * argument elsewhere would usually fail to compile.
   */
  protected ProductItemMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl04.view.MDPL04ADealPlanItemMixModuleParts moduleContainer,
      View itemView,
      EasterEggBinding header, ProductInfoView01 productInfo, ConstraintLayout container,
      ProductThumView01 productThum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moduleContainer = moduleContainer;
    this.itemView = itemView;
    this.header = header;
    this.productInfo = productInfo;
    this.container = container;
    this.productThum = productThum;
  }

  @NonNull
  public static ProductItemMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout ends up created unattached with a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductItemMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductItemMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; when attachToRoot is true, the inflated layout is
    // also added to it.
    return ViewDataBinding.<ProductItemMultiBinding>inflateInternal(inflater, AppResources.layout.module_mdpl04a_item_multi, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProductItemMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Shares the layout id with the overload above, so a layout change must touch both.
    return ViewDataBinding.<ProductItemMultiBinding>inflateInternal(inflater, AppResources.layout.module_mdpl04a_item_multi, null, false, component);
  }
}
