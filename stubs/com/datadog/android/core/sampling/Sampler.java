// Stand-in for the Datadog SDK (com.datadoghq:dd-sdk-android-core).
package com.datadog.android.core.sampling;

public interface Sampler {
}
