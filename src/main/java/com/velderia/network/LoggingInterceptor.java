/*
 * OkHttp interceptor that passes each request on unchanged and returns the response.
 */
package com.velderia.network;

import okhttp3.Response;
import okhttp3.Interceptor;

public class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        return chain.proceed(chain.request());
    }
}
