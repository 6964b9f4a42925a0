/*
 * Picks the image and push server base URLs for the current environment. Both getters read the
 * server status saved in push shared preferences and return the live host only when that status is
 * LIVE. Otherwise they return the development host.
 */
package com.velbenor.push.api;

import android.content.Context;

import com.velbenor.push.util.PushParams;
import com.velbenor.push.util.sharedpreference.PushSharedPreference;

public class PushApiHostConstants {

    public static final String API_HOST_DEV_IMAGE = "https://dev-image.shop.example"; // 개발
    public static final String API_HOST_IMAGE = "https://image.shop.example"; // 실서버

    public static final String PUSH_DOMAIN_DEV = "https://dev-push.shop.example";
    public static final String PUSH_DOMAIN_LIVE = "https://push.shop.example";

    public static String getImageHost(Context context) {
        PushParams.SERVER_STATUS status = PushSharedPreference.getServerStatus(context);
        // The enum constant is on the left of ==, so a null stored status is simply unequal and
        // selects the development host, like any status other than LIVE.
        if (PushParams.SERVER_STATUS.LIVE == status) {
            return API_HOST_IMAGE;
        } else {
            return API_HOST_DEV_IMAGE;
        }
    }

    public static String getPushHost(Context context) {
        PushParams.SERVER_STATUS status = PushSharedPreference.getServerStatus(context);
        if (PushParams.SERVER_STATUS.LIVE == status) {
            return PUSH_DOMAIN_LIVE;
        } else {
            return PUSH_DOMAIN_DEV;
        }
    }
}
