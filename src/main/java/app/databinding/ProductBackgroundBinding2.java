/*
 * Holds four views of a product background layout: an item image, an info view, a price text and
 * their LinearLayout container. No variables are bound, so an instance is only a set of view
 * references. The inflate overloads produce it, and each one ends in inflateInternal with the same
 * layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.cjmall.module.view.CommonItemInfoType03;

public abstract class ProductBackgroundBinding2 extends ViewDataBinding {
  @NonNull
  public final CommonItemInfoType03 commonInfo;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final CommonItemImage itemImage;

  @NonNull
  public final LinearLayout container;

  /**
   * Stores each view in the field of the same name, in parameter order.
   */
  protected ProductBackgroundBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CommonItemInfoType03 commonInfo, TextView priceView, CommonItemImage itemImage,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonInfo = commonInfo;
    this.priceView = priceView;
    this.itemImage = itemImage;
    this.container = container;
  }

  @NonNull
  public static ProductBackgroundBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component; with attachToRoot true the new view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductBackgroundBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout resource here and in the other deprecated overload must be the same for both
    // paths to give the same views.
    return ViewDataBinding.<ProductBackgroundBinding2>inflateInternal(inflater, AppResources.layout.module_product_background_b, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProductBackgroundBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductBackgroundBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null and false: no parent supplies layout parameters.
    return ViewDataBinding.<ProductBackgroundBinding2>inflateInternal(inflater, AppResources.layout.module_product_background_b, null, false, bindingComponent);
  }
}
