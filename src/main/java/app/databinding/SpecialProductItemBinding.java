/*
 * Holds typed references to a special product item layout, made of a root ConstraintLayout and a
 * custom product info view, and provides the inflate entry points for that layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with view_mvod04a_special_product_item, and the
 * shorter ones supply DataBindingUtil's default component.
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

/**
 * Abstract, so it is constructed only through a subclass that passes the views in.
 */
public abstract class SpecialProductItemBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Points at the custom product view inside the item, so callers can fill it without looking it
     * up by id.
     */
    public final com.velbenor.cjmall.module.common.compoent.item.ProductInfoView03 productInfoView;

  /**
   * The two views must be passed in this order, after the observed field count.
   */
  protected SpecialProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      com.velbenor.cjmall.module.common.compoent.item.ProductInfoView03 productInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.productInfoView = productInfoView;
  }

  @NonNull
  public static SpecialProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecialProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<SpecialProductItemBinding>inflateInternal(inflater, AppResources.layout.view_mvod04a_special_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpecialProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecialProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller attaches the returned root.
    return ViewDataBinding.<SpecialProductItemBinding>inflateInternal(inflater, AppResources.layout.view_mvod04a_special_product_item, null, false, component);
  }
}
