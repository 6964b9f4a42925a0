package com.velbenor.push.api;

import K9.E_2;

import com.velbenor.push.common.PushBaseApiService;
import com.velbenor.push.model.PushData;
import com.velbenor.push.model.PushListData;

import ia.D_2;

import java.util.HashMap;

import la.f_2;
import la.t_2;
import la.u_2;

import rx.e_2;

/**
 * API LIST
 */
public class PushApiListService extends PushBaseApiService {

    /**
     * Endpoint paths of the push server. The map-based calls send whatever keys the caller puts in
     * the map; no key is fixed here.
     */
    public interface PushApiListInterface {

        @f_2(value = "/cjos-push-api/data/userPushList.json")
        e_2<D_2<PushListData>> getPushList(
                @t_2(value = "udid") String udid,
                @t_2(value = "appName") String appName
        );

        @f_2(value = "/cjos-push-api/device/registerPushDevice.json")
        e_2<D_2<PushData>> registerDevice(@u_2 HashMap<String, String> memberInfo);

        @f_2(value = "/cjos-push-api/device/updatePushDevice.json")
        e_2<D_2<PushData>> updateDevice(@u_2 HashMap<String, String> memberInfo);

        @f_2(value = "/cjos-push-api/device/updateCustNo.json")
        e_2<D_2<E_2>> updateCustNo(@u_2 HashMap<String, String> memberInfo);

        @f_2(value = "/cjos-push-api/device/activeApp.json")
        e_2<D_2<E_2>> activeApp(@u_2 HashMap<String, String> memberInfo);

        @f_2(value = "/cjos-push-api/device/changePushAllowStatus.json")
        e_2<D_2<E_2>> changePushAllowStatus(@u_2 HashMap<String, String> pushAllowInfo);

        /**
         * Arrival and open reports carry only the push id.
         */
        @f_2(value = "/cjos-push-api/data/pushArrive.json")
        e_2<D_2<E_2>> arrivePush(@t_2(value = "pushId") String pushId);

        @f_2(value = "/cjos-push-api/data/pushOpen.json")
        e_2<D_2<E_2>> openPush(@t_2(value = "pushId") String pushId);
    }

    /**
     * Each call builds a new HTTP client and service for the host, so callers should keep the
     * returned instance rather than call this per request.
     */
    public static PushApiListInterface api(final String host) {
        return (PushApiListInterface) retrofit(PushApiListInterface.class, host);
    }
}
