/*
 * Holds typed references to the views of the layout_sub_drop_module layout: a root
 * ConstraintLayout, two LinearLayouts, and the image, price-info and quantity sub-views. It also
 * inflates that layout into a binding. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Every overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource, and a concrete subclass supplies
 * the view instances through the protected constructor.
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
import com.velbenor.cjmall.module.view.drop.sub.DropImageSubView;
import com.velbenor.cjmall.module.view.drop.sub.DropPriceInfoSubView;
import com.velbenor.cjmall.module.view.drop.sub.DropQuantitySubView;

public abstract class DropSubModuleBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final DropImageSubView imageSubView;

  public final DropPriceInfoSubView priceInfoSubView;

  public final DropQuantitySubView quantitySubView;

  public final LinearLayout root;
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * The parameter order differs from the field order: rootLayout comes first, and root sits
   * between priceInfoSubView and quantitySubView. A subclass passing views by position must follow
   * this parameter list, or views land in the wrong fields.
   */
  protected DropSubModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      LinearLayout contentLayout, DropImageSubView imageSubView,
      DropPriceInfoSubView priceInfoSubView, LinearLayout root,
      DropQuantitySubView quantitySubView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.imageSubView = imageSubView;
    this.priceInfoSubView = priceInfoSubView;
    this.root = root;
    this.quantitySubView = quantitySubView;
  }

  @NonNull
  public static DropSubModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers that never configured one still get a
    // working binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DropSubModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. With false,
    // root only supplies layout parameters, and a null root supplies none.
    return ViewDataBinding.<DropSubModuleBinding>inflateInternal(inflater, AppResources.layout.layout_sub_drop_module, root, attachToRoot, component);
  }

  @NonNull
  public static DropSubModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DropSubModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the binding's root
    // view to a hierarchy itself.
    return ViewDataBinding.<DropSubModuleBinding>inflateInternal(inflater, AppResources.layout.layout_sub_drop_module, null, false, component);
  }
}
