/*
 * Builds Retrofit service proxies, each on its own OkHttpClient. The client is set up here with
 * timeouts, the WebView cookie bridge, Datadog RUM and tracing, and one shared static interceptor.
 * That interceptor rewrites the User-Agent, logs each exchange and checks every response for the
 * system-check page, which raises a popup event on the app bus. The Datadog sample rate and
 * first-party hosts come from stored preferences, with defaults. An API-history capture
 * interceptor is added only when the debug setting is on.
 */
package com.velbenor.common.lib.network;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnomex.ecomm.common.appbus.AppBus;
import com.ralnomex.ecomm.common.appbus.AppEvent;
import com.ralnomex.ecomm.common.debug.apihistory.collection.CjNetworkCaptureGroup;
import com.ralnomex.ecomm.common.debug.apihistory.collection.CjNetworkCaptureManager;
import com.ralnomex.ecomm.common.debug.apihistory.interceptor.CjNetworkCaptureInterceptor;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference;
import com.velbenor.cjmall.common.utils.AppUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.domain.appinfo.entitiy.DataDogPreferenceEntity;
import com.velbenor.common.util.OShoppingLog;
import com.datadog.android.core.sampling.RateBasedSampler;
import com.datadog.android.okhttp.DatadogEventListener;
import com.datadog.android.okhttp.DatadogInterceptor;
import com.datadog.android.okhttp.trace.TracedRequestListener;
import com.datadog.android.okhttp.trace.TracingInterceptor;
import com.datadog.android.rum.RumResourceAttributesProvider;
import com.datadog.android.trace.TracingHeaderType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Retrofit2 인스턴스를 생성하고 HTTP 서버 호출을 위한 공통적인 설정 값을 대입해주는 클래스 입니다.
 */
public class BaseApiService {
    private static final String TAG = BaseApiService.class.getSimpleName();

    /**
     * Timeouts are in seconds and are applied to connect, read and write on every client built by
     * retrofit().
     */
    private static final long READ_TIME_OUT = 30;
    private static final long WRITE_TIME_OUT = 30;
    private static final long CONNECT_TIME_OUT = 30;

    /**
     * One instance, created in the static block, is shared by every client built here. It is added
     * first, so later application interceptors such as the Datadog one see the rewritten request.
     */
    private static Interceptor mInterceptor;

