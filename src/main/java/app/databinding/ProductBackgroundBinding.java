/*
 * Binds the module_product_background_a layout, exposing a CommonItemImage, a CommonItemInfoType04
 * and the LinearLayout container. It declares no data variable or setter, so it serves only as a
 * holder of view references, obtained through static overloads that all end in inflateInternal.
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

import com.velbenor.R;
import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.cjmall.module.view.CommonItemInfoType04;

public abstract class ProductBackgroundBinding extends ViewDataBinding {
  public final CommonItemImage itemImage;

  public final CommonItemInfoType04 itemInfo;

  public final LinearLayout container;

  /**
   * Each argument is kept in the final field of the same name; the _localFieldCount given to the
   * superclass sets how many observable fields ViewDataBinding tracks.
   */
  protected ProductBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonItemImage itemImage, CommonItemInfoType04 itemInfo, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemInfo = itemInfo;
    this.container = container;
  }

  @NonNull
  public static ProductBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches calling the four-argument overload below
    // with DataBindingUtil.getDefaultComponent() passed explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ProductBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductBackgroundBinding>inflateInternal(inflater, R.layout.module_product_background_a, root, attachToRoot, component);
  }
}
