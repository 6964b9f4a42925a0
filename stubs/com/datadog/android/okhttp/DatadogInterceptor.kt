// Stand-in for the Datadog SDK (com.datadoghq:dd-sdk-android-okhttp): requests pass through untraced and unreported.
package com.datadog.android.okhttp

import com.datadog.android.core.sampling.RateBasedSampler
import com.datadog.android.core.sampling.Sampler
import com.datadog.android.okhttp.trace.TracedRequestListener
import com.datadog.android.rum.RumResourceAttributesProvider
import com.datadog.android.trace.TracingHeaderType
import okhttp3.Interceptor
import okhttp3.Response

class DatadogInterceptor : Interceptor {
    @JvmOverloads
    constructor(
        sdkInstanceName: String? = null,
        firstPartyHostsWithHeaderType: Map<String, Set<TracingHeaderType>>,
        tracedRequestListener: TracedRequestListener = TracedRequestListener { _, _, _, _ -> },
        rumResourceAttributesProvider: RumResourceAttributesProvider = RumResourceAttributesProvider { _, _, _ -> emptyMap() },
        traceSampler: Sampler = RateBasedSampler(20f),
    )

    @JvmOverloads
    constructor(
        sdkInstanceName: String? = null,
        tracedRequestListener: TracedRequestListener = TracedRequestListener { _, _, _, _ -> },
        rumResourceAttributesProvider: RumResourceAttributesProvider = RumResourceAttributesProvider { _, _, _ -> emptyMap() },
        traceSampler: Sampler = RateBasedSampler(20f),
    )

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
