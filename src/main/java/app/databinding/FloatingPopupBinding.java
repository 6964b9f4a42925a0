/*
 * Holds typed references to the views of the floating popup layout and inflates that layout
 * through the data binding library. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with the view_floating_popup layout, using either
 * DataBindingUtil's default component or one the caller passes. The constructor only copies views
 * that a concrete subclass found in the inflated tree into final fields. bindPopup is abstract, so
 * each subclass supplies its own way of taking a FloatingPopupView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.info.AdToolTipView;
import com.velbenor.cjmall.main.view.FloatingPopupView;

public abstract class FloatingPopupBinding extends ViewDataBinding {
  @NonNull
  public final AdToolTipView adToolTip;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final ConstraintLayout floatingPopupLayout;

  protected FloatingPopupView popup;

  /**
   * Takes views already located in the inflated tree. _localFieldCount goes to ViewDataBinding,
   * which sizes its tracking of observable fields from it.
   */
  protected FloatingPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout floatingPopupLayout,
      AdToolTipView adToolTip, FrameLayout frame, ImageView image, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingPopupLayout = floatingPopupLayout;
    this.adToolTip = adToolTip;
    this.frame = frame;
    this.image = image;
    this.root = root;
  }

  public abstract void bindPopup(@Nullable FloatingPopupView popup);

  @NonNull
  public static FloatingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless the app registered a default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FloatingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the inflated view is
    // not added to it.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_floating_popup, root, attachToRoot, component);
  }

  @NonNull
  public static FloatingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FloatingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_floating_popup, null, false, component);
  }
}
