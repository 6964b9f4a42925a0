// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served).
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigInfo {
    long getFetchTimeMillis();
}
