/*
 * Holds direct references to the title text, container and web view of the module_html layout, and
 * offers static factories that inflate that layout through the data binding library. Callers pick
 * an inflate overload, get this binding back, and then reach the views through its final fields
 * instead of looking each one up by id.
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
import com.velbenor.cjmall.common.view.webview.CustomWebView;

public abstract class HtmlModuleBinding extends ViewDataBinding {

    public final TextView titleText;

    public final LinearLayout container;

    public final CustomWebView webView;

    protected HtmlModuleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, LinearLayout container, CustomWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.container = container;
        this.webView = webView;
    }

    @NonNull
    public static HtmlModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the library's default binding component, with root and attachToRoot unchanged;
        // when attachToRoot is false, root only supplies layout parameters and the view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HtmlModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the module_html id resolves to a subclass of this binding, because
        // inflateInternal returns the general binding type.
        return ((HtmlModuleBinding) (ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_html, root, attachToRoot, component)));
    }

    @NonNull
    public static HtmlModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HtmlModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the new view stays detached and
        // takes no layout parameters from any parent.
        return ((HtmlModuleBinding) (ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_html, null, false, component)));
    }
}
