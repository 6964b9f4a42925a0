/*
 * Adds Dagger Hilt field injection to a data-binding fragment built on PPDBaseFragment. On attach
 * it wraps the host context in a component-aware ContextWrapper and lazily creates one
 * FragmentComponentManager. It then casts that manager's component to
 * PPDOnPickFragment_GeneratedInjector to inject the fragment. getContext, onGetLayoutInflater and
 * the default ViewModel factory all resolve through this component. Shared fields keep the wrapper
 * fixed after first use and keep injection to one run per instance.
 */
package com.velbenor.cjmall.purpledot.fragment.onpick;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.velbenor.cjmall.purpledot.fragment.PPDBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * T is the binding type, passed on unchanged to PPDBaseFragment.
 */
public abstract class Hilt_PPDOnPickFragment<T extends ViewDataBinding> extends PPDBaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Built once and reused for the life of the instance; onAttach(Activity) checks it against any
     * later host activity.
     */
    private ContextWrapper componentContext;

    /**
     * Volatile so other threads never see a partly built manager from the double-checked creation
     * below.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * When true, getContext keeps returning the cached wrapper even after the fragment loses its
     * raw context.
     */
    private boolean disableGetContextFix;

    /**
     * Set by the first inject call so that the second onAttach overload does not inject again.
     */
    private boolean injected = false;

    /**
     * Does work only while no wrapper exists; later calls leave both the wrapper and the flag as
     * first computed.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager componentManager() {
        return componentManagerOrCreate();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerOrCreate().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Not attached yet: report no context unless the fix is turned off
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Past the early return, callers get the wrapper rather than the raw context, so lookups
        // reach this fragment's component.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the base factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // Marking injected before the call makes any re-entrant inject a no-op; the cast throws at
        // runtime if the component lacks the injector interface.
        if (!injected) {
            injected = true;
            ((PPDOnPickFragment_GeneratedInjector) (this.generatedComponent())).injectPPDOnPickFragment((PPDOnPickFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // Calling super first guarantees super.getContext() is non-null when the wrapper is built.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper componentContext = this.componentContext;
        // Fails when an existing wrapper belongs to a different activity, since it would otherwise
        // stay bound to the old host.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);

        // Views inflated by the cloned inflater get a context that reaches this fragment's
        // component.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    public final FragmentComponentManager componentManagerOrCreate() {
        // The outer check avoids locking once the manager exists; the inner check under the lock
        // ensures only one is ever created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
