/*
 * Declares the binding type for the purchase-information layout. It holds eight public view
 * references that the constructor sets once, and static inflate helpers that build the binding
 * from AppResources.layout.view_purchase_information. Overloads without a component argument fall
 * back to DataBindingUtil's default component; the ones that take a component explicitly are
 * deprecated. Subclasses supply the actual views, so this type only stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class PurchaseInformationBinding extends androidx.databinding.ViewDataBinding {
  public final View dividerView;

  public final View priceView;

  public final View infoView;

  public final View rootView;

  public final TextView titleText;

  public final TextView subText;

  public final TextView valueText;

  public final TextView noteText;

  /**
   * Takes the eight views in field order and checks none of them for null, so each field holds
   * exactly what the subclass passes in.
   */
  protected PurchaseInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, View priceView, View infoView, View rootView, TextView titleText,
      TextView subText, TextView valueText, TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.priceView = priceView;
    this.infoView = infoView;
    this.rootView = rootView;
    this.titleText = titleText;
    this.subText = subText;
    this.valueText = valueText;
    this.noteText = noteText;
  }

  @NonNull
  public static PurchaseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot to the inflater as given; root may be null.
    return ViewDataBinding.<PurchaseInformationBinding>inflateInternal(inflater, AppResources.layout.view_purchase_information, root, attachToRoot, component);
  }

  @NonNull
  public static PurchaseInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the overload that creates a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<PurchaseInformationBinding>inflateInternal(inflater, AppResources.layout.view_purchase_information, null, false, component);
  }
}
