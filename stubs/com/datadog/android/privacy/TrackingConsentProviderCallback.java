// Stand-in for the Datadog SDK (com.datadoghq:dd-sdk-android-core).
package com.datadog.android.privacy;

public interface TrackingConsentProviderCallback {
    void onConsentUpdated(TrackingConsent previousConsent, TrackingConsent newConsent);
}
