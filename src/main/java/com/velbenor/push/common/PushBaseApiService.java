package com.velbenor.push.common;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import R3.b_2;
import R3.d_2;

import U3.i_2;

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

public class PushBaseApiService {
    private static final String TAG = PushBaseApiService.class.getSimpleName();

    /**
     * One shared interceptor for every client built here. It only logs the request URL and the
     * status code, and passes the response through unchanged.
     */
    private static Interceptor mInterceptor = new Interceptor() {
        @Override
        public Response intercept(a_2 chain) throws IOException {
            Request.a_2 builder = chain.d().h();
            OShoppingLog.DEBUG_LOG(TAG, ">>>>>>>> Request Url : " + builder.b().j());

            Response response = chain.a(builder.b());
            OShoppingLog.DEBUG_LOG(TAG, ">>>>>>>> HttpStatus Code: " + response.o());

            return response;
        }
    };

    /**
     * All three timeouts are in seconds; retrofit() applies them with TimeUnit.SECONDS.
     */
    private static final long CONNECT_TIME_OUT = 15;
    private static final long READ_TIME_OUT = 15;
    private static final long WRITE_TIME_OUT = 15;

    protected static Object retrofit(final Class<?> cls, String host) {
        OShoppingLog.DEBUG_LOG(TAG, "host: " + host);
        // Used when no stored preference exists or its network rate is null. A stored value,
        // including 0, replaces it.
        int defaultSampleRate = 20;

        DataDogPreferenceEntity datadogPref = AppInfoSharedPreference.getDataDog(CJmallApplication.getInstance());
        Integer networkSampleRate = defaultSampleRate;

        if(datadogPref != null && datadogPref.getNetworkSampleRate() != null) {
            networkSampleRate = datadogPref.getNetworkSampleRate();
        }

        // Single-entry list built through PushListUtils.
        List<String> dataDogLinkDomains = PushListUtils.toList("shop.example");
        K3.a_2 sampler = new K3.a_2(networkSampleRate);

        // The listener and the attribute provider do nothing, and the provider returns an empty
        // map. Both constructors below receive them along with the same sampler.
        b_2 resourceAttributionListener = new b_2()
        {
            @Override
            public void onRequestIntercepted(
                    @NonNull Request request,
                    @NonNull Q7.b_2 session,
                    @Nullable Response response,
                    @Nullable Throwable throwable) {
                // nop
            }
        };

        i_2 attributeProvider = new i_2()
        {
            @Override
            @NonNull
            public Map<String, Object> onProvideAttributes(
                    @NonNull Request request,
                    @Nullable Response response,
                    @Nullable Throwable throwable) {
                return Collections.emptyMap();
            }
        };

        OkHttpClient.a_2 clientBuilder = new OkHttpClient()
                .B()
                .a(mInterceptor)
                .a(new P3.b_2(
                        null,
                        resourceAttributionListener,
                        attributeProvider,
                        sampler
                ))
                .b(new d_2(
                        null,
                        dataDogLinkDomains,
                        resourceAttributionListener,
                        sampler))
                .j(new P3.a_2.a_3());

        OkHttpClient client =  clientBuilder.e(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .i0(READ_TIME_OUT, TimeUnit.SECONDS)
                .T(WRITE_TIME_OUT, TimeUnit.SECONDS)
                .c();

        // A new client and service are built on every call; nothing is cached.
        return new Retrofit.b_2()
                // base url
                .d(host)
                // client
                .g(client)
                // Rx Adapter
                .b(ka.a_2.f())
                .a(ja.i_2.d())
                .e()
                .b(cls);
    }
}
