/*
 * Holds a page row made of a container and two MVOD03AItemRowView rows. It inflates
 * view_mvod03a_item_page_row through ViewDataBinding.inflateInternal. Overloads without a
 * component use DataBindingUtil's default, and those without a parent inflate a detached view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod03.view.component.component.component.MVOD03AItemRowView;

public abstract class Mvod03aItemPageRowBinding extends ViewDataBinding {
  @NonNull
  public final MVOD03AItemRowView firstRow;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MVOD03AItemRowView secondRow;

  /**
   * firstRow and secondRow share a type, so a subclass must keep them in this argument order.
   */
  protected Mvod03aItemPageRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MVOD03AItemRowView firstRow, ConstraintLayout container, MVOD03AItemRowView secondRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRow = firstRow;
    this.container = container;
    this.secondRow = secondRow;
  }

  @NonNull
  public static Mvod03aItemPageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Mvod03aItemPageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends only layout parameters, and the view is not added.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_mvod03a_item_page_row, root, attachToRoot, component);
  }

  @NonNull
  public static Mvod03aItemPageRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Mvod03aItemPageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated row carries no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_mvod03a_item_page_row, null, false, component);
  }
}
