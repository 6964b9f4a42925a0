/*
 * Builds Retrofit service implementations for the push API on an OkHttp client that logs each
 * request and adds Datadog tracing. Every call to retrofit reads the network sample rate from the
 * app's saved Datadog settings and falls back to 20 when none is stored. One RateBasedSampler is
 * shared between the RUM interceptor and the tracing network interceptor. The logging interceptor
 * is a single static instance that every client reuses. Responses are adapted to RxJava
 * Observables, and JSON bodies are parsed with Gson.
 */
package com.velbenor.push.common;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import com.datadog.android.okhttp.trace.TracedRequestListener;
import com.datadog.android.okhttp.trace.TracingInterceptor;

import com.datadog.android.rum.RumResourceAttributesProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference;
import com.velbenor.cjmall.domain.appinfo.entitiy.DataDogPreferenceEntity;
import com.velbenor.common.util.OShoppingLog;

import retrofit2.Retrofit;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.datadog.android.core.sampling.RateBasedSampler;
import io.opentracing.Span;
import com.datadog.android.okhttp.DatadogInterceptor;

public class PushBaseApiService {
    private static final String TAG = PushBaseApiService.class.getSimpleName();

    /**
     * Application interceptor that logs the URL before the call and the status code after it. The
     * request passes through unchanged.
     */
    private static Interceptor mInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            // The builder holds the original request unmodified. Each build() below creates an
            // equal request, one for the log line and one to proceed with.
            Request.Builder builder = chain.request().newBuilder();
            OShoppingLog.DEBUG_LOG(TAG, ">>>>>>>> Request Url : " + builder.build().url());

            // A network failure throws IOException here, which propagates to the caller before any
            // status is logged.
            Response response = chain.proceed(builder.build());
            OShoppingLog.DEBUG_LOG(TAG, ">>>>>>>> HttpStatus Code: " + response.code());

            return response;
        }
    };

    /**
     * Connect, read and write timeouts, all in seconds, applied to every client built below.
     */
    private static final long CONNECT_TIME_OUT = 15;
    private static final long READ_TIME_OUT = 15;
    private static final long WRITE_TIME_OUT = 15;

    protected static Object retrofit(final Class<?> cls, String host) {
        OShoppingLog.DEBUG_LOG(TAG, "host: " + host);
        int defaultSampleRate = 20;

        // Settings are read through the application singleton's context rather than a context
        // supplied by the caller.
        DataDogPreferenceEntity datadogPref = AppInfoSharedPreference.getDataDog(CJmallApplication.getInstance());
        Integer networkSampleRate = defaultSampleRate;

        // A missing preference or a null rate keeps the default of 20. A stored rate of 50
        // replaces it and traces roughly half of the requests.
        if(datadogPref != null && datadogPref.getNetworkSampleRate() != null) {
            networkSampleRate = datadogPref.getNetworkSampleRate();
        }

        // The tracing interceptor only adds trace data to requests whose host matches this domain.
        List<String> dataDogLinkDomains = PushListUtils.toList("shop.example");
        // The same sampler instance is passed to both Datadog interceptors, so both use the one
        // rate.
        RateBasedSampler sampler = new RateBasedSampler(networkSampleRate);

        TracedRequestListener resourceAttributionListener = new TracedRequestListener()
        {
            // Empty, so spans carry only what the tracer itself records.
            @Override
            public void onRequestIntercepted(
                    @NonNull Request request,
                    @NonNull Span session,
                    @Nullable Response response,
                    @Nullable Throwable throwable) {
                // nop
            }
        };

        RumResourceAttributesProvider attributeProvider = new RumResourceAttributesProvider()
        {
            @Override
            @NonNull
            public Map<String, Object> onProvideAttributes(
                    @NonNull Request request,
                    @Nullable Response response,
                    @Nullable Throwable throwable) {
                // Adds no custom attributes to RUM resource events.
                return Collections.emptyMap();
            }
        };

        // The logging interceptor runs first, then the Datadog RUM interceptor, both at
        // application level. The tracing interceptor is a network interceptor, so it sees each
        // actual network request, including redirects.
        OkHttpClient.Builder clientBuilder = new OkHttpClient()
                .newBuilder()
                .addInterceptor(mInterceptor)
                .addInterceptor(new DatadogInterceptor(
                        null,
                        resourceAttributionListener,
                        attributeProvider,
                        sampler
                ))
                .addNetworkInterceptor(new TracingInterceptor(
                        null,
                        dataDogLinkDomains,
                        resourceAttributionListener,
                        sampler))
                .eventListenerFactory(new com.datadog.android.okhttp.DatadogEventListener.Factory());

        // The timeouts are set after the interceptors on the same builder, and the order of these
        // two steps does not affect the built client.
        OkHttpClient client =  clientBuilder.connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS)
                .build();

        // The Rx adapter turns each call into an rx.Observable, and Gson converts JSON bodies into
        // the model types. create returns a proxy implementing cls, typed as Object for the caller
        // to cast.
        return new Retrofit.Builder()
                // base url
                .baseUrl(host)
                // client
                .client(client)
                // Rx Adapter
                .addCallAdapterFactory(retrofit2.adapter.rxjava.RxJavaCallAdapterFactory.create())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .build()
                .create(cls);
    }
}
