// Stand-in for the beacon SDK's settings store: keeps the values in a SharedPreferences file.
package com.kt.beacon.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class InfoPreference {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("kt_beacon_info", Context.MODE_PRIVATE);
    }

    private static void put(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    private static String get(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void setDeviceID(Context context, String deviceId) { put(context, "device_id", deviceId); }
    public static String getApkVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
    public static void setUseInfo(Context context, String infoAgree, String positAgree, String eventWay) {
        put(context, "use_info", infoAgree);
        put(context, "use_posit", positAgree);
        put(context, "use_event_way", eventWay);
    }
    public static void setClientInfo(Context context, String clientId, String clientSecret) {
        put(context, "client_id", clientId);
        put(context, "client_secret", clientSecret);
    }
    public static void setRegistration_id(Context context, String registrationId) { put(context, "registration_id", registrationId); }
    public static void setTokenInfo(Context context, String accessToken, String refreshToken, String tokenType) {
        put(context, "access_token", accessToken);
        put(context, "refresh_token", refreshToken);
        put(context, "token_type", tokenType);
    }
    public static boolean isTokenCheck(Context context) { return !get(context, "access_token").isEmpty(); }
    public static void setISEvent(Context context, String isEvent) { put(context, "is_event", isEvent); }
    public static String getISEvent(Context context) { return get(context, "is_event"); }
    public static boolean isEvent(Context context) { return "1".equals(getISEvent(context)); }
    public static void setAgree(Context context, String infoAgree, String positAgree) {
        setInfoAgree(context, infoAgree);
        setPositAgree(context, positAgree);
    }
    public static void setInfoAgree(Context context, String infoAgree) { put(context, "info_agree", infoAgree); }
    public static String getInfoAgree(Context context) { return get(context, "info_agree"); }
    public static void setPositAgree(Context context, String positAgree) { put(context, "posit_agree", positAgree); }
    public static String getPositAgree(Context context) { return get(context, "posit_agree"); }
    public static boolean isAgree(Context context) { return "Y".equals(getInfoAgree(context)) && "Y".equals(getPositAgree(context)); }
    public static void setEventWay(Context context, String eventWay) { put(context, "event_way", eventWay); }
    public static String getEventWay(Context context) { return get(context, "event_way"); }
    public static boolean getServiceFirstGo(Context context) { return true; }
    public static boolean isUseScanningAndISEvent(Context context) { return isAgree(context) && isEvent(context); }
    public static void setIsSortEnter(Context context, boolean isSortEnter) { prefs(context).edit().putBoolean("is_sort_enter", isSortEnter).apply(); }
    public static void setIsEventLeave(Context context, boolean isEventLeave) { prefs(context).edit().putBoolean("is_event_leave", isEventLeave).apply(); }
    public static void setIsGpsAutoCheck(Context context, boolean isGpsAutoCheck) { prefs(context).edit().putBoolean("gps_auto_check", isGpsAutoCheck).apply(); }
    public static boolean getIsGpsAutoCheck(Context context) { return prefs(context).getBoolean("gps_auto_check", false); }
}
