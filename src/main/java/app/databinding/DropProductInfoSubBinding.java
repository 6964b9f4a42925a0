/*
 * Exposes fifteen views of the drop product sub-info layout as final fields. These are text views
 * and labels together with the LinearLayouts that wrap several of them. There are no bound
 * variables or setters. Instances come only through the static inflate overloads, which resolve to
 * ViewDataBinding.inflateInternal on a single layout resource. The overloads without a component
 * argument fill in DataBindingUtil's default.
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

public abstract class DropProductInfoSubBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final LinearLayout valueLayout;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final LinearLayout rateLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView extraLabel;

  /**
   * Binding is strictly positional, and many parameters share a type. Swapping two TextViews such
   * as titleText and valueText, or two LinearLayouts such as priceLayout and discountLayout, would
   * compile but point fields at the wrong views.
   */
  protected DropProductInfoSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout titleLayout, TextView valueText, LinearLayout valueLayout,
      TextView subTitleText, TextView priceText, LinearLayout priceLayout,
      LinearLayout discountLayout, TextView discountText, TextView rateText,
      LinearLayout rateLayout, TextView countText, TextView countLabel, TextView extraText,
      TextView extraLabel) {
    // Passes the field count to ViewDataBinding unchanged, then assigns each view to the field of
    // the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.titleLayout = titleLayout;
    this.valueText = valueText;
    this.valueLayout = valueLayout;
    this.subTitleText = subTitleText;
    this.priceText = priceText;
    this.priceLayout = priceLayout;
    this.discountLayout = discountLayout;
    this.discountText = discountText;
    this.rateText = rateText;
    this.rateLayout = rateLayout;
    this.countText = countText;
    this.countLabel = countLabel;
    this.extraText = extraText;
    this.extraLabel = extraLabel;
  }

  @NonNull
  public static DropProductInfoSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DropProductInfoSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach LayoutInflater unchanged. True with a non-null root adds the
    // tree to root. False only borrows root's layout params.
    return ViewDataBinding.<DropProductInfoSubBinding>inflateInternal(inflater, AppResources.layout.view_drop_product_info_sub, root, attachToRoot, component);
  }

  @NonNull
  public static DropProductInfoSubBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form chains to the two-argument form below rather than the four-argument
    // one, and still supplies the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DropProductInfoSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the view has no parent layout params until a
    // container adds it.
    return ViewDataBinding.<DropProductInfoSubBinding>inflateInternal(inflater, AppResources.layout.view_drop_product_info_sub, null, false, component);
  }
}
