/*
 * Holds typed references to the views of the view_brand_benefit layout: three text views and one
 * constraint layout. Each field is final and set once by the constructor. Callers get an instance
 * through one of the inflate overloads. Every overload ends in ViewDataBinding.inflateInternal
 * with that layout id and casts the result to this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class BrandBenefitBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView descText;

  /**
   * Arguments are assigned by name. A caller must pass the text views in the order title, value,
   * description, because swapping two of them still compiles and wires the wrong views.
   */
  protected BrandBenefitBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout rootLayout, TextView valueText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.valueText = valueText;
    this.descText = descText;
  }

  @NonNull
  public static BrandBenefitBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes whatever component DataBindingUtil currently holds as its default and passes it to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandBenefitBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BrandBenefitBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.view_brand_benefit, root, attachToRoot, component);
  }

  @NonNull
  public static BrandBenefitBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandBenefitBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, and layout_
    // attributes on the layout's root are not resolved against any parent.
    return (BrandBenefitBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.view_brand_benefit, null, false, component);
  }
}
