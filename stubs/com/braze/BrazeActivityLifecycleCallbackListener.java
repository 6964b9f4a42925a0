// Stand-in for the Braze SDK (com.braze:android-sdk-base): there are no sessions or in-app messages to follow.
package com.braze;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Set;

public class BrazeActivityLifecycleCallbackListener implements Application.ActivityLifecycleCallbacks {
    public BrazeActivityLifecycleCallbackListener(Set<Class<?>> inAppMessagingRegistrationBlocklist) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
