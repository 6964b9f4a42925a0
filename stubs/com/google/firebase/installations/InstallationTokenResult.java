// Stand-in for Firebase Installations (com.google.firebase:firebase-installations-interop).
package com.google.firebase.installations;

public abstract class InstallationTokenResult {
    public abstract String getToken();
}
