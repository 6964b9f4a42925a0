// Stand-in for the Datadog SDK (com.datadoghq:dd-sdk-android-trace).
package com.datadog.android.trace;

public enum TracingHeaderType {
    DATADOG, TRACECONTEXT
}
