// Stand-in for the Datadog SDK entry point (dd-sdk-android-core, not served): only the call the app makes.
package com.datadog.android;

import java.util.Map;

public final class Datadog {
    public static void setUserInfo(String id, String name, String email, Map<String, Object> extraInfo) {
    }
}
