/*
 * Holds the root, a constraint layout and a text view of a home tab text row, and offers static
 * inflate entry points. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * row's layout id. Overloads without a component use the default one, and overloads without a
 * parent inflate detached.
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

public abstract class SubHometabTextRowBinding extends ViewDataBinding {
  public final ConstraintLayout textLayout;

  public final TextView textView;

  /**
   * rootView is its own field, set from the constructor, separate from the root that
   * ViewDataBinding keeps.
   */
  public final View rootView;

  /**
   * The parameter order is rootView, textLayout, textView; subclasses must pass the views in that
   * order.
   */
  protected SubHometabTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, ConstraintLayout textLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textLayout = textLayout;
    this.textView = textView;
    this.rootView = rootView;
  }

  @NonNull
  public static SubHometabTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubHometabTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload lets the caller choose the component, including null.
    return ViewDataBinding.<SubHometabTextRowBinding>inflateInternal(inflater, AppResources.layout.view_sub_hometab_text_row, root, attachToRoot, component);
  }

  @NonNull
  public static SubHometabTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubHometabTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root.
    return ViewDataBinding.<SubHometabTextRowBinding>inflateInternal(inflater, AppResources.layout.view_sub_hometab_text_row, null, false, component);
  }
}
