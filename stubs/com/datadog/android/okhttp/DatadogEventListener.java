// Stand-in for the Datadog SDK (com.datadoghq:dd-sdk-android-okhttp): no call is measured.
package com.datadog.android.okhttp;

import okhttp3.Call;
import okhttp3.EventListener;

public class DatadogEventListener {
    public static class Factory implements EventListener.Factory {
        @Override
        public EventListener create(Call call) {
            return EventListener.NONE;
        }
    }
}