    static {
        mInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // The final header value is this platform default agent, a space, then the app's
                // own agent string.
                String origUserAgent = System.getProperty("http.agent");
                String addUserAgent = AppUtil.getUserAgent();

                // User-Agent 헤더 교체
                Request original = chain.request();
                // The header is removed before it is added, so the request carries one User-Agent;
                // addHeader alone would append a second value.
                Request.Builder requestBuilder = original.newBuilder()
                        .removeHeader("User-Agent")
                        .addHeader("User-Agent", origUserAgent + " " + addUserAgent);

                // 로그를 찍기 위해...
                OShoppingLog.DEBUG_LOG(TAG, ">>>>>>>> Request Url : " + requestBuilder.build().url());
                // Application interceptors run before OkHttp follows redirects, so the response
                // here is the final one after any redirects.
                Response rqt = chain.proceed(requestBuilder.build());

                // 응답 로그를 찍기 위해...
                OShoppingLog.DEBUG_LOG(TAG, ">>>>>>>> HttpStatus Code: " + rqt.code());
                OShoppingLog.DEBUG_LOG(TAG, ">>>>>>>> HttpStatus header : " + rqt.headers().toString());

                // 응답 체크!!!
                handleResponse(rqt);

                // The response is passed on unchanged; handleResponse only inspects it.
                return (rqt);
            }
        };
    }

    // API 히스토리 캡처용 인터셉터를 생성합니다.
    private static CjNetworkCaptureInterceptor buildCjNetworkCaptureInterceptor() {
        // Each captured request and response group is handed to the shared capture manager. This
        // interceptor is attached only when the API history debug option is on.
        CjNetworkCaptureInterceptor interceptor =  new CjNetworkCaptureInterceptor(new CjNetworkCaptureInterceptor.Logger() {
            @Override
            public void capture(CjNetworkCaptureGroup capturedGroup) {
                CjNetworkCaptureManager.getInstance().offer(capturedGroup);
            }
        });


        return interceptor;
    }

    /**
     * 응답 처리 부분..
     */
    /*package*/
    static void handleResponse(Response rqt) {
        checkSystemNotice(rqt);
    }

    // 시스템 점검 페이지로 응답된 경우 시스템 점검 팝업 이벤트를 보냅니다.
    private static void checkSystemNotice(Response response) {
        // When the preference is off, the method returns before the URL is read, so no popup can
        // be raised.
        boolean isCheckSystem = AppInfoSharedPreference.getSystemCheckPageEnable(CJmallApplication.getInstance());
        if(!isCheckSystem) {
            return;
        }

        // response.request() is the request that produced this final response. A redirect to the
        // maintenance page is therefore matched by its landing URL.
        String responseUrl = response.request().url().toString();
        // The match is by substring, so the maintenance page URL still matches when a query string
        // or fragment follows it.
        if(responseUrl.contains("https://image.shopmall-cdn.example/cfs/image/base-data/public/confirm/contents/common/error/checking_system.html")){
            AppBus.INSTANCE.tryEmit(AppEvent.RedirectSystemPopup);
        }
    }

    /**
     * retrofit 생성하기..
     * @param ServiceClassName
     * @param host
     * @return
     */
    protected static Object retrofit(Class<?> ServiceClassName, String host, Type className, JsonDeserializer deserializer) {

        GsonBuilder gsonBuilder = new GsonBuilder();
        // The custom deserializer is registered only when both the type and the deserializer are
        // given; otherwise plain Gson defaults apply.
        if(className != null && deserializer != null) {
            gsonBuilder.registerTypeAdapter(className, deserializer);
        }

        // Lenient mode lets Gson accept loosely formed JSON, such as unquoted names, instead of
        // failing.
        Gson gson = gsonBuilder.setLenient().create();

        // Network Tracking 용
        Integer networkSampleRate = 20;
        // The rate defaults to 20 and is replaced only by a non-null stored value; for example, a
        // stored 50 gives new RateBasedSampler(50).
        DataDogPreferenceEntity dataDogInfo = AppInfoSharedPreference.getDataDog(CJmallApplication.getInstance());
        if(dataDogInfo != null && dataDogInfo.getNetworkSampleRate() != null) {
            networkSampleRate = dataDogInfo.getNetworkSampleRate();
        }

        List<String> firstPartyHosts;
        // If the entity is missing or its host list is null or empty, the fallback is a single
        // default host.
        if(dataDogInfo != null && dataDogInfo.getSessionTrackingHosts() != null && !dataDogInfo.getSessionTrackingHosts().isEmpty()) {
            firstPartyHosts = dataDogInfo.getSessionTrackingHosts();
        } else {
            firstPartyHosts = ListUtil.asList("shopmall.example");
        }


        // The same sampler is given to both Datadog interceptors, so both use one sampling rate.
        RateBasedSampler rateSampler = new RateBasedSampler(networkSampleRate);

        // The listener and the attributes provider below are no-ops; they add nothing to spans or
        // RUM resources.
        TracedRequestListener tracedRequestListener = (request, span, response, throwable) -> {};

        RumResourceAttributesProvider attributesProvider = new RumResourceAttributesProvider() {
            @NonNull
            @Override
            public Map<String, Object> onProvideAttributes(@NonNull Request request, @Nullable Response response, @Nullable Throwable throwable) {
                return Collections.emptyMap();
            }
        };

        // Every host maps to the same Set instance, holding both the Datadog and the W3C
        // trace-context header types. A duplicated host in the list just overwrites its own key.
        Map<String, Set<TracingHeaderType>> firstPartyHostHeaderTypeMap = new HashMap<>();
        Set<TracingHeaderType> headerTypes = new HashSet<>();
        headerTypes.add(TracingHeaderType.DATADOG);
        headerTypes.add(TracingHeaderType.TRACECONTEXT);

        for(String trackingHost : firstPartyHosts) {
            // Host : Set<TracingHeaderType> 형태의 Map으로 header 추가
            firstPartyHostHeaderTypeMap.put(trackingHost, headerTypes);
        }

        // 여기서 api에 대한 설정을 Interceptor에 수행하거나 Connecting , Read 등에 대한 TimeOut 내용을 설정할 수 있다.
        OkHttpClient.Builder builder = new OkHttpClient()
                .newBuilder()
                .addInterceptor(mInterceptor)   // mInterceptor 붙이기
                .addInterceptor(
                        new DatadogInterceptor(  // Datadog RUM Interceptor
                                null,
                                firstPartyHostHeaderTypeMap,
                                tracedRequestListener,
                                attributesProvider,
                                rateSampler
                        )
                )
                .addNetworkInterceptor(
                        new TracingInterceptor(  // Datadog Tracing Interceptor
                                null,
                                firstPartyHosts,
                                tracedRequestListener,
                                rateSampler
                        )
                )
                .eventListenerFactory(new DatadogEventListener.Factory())
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS)
                .cookieJar(new WebviewCookieHandler());

        // The flag is read on every call, so changing it affects only services created afterwards.
        boolean useApiHistory =  DebugUtil.getUseApiHistory(CJmallApplication.getInstance());

        if(useApiHistory){
            // The capture interceptor is added after the tracing interceptor, so it runs later in
            // the network chain.
            builder.addNetworkInterceptor(buildCjNetworkCaptureInterceptor());
        }

        // Each call builds a separate client; nothing here is shared between services except the
        // static interceptor.
        OkHttpClient client = builder.build();

        // Retrofit rejects a base URL whose path does not end in "/", so host must be given in
        // that form.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(host)
                .client(client)
                .addCallAdapterFactory(retrofit2.adapter.rxjava.RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        // Retrofit.create needs an interface type. Callers cast the returned Object to the class
        // they passed in.
        return retrofit.create(ServiceClassName);
    }
}
