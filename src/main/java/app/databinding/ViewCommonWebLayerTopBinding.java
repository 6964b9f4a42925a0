/*
 * Binds the view_common_web_layer_top layout, which exposes one TextView, to a
 * CommonWebLayerTopView layout variable. After inflating through a static overload, callers pass
 * the view object to setWebLayerTopView and can read it back with getWebLayerTopView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.CommonWebLayerTopView;

public abstract class ViewCommonWebLayerTopBinding extends ViewDataBinding {
  @Bindable
  protected CommonWebLayerTopView mWebLayerTopView;

  @NonNull
  public final TextView textTop;

  /**
   * Stores textTop once; root and _localFieldCount go unchanged to ViewDataBinding.
   */
  protected ViewCommonWebLayerTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTop = textTop;
  }

  @NonNull
  public static ViewCommonWebLayerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommonWebLayerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, AppResources.layout.view_common_web_layer_top, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommonWebLayerTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null root, attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommonWebLayerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, AppResources.layout.view_common_web_layer_top, null, false, component);
  }

  public abstract void setWebLayerTopView(@Nullable CommonWebLayerTopView webLayerTopView);
  /**
   * Returns the field directly; it is null until it has been assigned.
   */
  @Nullable
  public CommonWebLayerTopView getWebLayerTopView() {
      return mWebLayerTopView;
  }
}
