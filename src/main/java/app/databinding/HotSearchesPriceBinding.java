/*
 * Holds typed references to the two boxes and three price text views of the hot searches price
 * layout. It inflates view_hot_searches_price through ViewDataBinding.inflateInternal. Overloads
 * without a component argument use DataBindingUtil's default component, and those without a parent
 * produce a detached view.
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

public abstract class HotSearchesPriceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftBox;

  @NonNull
  public final LinearLayout rightBox;

  @NonNull
  public final TextView titlePrice;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView salePrice;

  /**
   * Copies views that a concrete subclass located in the inflated tree. _localFieldCount is passed
   * through to ViewDataBinding unchanged.
   */
  protected HotSearchesPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftBox, LinearLayout rightBox, TextView titlePrice, TextView discountPrice,
      TextView salePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftBox = leftBox;
    this.rightBox = rightBox;
    this.titlePrice = titlePrice;
    this.discountPrice = discountPrice;
    this.salePrice = salePrice;
  }

  @NonNull
  public static HotSearchesPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, filling in DataBindingUtil's default, which is null
    // unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotSearchesPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_hot_searches_price, root, attachToRoot, component);
  }

  @NonNull
  public static HotSearchesPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotSearchesPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_hot_searches_price, null, false, component);
  }
}
