/*
 * Base class that the concrete application extends to get Hilt injection. The constructor only
 * registers a supplier that builds the Dagger application component around this application's
 * context. The first call to generatedComponent() builds that component through the
 * ApplicationComponentManager and reuses it afterwards. onCreate injects the concrete application
 * before the superclass onCreate runs, so injected fields are set by the time subclass code after
 * its super call executes.
 */
package com.velbenor.cjmall;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import injection.CJmallApplicationInjector;

public abstract class Hilt_CJmallApplication extends MultiDexApplication implements GeneratedComponentManagerHolder {

    /**
     * Guards inject() so the concrete application's fields are injected at most once, even if
     * inject() is called again.
     */
    private boolean injected = false;

    private final ApplicationComponentManager componentManagerHolder;
    
    public Hilt_CJmallApplication() {
        // The supplier runs inside the manager when the component is first requested, not during
        // construction.
        componentManagerHolder = new ApplicationComponentManager(new ComponentSupplier() {
            @Override
            public Object get() {
                return DaggerCJmallApplicationComponent.builder()
                        .applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(Hilt_CJmallApplication.this))
                        .build();
            }
        });
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a re-entrant call during injection does
            // nothing.
            injected = true;
            ((CJmallApplicationInjector) generatedComponent()).injectCJmallApplication((CJmallApplication) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerHolder();
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerHolder().generatedComponent();
    }

    public final ApplicationComponentManager componentManagerHolder() {
        return componentManagerHolder;
    }

    @Override
    public void onCreate() {
        // Injection has to come first so that members are available to any code in
        // Application.onCreate and to later lifecycle code.
        inject();
        super.onCreate();
    }
}
