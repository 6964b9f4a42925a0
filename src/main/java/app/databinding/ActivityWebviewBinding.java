/*
 * Holds direct references to the views of the activity_webview layout and creates them either by
 * inflating that layout or by attaching to a view already inflated from it. Every inflate and bind
 * overload without a component argument forwards to its component-taking partner with
 * DataBindingUtil's default component. Layout lookup therefore happens in just two places:
 * ViewDataBinding.inflateInternal for new views and ViewDataBinding.bind for existing ones.
 * Subclasses supply the views through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnomex.ecomm.common.sticky.StickyLayout;
import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;
import com.velbenor.cjmall.common.view.ProductPreview;
import com.velbenor.cjmall.common.view.webview.CustomWebView;
import com.velbenor.common.view.CustomSwipeRefreshLayout;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  public final StickyLayout stickyLayout;

  public final CommonLoadingView loadingView;

  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  public final CustomWebView webView;

  public final ProductPreview productPreview;

  public final CommonLoadingView progressBar;

  /**
   * loadingView and progressBar share the CommonLoadingView type, so swapping those two arguments
   * still compiles but wires each field to the other view.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StickyLayout stickyLayout, CommonLoadingView loadingView,
      CustomSwipeRefreshLayout swipeRefreshLayout, CustomWebView webView,
      ProductPreview productPreview, CommonLoadingView progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stickyLayout = stickyLayout;
    this.loadingView = loadingView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
    this.productPreview = productPreview;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters for the new view.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, AppResources.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout is inflated detached, with no parent to supply its layout
    // parameters.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, AppResources.layout.activity_webview, null, false, component);
  }

  public static ActivityWebviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebviewBinding bind(View view, Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for view, so the cast holds
    // only for views inflated from activity_webview.
    return (ActivityWebviewBinding)ViewDataBinding.bind(component, view, AppResources.layout.activity_webview);
  }
}
