/*
 * Declares a binding for a paging loading layout that exposes its single Lottie animation view,
 * along with factories that inflate that layout. Every inflate overload reaches inflateInternal
 * with the same layout resource, and those without a component argument pass DataBindingUtil's
 * default.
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

public abstract class PagingLoadingViewBinding extends ViewDataBinding {

    /**
     * The only view reference. It is final, so it stays fixed for the life of the binding.
     */
    public final com.airbnb.lottie.LottieAnimationView loadingView;
    protected PagingLoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
    }

    @NonNull
    public static PagingLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root. root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PagingLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast matches the declared return type to the generic result of inflateInternal.
        return (PagingLoadingViewBinding)ViewDataBinding.<PagingLoadingViewBinding>inflateInternal(inflater, AppResources.layout.module_common_paging_loading_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PagingLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the parentless overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PagingLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent and not attached, so the caller adds the returned root view to
        // a hierarchy.
        return (PagingLoadingViewBinding)ViewDataBinding.<PagingLoadingViewBinding>inflateInternal(inflater, AppResources.layout.module_common_paging_loading_view, null, false, bindingComponent);
    }

}
