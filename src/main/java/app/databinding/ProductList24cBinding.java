/*
 * Holds the image, info block, price text, title text and container of the module_product_list_24c
 * layout and creates the binding by inflating that layout. The constructor only records the views
 * the concrete subclass supplies. All four inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id. They add DataBindingUtil's default
 * component when none is passed and inflate detached when no parent is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.CommonItemInfoType01;
import com.velbenor.cjmall.module.view.outlet.OutletItemImage;

public abstract class ProductList24cBinding extends ViewDataBinding {
  @NonNull
  public final OutletItemImage itemImage;

  @NonNull
  public final CommonItemInfoType01 itemInfo;

  @NonNull
  public final TextView priceText;

  /**
   * Typed as AppCompatTextView, unlike the plain TextView of priceText, so AppCompat-specific
   * calls work on the title without a cast.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayout container;

  /**
   * Arguments are positional in the order itemImage, itemInfo, priceText, titleText, container,
   * which is the same order as the fields.
   */
  protected ProductList24cBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OutletItemImage itemImage, CommonItemInfoType01 itemInfo, TextView priceText,
      AppCompatTextView titleText, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemInfo = itemInfo;
    this.priceText = priceText;
    this.titleText = titleText;
    this.container = container;
  }

  @NonNull
  public static ProductList24cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, null unless one was registered, and keeps root
    // and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProductList24cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters to the inflated view even with attachToRoot
    // false. With true, the view is also added to root.
    return ViewDataBinding.<ProductList24cBinding>inflateInternal(inflater, AppResources.layout.module_product_list_24c, root, attachToRoot, component);
  }

  @NonNull
  public static ProductList24cBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProductList24cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Reached from the one-argument overload above; no parent is used, so the caller must attach
    // the view.
    return ViewDataBinding.<ProductList24cBinding>inflateInternal(inflater, AppResources.layout.module_product_list_24c, null, false, component);
  }
}
