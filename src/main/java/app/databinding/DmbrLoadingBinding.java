/*
 * Declares the base binding for the loading layout module_dmbr05_loading, exposing seven views
 * including an error view, a loading view and the title and subtitle texts. The inflate overloads
 * create a new view tree from that layout, while the bind overloads wrap a view already inflated
 * from it. Each overload either takes an explicit component or uses the default one, and all of
 * them end in the ViewDataBinding helpers with this layout's id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;

public abstract class DmbrLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CommonErrorView errorView;

  @NonNull
  public final CommonLoadingView loadingView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subTitleText;

  /**
   * Arguments are matched by position, so a subclass must pass the seven views in this order.
   * Swapping the two ConstraintLayout arguments or the two TextView arguments would still compile
   * but would connect the wrong views.
   */
  protected DmbrLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage, ConstraintLayout contentLayout,
      CommonErrorView errorView,  CommonLoadingView loadingView, ConstraintLayout rootLayout,
      TextView subTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.rootLayout = rootLayout;
    this.subTitleText = subTitleText;
  }

  @NonNull
  public static DmbrLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DmbrLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<DmbrLoadingBinding>inflateInternal(inflater, AppResources.layout.module_dmbr05_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DmbrLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DmbrLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<DmbrLoadingBinding>inflateInternal(inflater, AppResources.layout.module_dmbr05_loading, null, false, component);
  }

  public static DmbrLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DmbrLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding built for view belongs to module_dmbr05_loading, and the
    // cast relies on view coming from that layout.
    return (DmbrLoadingBinding)bind(component, view, AppResources.layout.module_dmbr05_loading);
  }
}
