/*
 * Adds Dagger Hilt field injection to a fragment. On attach it wraps the host context in a
 * component-aware ContextWrapper and lazily builds one FragmentComponentManager. It then casts
 * that manager's component to PPDItemListingFragment_GeneratedInjector to inject the fragment.
 * getContext and onGetLayoutInflater hand out wrapped contexts, and the default ViewModel factory
 * is routed through Hilt's fragment factory. The cached wrapper and the injected flag persist
 * across attach calls, so injection runs once per instance even when both onAttach overloads fire.
 */
package com.velbenor.cjmall.purpledot.fragment.itemlayer;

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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_PPDItemListingFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Cached wrapper around the host context, built on first initialization and then reused;
     * onAttach(Activity) compares it with a new activity to catch re-attachment elsewhere.
     */
    private ContextWrapper componentContext;

    /**
     * Volatile so that the double-checked creation in componentManagerOrCreate publishes a fully
     * built manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Read from the host context when the wrapper is first built; when true, getContext keeps
     * returning the cached wrapper even once super.getContext() is null.
     */
    private boolean disableGetContextFix;

    /**
     * Keeps inject to one run per instance, since both onAttach overloads call it.
     */
    private boolean injected = false;

    Hilt_PPDItemListingFragment() {
    }

    /**
     * Only the first call that finds no wrapper does any work, so the wrapper and the flag both
     * reflect the context seen at that moment and are never refreshed.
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
        // From here the wrapped context is returned instead of the raw one, so lookups through it
        // resolve against this fragment's component.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory gets the base factory as its delegate for view models it does
        // not build itself.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag is set before injecting, so a nested call during injection does nothing; the
        // cast throws at runtime if the component does not implement the injector interface.
        if (!injected) {
            injected = true;
            ((PPDItemListingFragment_GeneratedInjector) (this.generatedComponent())).injectPPDItemListingFragment((PPDItemListingFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // Super runs first so the fragment is attached and super.getContext() is non-null before
        // the wrapper is built from it.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Passes the layout id to Fragment(int), which inflates that layout as the fragment's view.
     */
    Hilt_PPDItemListingFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Fails if a wrapper from an earlier attach points at a different activity, because
        // initializeComponentContext never rebuilds an existing wrapper.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a wrapper so that views it inflates see this fragment's
        // component.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    public final FragmentComponentManager componentManagerOrCreate() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the locked re-check stops two threads from each creating one.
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
