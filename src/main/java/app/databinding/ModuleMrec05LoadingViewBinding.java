/*
 * Typed access to the single loading view in module_mrec05_loading_view. It is reached through
 * static inflate overloads that all call ViewDataBinding.inflateInternal with that layout and cast
 * the result to this abstract type.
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
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;

public abstract class ModuleMrec05LoadingViewBinding extends ViewDataBinding {
    @NonNull
    public final CommonLoadingView loadingView;
    /**
     * The concrete subclass passes the CommonLoadingView found in the layout; the field is final,
     * so it never changes after construction.
     */
    protected ModuleMrec05LoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonLoadingView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
    }

    @NonNull
    public static ModuleMrec05LoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component with the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleMrec05LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root.
        return (ModuleMrec05LoadingViewBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_mrec05_loading_view, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleMrec05LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleMrec05LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached with no parent; the caller must attach getRoot(), and parent layout
        // params are not applied.
        return (ModuleMrec05LoadingViewBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_mrec05_loading_view, null, false, component);
    }

}
