/*
 * Abstract data binding for the module_dmbr04 layout. It exposes a title text, two
 * ConstraintLayouts and two DMBR04ItemView items, plus one bindable sorting variable whose setter
 * a subclass supplies. A binding is made in one of two ways: inflate creates the layout, while
 * bind wraps a view that is already inflated. Overloads without a component argument use
 * DataBindingUtil's default component.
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

import com.velbenor.AppResources;
import com.velbenor.cjmall.brand.dmbr04.DMBR04Sorting;
import com.velbenor.cjmall.brand.dmbr04.component.DMBR04ItemView;

public abstract class Dmbr04Binding extends ViewDataBinding {
  protected Dmbr04Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout infoLayout, ConstraintLayout productLayout,
      DMBR04ItemView firstItemView, DMBR04ItemView secondItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.infoLayout = infoLayout;
    this.productLayout = productLayout;
    this.firstItemView = firstItemView;
    this.secondItemView = secondItemView;
  }

  public final TextView titleText;

  public final ConstraintLayout infoLayout;

  public final ConstraintLayout productLayout;

  public final DMBR04ItemView firstItemView;

  public final DMBR04ItemView secondItemView;

  /**
   * Holds whatever a subclass setter stored. getSorting returns it unchanged, so it stays null
   * until setSorting assigns a value.
   */
  protected DMBR04Sorting mSorting;

  public abstract void setSorting(@Nullable DMBR04Sorting sorting);
  @Nullable
  public DMBR04Sorting getSorting() {
      return mSorting;
  }

  @NonNull
  public static Dmbr04Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dmbr04Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated views are added to root. The result is cast to this
    // abstract type.
    return ViewDataBinding.<Dmbr04Binding>inflateInternal(inflater, AppResources.layout.module_dmbr04, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static Dmbr04Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dmbr04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<Dmbr04Binding>inflateInternal(inflater, AppResources.layout.module_dmbr04, null, false, bindingComponent);
  }

  @NonNull
  public static Dmbr04Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static Dmbr04Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Creates a binding for a view already inflated from module_dmbr04. The cast assumes that
    // layout id maps to a subclass of this type.
    return (Dmbr04Binding) ViewDataBinding.bind(bindingComponent, view, AppResources.layout.module_dmbr04);
  }
}
