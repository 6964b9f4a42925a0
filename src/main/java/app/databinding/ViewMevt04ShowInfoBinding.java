/*
 * Typed handle for the view_mevt04_show_info data-binding layout. It exposes a LinearLayout
 * container, a ConstraintLayout layoutRoot, four TextViews and two divider Views. Instances are
 * built through the inflate overloads. These default the binding component when it is omitted and
 * pass this layout id to ViewDataBinding.inflateInternal.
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

public abstract class ViewMevt04ShowInfoBinding extends ViewDataBinding {

  public final LinearLayout container;

  public final TextView title;

  public final TextView info;

  public final View divider;
  /**
   * expectedSavingButton and purchaseListButton are TextView references, not Button instances.
   */
  public final TextView expectedSavingButton;
  public final View footerDivider;
  public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
  public final TextView purchaseListButton;

  /**
   * The four extra views come first, in an order unlike the field list, followed by container,
   * title, info and divider. Subclasses must match this parameter order.
   */
  protected ViewMevt04ShowInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView purchaseListButton,
      androidx.constraintlayout.widget.ConstraintLayout layoutRoot,
      View footerDivider,
      TextView expectedSavingButton,
      LinearLayout container, TextView title, TextView info, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.purchaseListButton = purchaseListButton;
    this.layoutRoot = layoutRoot;
    this.footerDivider = footerDivider;
    this.expectedSavingButton = expectedSavingButton;
    this.container = container;
    this.title = title;
    this.info = info;
    this.divider = divider;
  }

  @NonNull
  public static ViewMevt04ShowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMevt04ShowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that the binding created for this layout id is of this type.
    return (ViewMevt04ShowInfoBinding)inflateInternal(inflater, AppResources.layout.view_mevt04_show_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMevt04ShowInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMevt04ShowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached until the caller adds it somewhere.
    return (ViewMevt04ShowInfoBinding)inflateInternal(inflater, AppResources.layout.view_mevt04_show_info, null, false, component);
  }
}
