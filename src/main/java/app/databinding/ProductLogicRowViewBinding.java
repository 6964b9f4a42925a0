/*
 * Gives typed access to the seven views of the module_product_logic_a_rowview layout and carries
 * one bindable value, a SwipeProductLogicModuleARowView. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout id. A concrete subclass implements
 * setProductLogicView and keeps the value in mProductLogicView. No getter exposes that value, so
 * code outside the binding hierarchy cannot read it back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.rowview.swipe.SwipeProductLogicModuleARowView;
import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.cjmall.module.view.CommonItemInfoType02;

public abstract class ProductLogicRowViewBinding extends ViewDataBinding {
  @NonNull
  public final CommonItemInfoType02 itemInfoView;

  @NonNull
  public final CommonItemImage itemImage;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final RelativeLayout badgeLayout;

  /**
   * Set only through the abstract setter. It stays null until the subclass's setter stores a
   * value.
   */
  protected SwipeProductLogicModuleARowView mProductLogicView;

  /**
   * The local field count is forwarded unchanged to ViewDataBinding. The seven views must be
   * passed in the order listed.
   */
  protected ProductLogicRowViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonItemInfoType02 itemInfoView, CommonItemImage itemImage, LinearLayout containerLayout,
      TextView titleText, TextView priceText, TextView discountText, RelativeLayout badgeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemInfoView = itemInfoView;
    this.itemImage = itemImage;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.badgeLayout = badgeLayout;
  }

  /**
   * The concrete binding implements this; the base class only declares the field.
   */
  public abstract void setProductLogicView(@Nullable SwipeProductLogicModuleARowView productLogicView);

  @NonNull
  public static ProductLogicRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Example: inflate(inflater, parent, false) returns a
    // binding whose root has not yet been added to parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductLogicRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductLogicRowViewBinding>inflateInternal(inflater, AppResources.layout.module_product_logic_a_rowview, root, attachToRoot, component);
  }

  @NonNull
  public static ProductLogicRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductLogicRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so layout parameters on the XML root are not resolved against
    // any parent.
    return ViewDataBinding.<ProductLogicRowViewBinding>inflateInternal(inflater, AppResources.layout.module_product_logic_a_rowview, null, false, component);
  }
}
