// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): keeps the recorded exceptions, sends nothing.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseCrashlytics {
    public static final List<Throwable> RECORDED = Collections.synchronizedList(new ArrayList<>());
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }

    public void setUserId(String identifier) {
    }

    public void recordException(Throwable throwable) {
        RECORDED.add(throwable);
    }
}
