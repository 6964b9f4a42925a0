// Stand-in for the Datadog SDK (com.datadoghq:dd-sdk-android-okhttp).
package com.datadog.android.okhttp.trace;

import io.opentracing.Span;
import okhttp3.Request;
import okhttp3.Response;

public interface TracedRequestListener {
    void onRequestIntercepted(Request request, Span span, Response response, Throwable throwable);
}
