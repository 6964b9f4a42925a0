package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

/**
 * Abstract binding for layout_mlc_product_view. Each public field is a view from that layout, set
 * once in the constructor and never reassigned.
 */
public abstract class MlcProductViewBinding extends ViewDataBinding {
  @NonNull
  public final View headerView;

  @NonNull
  public final ViewSwitcher switcher;

  @NonNull
  public final ViewSwitcher secondSwitcher;

  @NonNull
  public final ConstraintLayout productLayout;

  @NonNull
  public final AppCompatTextView labelText;

  protected MlcProductViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, ViewSwitcher switcher, ViewSwitcher secondSwitcher,
      ConstraintLayout productLayout, AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.switcher = switcher;
    this.secondSwitcher = secondSwitcher;
    this.productLayout = productLayout;
    this.labelText = labelText;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated views are added to
   * root.
   */
  @NonNull
  public static MlcProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer the overloads without a component. This one passes the given component straight
   * through.
   */
  @Deprecated
  @NonNull
  public static MlcProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MlcProductViewBinding)ViewDataBinding.<MlcProductViewBinding>inflateInternal(inflater, AppResources.layout.layout_mlc_product_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the result is detached. Layout params are
   * not generated against any parent.
   */
  @NonNull
  public static MlcProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MlcProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MlcProductViewBinding)ViewDataBinding.<MlcProductViewBinding>inflateInternal(inflater, AppResources.layout.layout_mlc_product_view, null, false, component);
  }
}
