/*
 * Builds the OkHttp client used by API services and owns the interceptor that every request from
 * it passes through. createOkHttpClient stores the user agent, disk-cache group and server type on
 * the instance, then adds the interceptor, the cookie jar, Datadog tracing and optional network
 * capture. The interceptor reads those fields on each request, so createOkHttpClient must run
 * before any call goes out, and a later call changes them for every client built from the same
 * instance.
 */
package com.velbenor.cjmall.data.service

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import com.datadog.android.core.sampling.RateBasedSampler
import com.datadog.android.core.sampling.Sampler
import com.datadog.android.okhttp.DatadogEventListener
import com.datadog.android.okhttp.DatadogInterceptor
import com.datadog.android.okhttp.trace.TracingInterceptor
import com.datadog.android.trace.TracingHeaderType
import com.ralnomex.ecomm.common.appbus.AppBus
import com.ralnomex.ecomm.common.appbus.AppEvent
import com.ralnomex.ecomm.common.debug.apihistory.collection.CjNetworkCaptureGroup
import com.ralnomex.ecomm.common.debug.apihistory.collection.CjNetworkCaptureManager
import com.ralnomex.ecomm.common.debug.apihistory.interceptor.CjNetworkCaptureInterceptor
import com.velbenor.cjmall.data.cache.ApiDiskCache
import com.velbenor.cjmall.data.common.util.DebugLog
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.domain.common.entity.DiskCacheParam
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import t1.ComponentBuilderFactory

abstract class BaseService: ComponentBuilderFactory {

    /**
     * This is an application-level interceptor shared by every client this instance builds; it
     * rewrites the User-Agent, decides whether the request can use the cache, and either answers
     * from the cache or proceeds to the network.
     */
    private val interceptor = object : Interceptor {

        // Wraps the cached body string in a synthetic 200 HTTP/1.1 response tied to the original
        // request, and returns null on a cache miss or when ApiDiskCache has no instance.
        private fun getCachedResponse(
            request: Request
        ): Response? {
            val url = request.newBuilder().build().url
            val apiResponse = ApiDiskCache.getInstance()?.getCachedApiResponse(url.toString())
            return apiResponse?.let {
                Response.Builder()
                    .code(200)
                    .protocol(Protocol.HTTP_1_1)
                    .request(request)
                    .message("OK")
                    .body(it.toResponseBody())
                    .build()
            }
        }

        // response.request is the final request after any redirects the client followed, so a
        // redirect to the checking page also raises the system popup event.
        private fun checkSystemNotice(response: Response) {

            if (response.request.url.toString()
                    .contains("https://image.shop.example/cfs/image/base-data/public/confirm/contents/common/error/checking_system.html")) {

                AppBus.tryEmit(AppEvent.RedirectSystemPopup)
                return
            }
        }

        override fun intercept(chain: Interceptor.Chain): Response {

            // The header becomes the platform agent, a space, then the stored userAgent, so with
            // no stored value it ends in a trailing space.
            val defaultUserAgent = System.getProperty("http.agent")
            val addUserAgent = this@BaseService.userAgent ?: ""

            return with(chain.request()) {

                val builder = this.newBuilder()
                builder.removeHeader("User-Agent").addHeader("User-Agent", "$defaultUserAgent $addUserAgent")

                val url = builder.build().url
                // Only GET requests can be cached, and only when ApiDiskCache lists the URL or the
                // caller set the useAppCache header to "true".
                val cache = this.method == "GET" && (ApiDiskCache.getInstance()?.isTargetApi(url.toString()) == true || this.header("useAppCache") == "true")
                // useAppCache is a local marker, so it is stripped before the request leaves.
                builder.removeHeader("useAppCache")

                // A cached response is only used when a disk cache group is set
                (if (cache) getCachedResponse(this)?.takeIf {
                    this@BaseService.diskCacheParam?.apiGroupId != null
                } else null)

                    ?: this@BaseService.run {
                        DebugLog.d(TAG, ">>>>>>>> Request Url : $url")
                        chain.proceed(builder.build()).apply {
                            DebugLog.d(TAG, ">>>>>>>> HttpStatus Code: ${code}")
                            DebugLog.d(TAG, ">>>>>>>> HttpStatus header : ${headers}")

                            val body = body?.string()

                            // Only 200 responses with a body are written to the cache, filed under
                            // the current disk-cache group id.
                            if (cache && code == 200 && body != null) {
                                ApiDiskCache.getInstance()
                                    ?.putApiResponse(
                                        url.toString(),
                                        body,
                                        this@BaseService.diskCacheParam?.apiGroupId
                                    )
                            }

                            checkSystemNotice(this)

                            // The body is rebuilt from the string read above, because string()
                            // consumes the original stream and code reading this response would
                            // otherwise get an exhausted body.
                            return newBuilder().body(
                                body?.let {
                                    it.toResponseBody()
                                }
                            ).build()
                        }
                    }
            }.apply {
                // This runs only when a cached response was returned, because the network branch
                // leaves intercept through its own return.
                val url = this.request.url

                DebugLog.d(TAG, ">>>>>>>> [Cache] Request Url : $url")
                DebugLog.d(TAG, ">>>>>>>> [Cache] HttpStatus Code: ${code}")
                DebugLog.d(TAG, ">>>>>>>> [Cache] HttpStatus header : ${headers}")
            }
        }
    }

