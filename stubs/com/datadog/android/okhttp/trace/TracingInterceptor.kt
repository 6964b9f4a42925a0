// Stand-in for the Datadog SDK (com.datadoghq:dd-sdk-android-okhttp): requests pass through untraced.
package com.datadog.android.okhttp.trace

import com.datadog.android.core.sampling.RateBasedSampler
import com.datadog.android.core.sampling.Sampler
import okhttp3.Interceptor
import okhttp3.Response

class TracingInterceptor @JvmOverloads constructor(
    sdkInstanceName: String? = null,
    tracedHosts: List<String>,
    tracedRequestListener: TracedRequestListener = TracedRequestListener { _, _, _, _ -> },
    traceSampler: Sampler = RateBasedSampler(20f),
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
