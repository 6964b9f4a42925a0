/*
 * Declares the views of the module loading layout: a FrameLayout container, a CommonLoadingView
 * and an optional included easter-egg binding. It also provides inflate overloads that all end in
 * ViewDataBinding.inflateInternal with module_loading_view. The overloads that take no component
 * use DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;

public abstract class ModuleLoadingViewBinding extends ViewDataBinding {
    /**
     * This is nullable, unlike the other fields, so callers must check it before use.
     */
    @Nullable
    public final EasterEggBinding includedBinding;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final CommonLoadingView loadingView;

    /**
     * The constructor only stores the three references, and _localFieldCount goes to
     * ViewDataBinding as the number of observed fields.
     */
    protected ModuleLoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EasterEggBinding includedBinding, FrameLayout container, CommonLoadingView loadingView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
        this.container = container;
        this.loadingView = loadingView;
    }

    @NonNull
    public static ModuleLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot
    ) {
        // With attachToRoot true the inflated view is added to root, and with false root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent
    ) {
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_loading_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ModuleLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent
    ) {
        // Inflates with no parent and does not attach, so the caller adds the returned root to a
        // container.
        return ViewDataBinding.<ModuleLoadingViewBinding>inflateInternal(inflater, AppResources.layout.module_loading_view, null, false, bindingComponent);
    }
}