    private fun buildCjNetworkCaptureInterceptor(): CjNetworkCaptureInterceptor {
        return CjNetworkCaptureInterceptor(object : CjNetworkCaptureInterceptor.Logger {
            override fun capture(groupData: CjNetworkCaptureGroup) {
                CjNetworkCaptureManager.instance.offer(groupData)
            }
        })
    }

    abstract override fun hostUrl(): String
    /**
     * Set by createOkHttpClient; its apiGroupId decides whether cached responses are served and
     * tags the ones that are stored.
     */
    private var diskCacheParam: DiskCacheParam? = null
    protected var userAgent: String? = null

    /**
     * Starts as "live" and is replaced by the stored server type in createOkHttpClient, or by a
     * subclass.
     */
    var serverStatus: String = "live"

    open suspend fun createOkHttpClient(
        userAgent: String?,
        dataStore: DataStore,
        diskCacheParam: DiskCacheParam? = null
        ): OkHttpClient {

        DebugLog.enableLog(false)

        val serverType = dataStore.getServerType()
        // When a sample rate is stored, both Datadog interceptors use it; otherwise they use the
        // library defaults.
        val sampleRateString = dataStore.getDebugPreference()?.networkSampleRate
        val sampleRate: Sampler? =
            if (sampleRateString != null) RateBasedSampler(sampleRateString.toFloat())
            else null
        val debugPreferenceEntity = dataStore.getDebugPreference()
        val optionHosts = debugPreferenceEntity?.sessionTrackingHosts
        val defaultHosts = listOf("shop.example")

        // Bypass cookie saving is on only when the stored flag is exactly "N".
        val useBypassSaveCookie = (dataStore.getDisableBypassSaveCookie() == "N")

        val logoutDeleteCookieList =
            dataStore.getLogoutRemoveCookieList().let {
                if(!it.isNullOrEmpty()) {
                    if(debugPreferenceEntity != null)
                        Gson().fromJson(it, Array<String>::class.java).toList() ?: listOf()
                    else
                        listOf()
                }
                else {
                    listOf()
                }
        }

        this.diskCacheParam = diskCacheParam
        this.userAgent = userAgent
        this.serverStatus = serverType

        // If debug preferences give no host list, or an empty one, the default host is used.
        val hosts =
            if(optionHosts == null || optionHosts.isEmpty()) defaultHosts else optionHosts

        // The local interceptor is added before DatadogInterceptor, so cache hits return without
        // reaching Datadog or any network interceptor.
        val clientBuilder = OkHttpClient()
            .newBuilder()
            .addInterceptor(interceptor)
            .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS)
            .cookieJar(WebViewCookieHandler(serverType, useBypassSaveCookie, logoutDeleteCookieList))

        val tracingHeaderTypes: MutableMap<String, Set<TracingHeaderType>> = HashMap()
        val hostTracingHeaderTypes = setOf(TracingHeaderType.DATADOG, TracingHeaderType.TRACECONTEXT)
        hosts.forEach {
            tracingHeaderTypes[it] = hostTracingHeaderTypes
        }

        if (sampleRate != null) {
            clientBuilder
                .addInterceptor(DatadogInterceptor(firstPartyHostsWithHeaderType = tracingHeaderTypes, traceSampler = sampleRate))
                .addNetworkInterceptor(TracingInterceptor(tracedHosts = hosts, traceSampler = sampleRate))
        } else {
            clientBuilder
                .addInterceptor(DatadogInterceptor(firstPartyHostsWithHeaderType = tracingHeaderTypes))
                .addNetworkInterceptor(TracingInterceptor(tracedHosts = hosts))
        }

        clientBuilder.eventListenerFactory(DatadogEventListener.Factory())

        // Network capture is added last among the network interceptors, and only when API history
        // is enabled in the DataStore.
        if (dataStore.getUseApiHistory()) {
            clientBuilder.addNetworkInterceptor(buildCjNetworkCaptureInterceptor())
        }
        return clientBuilder.build()
    }

    companion object {
        private var TAG = BaseService::class.java.simpleName

        const val CONNECT_TIME_OUT = 30L
        const val READ_TIME_OUT = 30L
        const val WRITE_TIME_OUT = 30L
    }
}
