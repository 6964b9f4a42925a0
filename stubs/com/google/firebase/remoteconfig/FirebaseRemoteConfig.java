// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): holds no fetched value, fetches nothing.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** With no fetched or default value the real one answers "" too. */
    public String getString(String key) {
        return "";
    }

    /** Never fetched: -1. */
    public FirebaseRemoteConfigInfo getInfo() {
        return () -> -1L;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new IOException("Remote Config service is unavailable"));
    }

    public Task<Void> reset() {
        return Tasks.forResult(null);
    }
}
