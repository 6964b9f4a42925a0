/*
 * Base binding for the popup web view dialog layout. It exposes the top view, the root layout and
 * the swipe refresh layout as final fields, and holds a bindable popup dialog variable for
 * subclasses. Every inflate overload reaches ViewDataBinding.inflateInternal with the dialog
 * layout, which creates the concrete subclass. The overloads without a component fill in
 * DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.dialog.PopupWebViewDialog;
import com.velbenor.cjmall.module.view.CommonWebLayerTopView;
import com.velbenor.common.view.CustomSwipeRefreshLayout;

public abstract class PopupWebViewDialogBinding extends ViewDataBinding {
  @NonNull
  public final CommonWebLayerTopView topView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected PopupWebViewDialog mPopupDialog;

  /**
   * _localFieldCount tells the base class how many observable locals the subclass watches. The
   * three views are stored once and never reassigned.
   */
  protected PopupWebViewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonWebLayerTopView topView, ConstraintLayout rootLayout,
      CustomSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.rootLayout = rootLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static PopupWebViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupWebViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the inflated tree
    // is also added under it.
    return ViewDataBinding.<PopupWebViewDialogBinding>inflateInternal(inflater, AppResources.layout.dialog_popup_webview, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWebViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupWebViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the root view
    // somewhere.
    return ViewDataBinding.<PopupWebViewDialogBinding>inflateInternal(inflater, AppResources.layout.dialog_popup_webview, null, false, component);
  }
}
