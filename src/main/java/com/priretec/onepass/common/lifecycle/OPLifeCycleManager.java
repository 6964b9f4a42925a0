/*
 * Keeps one shared OPLifeCycleManager, created lazily under a class lock, with an on/off flag that
 * starts enabled.
 */
package com.priretec.onepass.common.lifecycle;

import androidx.lifecycle.LifecycleObserver;

public class OPLifeCycleManager implements LifecycleObserver {
    private static OPLifeCycleManager sInstance;
    private boolean mEnabled;
    private final String className = "OPLifeCycleManager";

    public OPLifeCycleManager(){
        mEnabled = true;
    }

    /**
     * Creation is locked on the class object so that concurrent first calls build only one
     * instance.
     */
    private static OPLifeCycleManager getInstance(){
        synchronized (OPLifeCycleManager.class) {
            if (sInstance == null)
                sInstance = new OPLifeCycleManager();
        }
        return sInstance;
    }

    private void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    private boolean isEnabled() {
        return mEnabled;
    }

    /**
     * After clearing, the next getInstance call builds a fresh instance with the flag enabled
     * again.
     */
    private void resetInstance(){sInstance = null;}
}
