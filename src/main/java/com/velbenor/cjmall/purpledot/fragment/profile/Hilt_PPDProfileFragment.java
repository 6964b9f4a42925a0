/*
 * Gives PPDProfileFragment subclasses a per-fragment Hilt component and injects them once on
 * attach. Attaching first builds a ContextWrapper around the host context. inject() then takes the
 * component from a lazily created FragmentComponentManager and casts it to
 * PPDProfileFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out wrapped
 * contexts, and the default ViewModel factory is routed through DefaultViewModelFactories.
 */
package com.velbenor.cjmall.purpledot.fragment.profile;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PPDProfileFragment<T extends ViewDataBinding> extends PPDBaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Set on the first attach and kept afterwards; while it is null, disableGetContextFix also
     * stays false.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked first read in componentManagerInternal sees a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject(), because both onAttach overloads call it.
     */
    private boolean injected = false;

    /**
     * Wraps the base context for the component once and reads whether the getContext() fix is disabled.
     */
    private void initializeComponentContext() {
        // Runs from both onAttach overloads and from getContext; only the first call builds the
        // wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public FragmentComponentManager componentManager() {
        return componentManagerInternal();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Before the first attach the flag is still false, so a detached fragment yields null;
        // with the fix disabled, a wrapper built earlier is returned even after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass's default factory to Hilt's fragment factory, and the result
        // replaces that default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * This is the default Hilt Fragment injection mechanism.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((PPDProfileFragment_GeneratedInjector) (generatedComponent())).injectPPDProfileFragment((PPDProfileFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the component wrapper as their context instead
        // of the plain host context.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    public final FragmentComponentManager componentManagerInternal() {
        // Double-checked locking: once the field is set, the unlocked check skips the lock; the
        // locked recheck stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @CallSuper
    @MainThread
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Fails when a wrapper already exists for a different activity, for example a fragment
        // kept across activity recreation; the first attach passes because wrappedContext is null.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) ==
                        activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeComponentContext();
        inject();
    }
}
