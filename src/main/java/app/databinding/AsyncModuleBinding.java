/*
 * Gives typed access to the views of the module_async layout, plus static methods that inflate
 * that layout into a binding. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and pass the call on to their component-taking versions.
 * Only those versions name the layout resource and call ViewDataBinding.inflateInternal. Callers
 * hold this abstract type, while inflateInternal returns the concrete binding that the data
 * binding library registers for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;

public abstract class AsyncModuleBinding extends ViewDataBinding {
    @NonNull
    public final EasterEggBinding moduleView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CommonErrorView errorView;
    @NonNull
    public final CommonLoadingView loadingView;
    /**
     * viewError and viewLoading are set from their own constructor arguments, apart from errorView
     * and loadingView. A pair refers to the same view only if the caller passes the same object
     * for both.
     */
    @NonNull
    public final CommonErrorView viewError;
    @NonNull
    public final CommonLoadingView viewLoading;

    protected AsyncModuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonLoadingView viewLoading
        , CommonErrorView viewError, EasterEggBinding moduleView, ConstraintLayout contentLayout, CommonErrorView errorView, CommonLoadingView loadingView) {
        // ViewDataBinding sizes its storage for observed local fields from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewLoading = viewLoading;
        this.viewError = viewError;
        this.moduleView = moduleView;
        this.contentLayout = contentLayout;
        this.errorView = errorView;
        this.loadingView = loadingView;
    }

    @NonNull
    public static AsyncModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root only lends its layout parameters to the
        // inflated view. With true, the view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AsyncModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AsyncModuleBinding>inflateInternal(inflater, AppResources.layout.module_async, root, attachToRoot, component);
    }

    @NonNull
    public static AsyncModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AsyncModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates detached, with no parent and attachToRoot false, so whoever calls this
        // must add the root view to a container.
        return ViewDataBinding.<AsyncModuleBinding>inflateInternal(inflater, AppResources.layout.module_async, null, false, component);
    }
}
