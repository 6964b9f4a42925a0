// Stand-in for the Datadog SDK (com.datadoghq:dd-sdk-android-core).
package com.datadog.android.privacy;

public enum TrackingConsent {
    GRANTED,
    NOT_GRANTED
}
