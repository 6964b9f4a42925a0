/*
 * Abstract data-binding holder for the fragment_leftmenu_webview layout, whose one exposed view is
 * a CustomWebView. The inflate overloads are the only factories here. The three-argument and
 * one-argument forms fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads, which inflate through ViewDataBinding.inflateInternal and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.webview.CustomWebView;

public abstract class LeftMenuWebviewBinding extends ViewDataBinding {
    @NonNull
    public final CustomWebView webView;

    protected LeftMenuWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static LeftMenuWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LeftMenuWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated tree is added to root at
        // once; a null root leaves it detached either way.
        return (LeftMenuWebviewBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_leftmenu_webview, root, attachToRoot, component);
    }

    @NonNull
    public static LeftMenuWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LeftMenuWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LeftMenuWebviewBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_leftmenu_webview, (ViewGroup) null, false, component);
    }
}
