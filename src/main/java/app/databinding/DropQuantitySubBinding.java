/*
 * Gives typed access to the five views of the drop quantity sub-layout and inflates
 * view_drop_quantity_sub through ViewDataBinding.inflateInternal. No binding variable is declared,
 * so the class only exposes the views. Callers pick one of four inflate overloads; the two without
 * a component argument substitute DataBindingUtil's default component, and the result is the same
 * binding type either way.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class DropQuantitySubBinding extends ViewDataBinding {
  public final ConstraintLayout quantityLayout;

  public final LinearLayout quantityContainer;

  public final View quantityDivider;

  public final LinearLayout quantityRow;

  public final TextView quantityText;

  /**
   * The argument order, starting with container and then layout, differs from the field order.
   * Each value is assigned to the field with the same name, so two LinearLayout arguments given in
   * the wrong order would swap without any type error.
   */
  protected DropQuantitySubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout quantityContainer, ConstraintLayout quantityLayout, LinearLayout quantityRow,
      TextView quantityText, View quantityDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quantityLayout = quantityLayout;
    this.quantityContainer = quantityContainer;
    this.quantityRow = quantityRow;
    this.quantityText = quantityText;
    this.quantityDivider = quantityDivider;
  }

  @NonNull
  public static DropQuantitySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DropQuantitySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<DropQuantitySubBinding>inflateInternal(inflater, AppResources.layout.view_drop_quantity_sub, root, attachToRoot, component);
  }

  @NonNull
  public static DropQuantitySubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DropQuantitySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent, so the inflated root has no layout parameters from a container until it
    // is attached.
    return ViewDataBinding.<DropQuantitySubBinding>inflateInternal(inflater, AppResources.layout.view_drop_quantity_sub, null, false, component);
  }
}
