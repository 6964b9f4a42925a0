/*
 * Declares the push server's HTTP endpoints as a Retrofit interface and builds an implementation
 * of it through the inherited retrofit factory. Every endpoint is a GET that returns an RxJava
 * Observable wrapping a Retrofit Response. Device registration and state calls send all their
 * parameters as a query map, while the list, arrival and open calls take named query values.
 * Callers pass the base host on each api call.
 */
package com.velbenor.push.api;

import okhttp3.ResponseBody;

import com.velbenor.push.common.PushBaseApiService;
import com.velbenor.push.model.PushData;
import com.velbenor.push.model.PushListData;

import retrofit2.Response;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * API LIST
 */
public class PushApiListService extends PushBaseApiService {

    public interface PushApiListInterface {

        /**
         * Paths begin with a slash, so Retrofit resolves them against the root of the host and
         * drops any path segment given in the base URL.
         */
        @GET(value = "/cjos-push-api/data/userPushList.json")
        Observable<Response<PushListData>> getPushList(
                @Query(value = "udid") String udid,
                @Query(value = "appName") String appName
        );

        @GET(value = "/cjos-push-api/device/registerPushDevice.json")
        Observable<Response<PushData>> registerDevice(@QueryMap HashMap<String, String> memberInfo);

        @GET(value = "/cjos-push-api/device/updatePushDevice.json")
        Observable<Response<PushData>> updateDevice(@QueryMap HashMap<String, String> memberInfo);

        /**
         * These endpoints return the raw ResponseBody rather than a Gson-parsed model, so callers
         * decide whether to read the body.
         */
        @GET(value = "/cjos-push-api/device/updateCustNo.json")
        Observable<Response<ResponseBody>> updateCustNo(@QueryMap HashMap<String, String> memberInfo);

        @GET(value = "/cjos-push-api/device/activeApp.json")
        Observable<Response<ResponseBody>> activeApp(@QueryMap HashMap<String, String> memberInfo);

        @GET(value = "/cjos-push-api/device/changePushAllowStatus.json")
        Observable<Response<ResponseBody>> changePushAllowStatus(@QueryMap HashMap<String, String> pushAllowInfo);

        @GET(value = "/cjos-push-api/data/pushArrive.json")
        Observable<Response<ResponseBody>> arrivePush(@Query(value = "pushId") String pushId);

        @GET(value = "/cjos-push-api/data/pushOpen.json")
        Observable<Response<ResponseBody>> openPush(@Query(value = "pushId") String pushId);
    }

    /**
     * Each call builds a new OkHttp client and Retrofit instance and casts the untyped proxy to
     * the interface. Retrofit's builder throws if host is not a valid HTTP URL.
     */
    public static PushApiListInterface api(final String host) {
        return (PushApiListInterface) retrofit(PushApiListInterface.class, host);
    }
}
