// Stand-in for the Datadog SDK (com.datadoghq:dd-sdk-android-rum).
package com.datadog.android.rum;

import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public interface RumResourceAttributesProvider {
    Map<String, Object> onProvideAttributes(Request request, Response response, Throwable throwable);
}
