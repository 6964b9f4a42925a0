/*
 * Typed access to the views of the activity_affiliate_webview layout: a loading view, an affiliate
 * web view and the relative layout that holds it, plus a slot for the hosting activity. Callers
 * get an instance through one of the static inflate methods. Each of them ends in
 * ViewDataBinding.inflateInternal and casts the result to this abstract type, and a concrete
 * subclass supplies setActivity.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.activity.AffiliateWebViewActivity;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;
import com.velbenor.cjmall.common.view.webview.AffiliateWebView;

public abstract class ActivityAffiliateWebviewBinding extends ViewDataBinding {
    @NonNull
    public final CommonLoadingView loadingView;
    @NonNull
    public final AffiliateWebView webView;
    @NonNull
    public final RelativeLayout webContainer;
    /**
     * Holds the activity layout variable for subclasses; nothing in this class assigns it, so it
     * stays null until a subclass does.
     */
    @Nullable
    protected AffiliateWebViewActivity mActivity;
    protected ActivityAffiliateWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonLoadingView loadingView,
        AffiliateWebView webView,
        RelativeLayout webContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.webView = webView;
        this.webContainer = webContainer;
    }
    public abstract void setActivity(@Nullable AffiliateWebViewActivity activity);

    @NonNull
    public static ActivityAffiliateWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered as the default with DataBindingUtil, which may be null
        // when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAffiliateWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return (ActivityAffiliateWebviewBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_affiliate_webview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAffiliateWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAffiliateWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so parent layout params are not applied
        // and the caller must add the root view itself.
        return (ActivityAffiliateWebviewBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_affiliate_webview, null, false, component);
    }

}
