/*
 * Base binding for the toast layer web view layout. It holds the root ConstraintLayout, the web
 * view and a bindable layout variable. setLayout is abstract, so the concrete subclass decides how
 * a new value is stored and rebound, while getLayout just returns the stored field. The inflate
 * overloads route through ViewDataBinding.inflateInternal and use DataBindingUtil's default
 * component when none is given.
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
import com.velbenor.push.view.ToastLayerWebView;
import com.velbenor.push.view.ToastLayerWebViewLayout;

public abstract class ToastLayerWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ToastLayerWebView webView;

  /**
   * This class never assigns the field. It is read back by getLayout and written by subclass code.
   */
  @Bindable
  protected ToastLayerWebViewLayout mToastLayerWebViewLayout;

  protected ToastLayerWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ToastLayerWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.webView = webView;
  }

  /**
   * Implemented by the concrete subclass. Null is allowed by the annotation.
   */
  public abstract void setLayout(@Nullable ToastLayerWebViewLayout toastLayerWebViewLayout);

  @Nullable
  public ToastLayerWebViewLayout getLayout() {
    // Returns null until a subclass has stored a value.
    return mToastLayerWebViewLayout;
  }

  @NonNull
  public static ToastLayerWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToastLayerWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the inflated tree
    // is added under it.
    return ViewDataBinding.<ToastLayerWebViewBinding>inflateInternal(inflater, AppResources.layout.layout_toast_layer_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ToastLayerWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToastLayerWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, which is the same as the three-argument form with a
    // null root and false.
    return ViewDataBinding.<ToastLayerWebViewBinding>inflateInternal(inflater, AppResources.layout.layout_toast_layer_webview, null, false, component);
  }
}
