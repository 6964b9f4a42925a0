package com.velbenor.cjmall;

import O7.b_2;
import O7.c_2;

import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.d_2;
import dagger.hilt.android.internal.managers.e_2;

import injection.CJmallApplicationInjector;

/**
 * Holds the application's Hilt component; inject() casts this to CJmallApplication, so only that
 * subclass may extend it.
 */
public abstract class Hilt_CJmallApplication extends MultiDexApplication implements c_2 {

    /**
     * Guards inject() so the application is injected only once, even if the method is called
     * again.
     */
    private boolean injected = false;

    private final d_2 componentManagerHolder;
    
    public Hilt_CJmallApplication() {
        // Factory the holder uses to build the component, with this application as its context.
        componentManagerHolder = new d_2(new e_2() {
            @Override
            public Object get() {
                return DaggerCJmallApplicationComponent.builder()
                        .applicationContextModule(new N7.a_2(Hilt_CJmallApplication.this))
                        .build();
            }
        });
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((CJmallApplicationInjector) generatedComponent()).injectCJmallApplication((CJmallApplication) O7.e_2.a(this));
        }
    }

    public b_2 componentManager() {
        return componentManagerHolder();
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerHolder().generatedComponent();
    }

    public final d_2 componentManagerHolder() {
        return componentManagerHolder;
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate() so injected fields are set before any startup
        // code in the superclass chain reads them.
        inject();
        super.onCreate();
    }
}
