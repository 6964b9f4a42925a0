/*
 * Stores app-wide configuration values under fixed preference keys and reads them back, through
 * static helpers that delegate to the inherited SharedPreference accessors. Plain strings, ints,
 * longs and booleans are stored directly. Structured settings are turned into JSON with Gson on
 * write and parsed back on read, and each JSON reader returns null when nothing is stored or the
 * text does not parse. Many string flags are read by comparing the stored text with "Y", so the
 * default passed to the read decides whether an unset flag counts as on or off. Two setters also
 * push their value into the application instance, so those entries live both in preferences and in
 * memory.
 */
package com.velbenor.cjmall.appInfo.sharedpreference;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.abtest.FirebaseABTestAppInfo;
import com.velbenor.cjmall.appInfo.model.ApiCache;
import com.velbenor.cjmall.appInfo.model.BroadcastLive;
import com.velbenor.cjmall.appInfo.model.CallInputFocus;
import com.velbenor.cjmall.appInfo.model.MLCControl;
import com.velbenor.cjmall.appInfo.model.MainPopupPip;
import com.velbenor.cjmall.appInfo.model.ShakeLandingInfo;
import com.velbenor.cjmall.appInfo.model.VodPlayerCache;
import com.velbenor.cjmall.domain.appinfo.entitiy.AppInfoInAppMessageEntity;
import com.velbenor.cjmall.domain.appinfo.entitiy.DataDogPreferenceEntity;
import com.velbenor.cjmall.domain.appinfo.entitiy.LazyVideoPreferenceEntity;
import com.velbenor.cjmall.domain.appinfo.entitiy.MainPopupPreferenceEntity;
import com.velbenor.common.sharedpreference.SharedPreference;
import com.velbenor.common.util.OShoppingLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * All fields and methods are static, so no instance state is kept and every call takes its own
 * Context for the underlying preference store.
 */
public class AppInfoSharedPreference extends SharedPreference {
    /**
     * Token that string flags are compared against. The comparison is exact and case-sensitive, so
     * "y", "yes" or "true" all read as off. Some setters also use it to turn an incoming string
     * into a stored boolean.
     */
    public static final String PREF_VALUE_Y = "Y";

    /**
     * Used only as a read default. Boolean readers that pass it treat an unset key as off, and
     * string readers that pass it return "N".
     */
    private static final String PREF_VALUE_N = "N";

    /**
     * Token for the content-list cache flag. That setter stores true only for exactly "1", unlike
     * the Y/N flags elsewhere in this class.
     */
    private static String ENABLE = "1";

    /**
     * Key for the JSON-serialized monitoring entity. The same JSON is also mirrored into the
     * application instance by its setter.
     */
    private static final String PREF_NAME_MONITORING_DATADOG = "monitoring_datadog";

    /**
     * Public key for an analytics flag that is kept as raw text and read with a "Y" default.
     */
    public static final String PREF_NAME_AMPLITUDE_ENABLE = "amplitude_enable";

    // Shake 컨트롤 파라미터
    private static final String PREF_NAME_SHAKE_LANDING_INFO = "shake_landing_info";

    private static final String PREF_NAME_LAZY_VIDEO = "lazy_video";

    private static final String PREF_NAME_MAIN_POPUP_INFO = "main_popup_info";

    private static final String PREF_NAME_MLC_CONTROL = "mlc_control";

    /**
     * Public key whose polling interval is stored and returned as text, with no parsing here.
     */
    public static final String PREF_NAME_BROADCAST_SCHEDULE_POLLING_INTERVAL = "broadcast_schedule_polling_interval";

    private static final String PREF_NAME_BROADCAST_LIVE = "main_broadcast_live";

    private static final String PREF_NAME_IMAGE_THUMBOR = "image_thumbor";

    private static final String PREF_NAME_VOD_M2 = "vod_m2";

    private static final String PREF_NAME_VOD_PLAYER_CACHE = "vod_player_cache";

    private static final String PREF_NAME_MAIN_POPUP_PIP = "main_popup_pip";

    private static final String PREF_NAME_DISABLE_BYPASS_SAVE_API_COOKIE = "disableBypassSaveAPICookie";

    private static final String PREF_NAME_DISABLE_PRELOAD_MODULE_API = "disable_preload_module_api";

    private static final String PREF_NAME_INAPP_MESSAGE_CONFIG = "inapp_message_enable";

    private static final String PREF_NAME_ENABLE_MOLOCO_EVENT = "enable_moloco_event";

    /**
     * This and the string accessors that follow each map one fixed key to one value with no checks
     * or parsing of their own, so the key literal in a getter and its setter must match exactly.
     */
    public static String getReleaseVersion(Context context) {
        return SharedPreference.getStringValue(context, "release_version");
    }

    public static void setReleaseVersion(Context context, String releaseVersion) {
        SharedPreference.setStringValue(context, "release_version", releaseVersion);
    }

    /**
     * The OS model notice is spread over separate keys for title, version, message, start date and
     * end date. Each key is written on its own, so updating one leaves the others as they were.
     */
    public static String getOsModelNoticeTitle(Context context) {
        return  SharedPreference.getStringValue(context, "os_model_title");
    }

    public static void setOsModelNoticeTitle(Context context, String value) {
        SharedPreference.setStringValue(context, "os_model_title", value);
    }

    public static String getOsModelNoticeVerion(Context context) {
        return  SharedPreference.getStringValue(context, "os_model_version");
    }

    public static void setOsModelNoticeVerion(Context context, String value) {
        SharedPreference.setStringValue(context, "os_model_version", value);
    }
    public static String getOsModelNoticeMsg(Context context) {
        return  SharedPreference.getStringValue(context, "os_model_message");
    }

    public static void setOsModelNoticeMsg(Context context, String value) {
        SharedPreference.setStringValue(context, "os_model_message", value);
    }
    public static String getOsModelStartDate(Context context) {
        return  SharedPreference.getStringValue(context, "os_model_start_date");
    }

    public static void setOsModelStartDate(Context context, String value) {
        SharedPreference.setStringValue(context, "os_model_start_date", value);
    }
    public static String getOsModelEndDate(Context context) {
        return  SharedPreference.getStringValue(context, "os_model_end_date");
    }

    public static void setOsModelEndDate(Context context, String value) {
        SharedPreference.setStringValue(context, "os_model_end_date", value);
    }

    /**
     * The recommended and forced update versions are kept as text, so any numeric comparison is
     * left to callers.
     */
    public static String getRecommendUpdateVersion(Context context) {
        return SharedPreference.getStringValue(context, "recommend_update_version");
    }

    public static void setRecommendUpdateVersion(Context context, String value) {
        SharedPreference.setStringValue(context, "recommend_update_version", value);
    }

    public static String getForcedUpdateVersionCode(Context context) {
        return SharedPreference.getStringValue(context, "forced_update_version_code");
    }

    public static void setForcedUpdateVersionCode(Context context, String value) {
        SharedPreference.setStringValue(context, "forced_update_version_code", value);
    }

    /**
     * Stored as a boolean even though its setter takes a string, so readers only ever see on or
     * off.
     */
    public static boolean getDisableApp(Context context) {
        return SharedPreference.getBooleanValue(context, "disable_app");
    }

    public static void setDisableApp(Context context, String value) {
        // Only the exact string "1" turns the flag on, while "Y", "true" or "01" all store false.
        // The value must not be null, because equals is called on it.
        SharedPreference.setBooleanValue(context, "disable_app", value.equals("1"));
    }

    public static boolean getSystemCheckPageEnable(Context context) {
        return SharedPreference.getBooleanValue(context, "system_check_page_enable");
    }

    public static void setSystemCheckPageEnable(Context context, String value) {
        // Follows the same "1"-only rule as the disable-app setter, and likewise calls equals on a
        // value that must not be null.
        SharedPreference.setBooleanValue(context, "system_check_page_enable", value.equals("1"));
    }

    /**
     * The forced and recommended update dialogs each keep their image URL and button texts under
     * separate keys.
     */
    public static String getForcedUpdateImageUrl(Context context) {
        return SharedPreference.getStringValue(context, "forced_update_image_url");
    }

    public static void setForcedUpdateImageUrl(Context context, String value) {
        SharedPreference.setStringValue(context, "forced_update_image_url", value);
    }

    public static String getForcedUpdatePositiveButtonText(Context context) {
        return SharedPreference.getStringValue(context, "forced_update_positive_button_text");
    }

    public static void setForcedUpdatePositiveButtonText(Context context, String value) {
        SharedPreference.setStringValue(context, "forced_update_positive_button_text", value);
    }

    public static String getForcedUpdateNegativeButtonText(Context context) {
        return SharedPreference.getStringValue(context, "forced_update_negative_button_text");
    }

    public static void setForcedUpdateNegativeButtonText(Context context, String value) {
        SharedPreference.setStringValue(context, "forced_update_negative_button_text", value);
    }

    public static String getRecommendUpdateImageUrl(Context context) {
        return SharedPreference.getStringValue(context, "recommended_update_image_url");
    }

    public static void setRecommendUpdateImageUrl(Context context, String value) {
        SharedPreference.setStringValue(context, "recommended_update_image_url", value);
    }

    public static String getRecommendUpdatePositiveButtonText(Context context) {
        return SharedPreference.getStringValue(context, "recommend_update_positive_button_text");
    }

    public static void setRecommendUpdatePositiveButtonText(Context context, String value) {
        SharedPreference.setStringValue(context, "recommend_update_positive_button_text", value);
    }

    public static String getRecommendUpdateNegativeButtonText(Context context) {
        return SharedPreference.getStringValue(context, "recommend_update_negative_button_text");
    }

    public static void setRecommendUpdateNegativeButtonText(Context context, String value) {
        SharedPreference.setStringValue(context, "recommend_update_negative_button_text", value);
    }

    /**
     * The maintenance notice is spread over separate keys: target, message, detail, dates,
     * version, title, image and image height. A partial update leaves older values in the keys it
     * does not touch.
     */
    public static String getMaintenanceTarget(Context context) {
        return SharedPreference.getStringValue(context, "system_maintenance_target");
    }

    public static void setMaintenanceTarget(Context context, String value) {
        SharedPreference.setStringValue(context, "system_maintenance_target", value);
    }

    public static String getMaintenanceNotice(Context context) {
        return SharedPreference.getStringValue(context, "system_maintenance_message");
    }
    public static void setMaintenanceNotice(Context context, String value) {
        SharedPreference.setStringValue(context, "system_maintenance_message", value);
    }
    public static String getMaintenanceDetailMessage(Context context) {
        return SharedPreference.getStringValue(context, "system_maintenance_detail_message");
    }
    public static void setMaintenanceDetailMessage(Context context, String value) {
        SharedPreference.setStringValue(context, "system_maintenance_detail_message", value);
    }
    public static String getMaintenanceStartDate(Context context) {
        return SharedPreference.getStringValue(context, "system_maintenance_start_date");
    }

    public static void setMaintenanceStartDate(Context context, String value) {
        SharedPreference.setStringValue(context, "system_maintenance_start_date", value);
    }

    public static String getMaintenanceEndDate(Context context) {
        return SharedPreference.getStringValue(context, "system_maintenance_end_date");
    }

    public static void setMaintenanceEndDate(Context context, String value) {
        SharedPreference.setStringValue(context, "system_maintenance_end_date", value);
    }

    public static String getMaintenanceNoticeVersion(Context context) {
        return SharedPreference.getStringValue(context, "system_maintenance_version");
    }

    public static void setMaintenanceNoticeVersion(Context context, String value) {
        SharedPreference.setStringValue(context, "system_maintenance_version", value);
    }

    public static String getMaintenanceNoticeTitle(Context context) {
        return SharedPreference.getStringValue(context, "system_maintenance_title");
    }

    public static void setMaintenanceNoticeTitle(Context context, String value) {
        SharedPreference.setStringValue(context, "system_maintenance_title", value);
    }

    public static String getMaintenanceImageUrl(Context context) {
        return SharedPreference.getStringValue(context, "system_maintenance_image");
    }

    public static void setMaintenanceImageUrl(Context context, String value) {
        SharedPreference.setStringValue(context, "system_maintenance_image", value);
    }

    /**
     * Image height is kept as text, so callers must parse it into a number themselves.
     */
    public static String getMaintenanceImageHeight(Context context) {
        return SharedPreference.getStringValue(context, "system_maintenance_image_height");
    }

    public static void setMaintenanceImageHeight(Context context, String value) {
        SharedPreference.setStringValue(context, "system_maintenance_image_height", value);
    }

    /**
     * Passes no explicit default, so an unset key returns whatever the two-argument getIntValue
     * overload supplies.
     */
    public static int getUpdateBroadcastingCycle(Context context) {
        return SharedPreference.getIntValue(context, "update_broadcasting_cycle");
    }

    public static void setUpdateBroadcastingCycle(Context context, int value) {
        SharedPreference.setIntValue(context, "update_broadcasting_cycle", value);
    }

    public static long getUpdateBroadcastingPolingInterval(Context context) {
        // Reads with a default of 1 and also maps a stored 0 to 1, so this method never returns
        // zero. For example, a stored 0 gives 1 and a stored 5 gives 5. Negative values pass
        // through unchanged, and the int is widened to long on return.
        int result = SharedPreference.getIntValue(context, "update_broadcasting_poling_interval", 1);
        return result == 0 ? 1 : result;
    }

    public static void setUpdateBroadcastingPolingInterval(Context context, int value) {
        SharedPreference.setIntValue(context, "update_broadcasting_poling_interval", value);
    }

    public static void setValidIntentUrl(Context context, List<String> urlList) {
        // A null list is written as null. Otherwise the list is written as its List.toString text,
        // so ["a", "b"] becomes "[a, b]".
        if(urlList == null) {
            SharedPreference.setStringValue(context, "webview_valid_intent_url", null);
        } else {
            // Elements are not escaped, so in the stored text an element that contains ", " cannot
            // be told apart from two separate elements.
            SharedPreference.setStringValue(context, "webview_valid_intent_url", urlList.toString());
        }
    }

    /**
     * Reads the same key that setValidIntentUrl writes, even though the method name differs.
     */
    public static List<String> getValidIntentSchemeUrl(Context context) {
        return SharedPreference.getStringListValue(context, "webview_valid_intent_url");
    }

    /**
     * Uses the same null-or-toString storage as setValidIntentUrl, only under the cookie list key.
     */
    public static void setCookieListUrl(Context context, List<String> urlList) {
        if(urlList == null) {
            SharedPreference.setStringValue(context, "webview_cookie_list_url", null);
        } else {
            SharedPreference.setStringValue(context, "webview_cookie_list_url", urlList.toString());
        }
    }

    public static List<String> getCookieListUrl(Context context) {
        return SharedPreference.getStringListValue(context, "webview_cookie_list_url");
    }

    /**
     * Writes the JSON to preferences first, then hands the same text to the application instance
     * so in-memory readers see it. A null entity serializes to the text "null", which the getter
     * parses back to null.
     */
    public static void setDataDog(Context context, DataDogPreferenceEntity dataDogPreferenceEntity) {
        try {
            Gson gson = new Gson();
            String json = gson.toJson(dataDogPreferenceEntity);
            SharedPreference.setStringValue(context, PREF_NAME_MONITORING_DATADOG, json);
            CJmallApplication.getInstance().setDataDogPreference(json);
        } catch (Exception e) {
            e.printStackTrace();
            // If either step throws, the preference is cleared to null and the in-memory copy is
            // set to empty, so the two are reset together.
            SharedPreference.setStringValue(context, PREF_NAME_MONITORING_DATADOG, null);
            CJmallApplication.getInstance().setDataDogPreference("");
        }
    }

    /**
     * 디바이스 루팅체크하는 프리퍼런스 값
     *
     * @param context
     * @param detect
     */
    public static void setDetectDeviceRooting(Context context, String detect) {
        // Only an exact "Y" enables detection. Any other value, including null, stores false.
        SharedPreference.setBooleanValue(context, "detectDeviceRooting_enable", PREF_VALUE_Y.equals(detect));
    }

    public static boolean isDetectDeviceRooting(Context context) {
        // Defaults to true, so detection stays on until a setter explicitly stores false.
        return SharedPreference.getBooleanValue(context, "detectDeviceRooting_enable", true);
    }

    public static DataDogPreferenceEntity getDataDog(Context context) {
        // Returns null when the key is empty or unset, and also when parsing throws (after
        // printing the stack trace), so callers must handle null.
        DataDogPreferenceEntity dataDogPreferenceEntity = null;
        try {
            String preferenceArray = SharedPreference.getStringValue(context, PREF_NAME_MONITORING_DATADOG);
            if(!TextUtils.isEmpty(preferenceArray)) {
                Gson gson = new Gson();
                dataDogPreferenceEntity = gson.fromJson(preferenceArray,DataDogPreferenceEntity.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataDogPreferenceEntity;
    }

    /**
     * The disable-app alert keeps its message, title and destination URL as separate raw strings.
     */
    public static String getDisableAppAlertMessage(Context context) {
        return SharedPreference.getStringValue(context, "disable_app_alert_message");
    }

    public static void setDisableAppAlertMessage(Context context, String value) {
        SharedPreference.setStringValue(context, "disable_app_alert_message", value);
    }

    public static String getDisableAppAlertTitle(Context context) {
        return SharedPreference.getStringValue(context, "disable_app_alert_title");
    }

    public static void setDisableAppAlertTitle(Context context, String value) {
        SharedPreference.setStringValue(context, "disable_app_alert_title", value);
    }

    public static String getDisableAppDestinationUrl(Context context) {
        return SharedPreference.getStringValue(context, "disable_app_destination_url");
    }

    public static void setDisableAppDestinationUrl(Context context, String value) {
        SharedPreference.setStringValue(context, "disable_app_destination_url", value);
    }

    /** Amplitude 분석 사용여부 Y => 사용 , N => 미사용*/
    public static void setEnableAmplitudeEvent(Context context, String value) {
        SharedPreference.setStringValue(context, PREF_NAME_AMPLITUDE_ENABLE, value);
    }

    public static boolean isEnableAmplitudeEvent(Context context) {
        // Defaults to "Y", so the flag counts as on until some other value is stored. A stored "y"
        // or "N" reads as off.
        return PREF_VALUE_Y.equals(SharedPreference.getStringValue(context, PREF_NAME_AMPLITUDE_ENABLE, PREF_VALUE_Y));
    }

    /** Shake Landing 컨트롤 파라미터 값 저장 */
    public static void setShakeLandingInfo(Context context, ShakeLandingInfo value) {
        // Uses the same JSON write pattern as the monitoring setter but has no in-memory mirror.
        // On failure the key is cleared to null.
        try {
            Gson gson = new Gson();
            SharedPreference.setStringValue(context, PREF_NAME_SHAKE_LANDING_INFO, gson.toJson(value));
        } catch (Exception e) {
            e.printStackTrace();
            SharedPreference.setStringValue(context, PREF_NAME_SHAKE_LANDING_INFO, null);
        }
    }

    /** Shake Landing 컨트롤 파라미터 값 */
    public static ShakeLandingInfo getShakeLandingInfo(Context context) {
        ShakeLandingInfo shakleLandingList = null;
        try {
            String preferenceArray = SharedPreference.getStringValue(context, PREF_NAME_SHAKE_LANDING_INFO);
            // Skips Gson entirely for null or empty text, so an unset key returns null. A parse
            // failure is printed and also returns null.
            if(!TextUtils.isEmpty(preferenceArray)) {
                Gson gson = new Gson();
                shakleLandingList = gson.fromJson(preferenceArray,ShakeLandingInfo.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return shakleLandingList;
    }

    /**
     * Writes the lazy-video entity as JSON and clears the key to null if serialization throws.
     */
    public static void setLazyVideo(Context context, LazyVideoPreferenceEntity value) {
        try {
            Gson gson = new Gson();
            SharedPreference.setStringValue(context, PREF_NAME_LAZY_VIDEO, gson.toJson(value));
        } catch (Exception e) {
            e.printStackTrace();
            SharedPreference.setStringValue(context, PREF_NAME_LAZY_VIDEO, null);
        }
    }

    /**
     * Returns null for an empty key or for unparsable JSON, so the caller must decide what a
     * missing setting means.
     */
    public static LazyVideoPreferenceEntity getLazyVideo(Context context) {
        LazyVideoPreferenceEntity lazyVideoPreferenceEntity = null;
        try {
            String preferenceArray = SharedPreference.getStringValue(context, PREF_NAME_LAZY_VIDEO);
            if(!TextUtils.isEmpty(preferenceArray)) {
                Gson gson = new Gson();
                lazyVideoPreferenceEntity = gson.fromJson(preferenceArray, LazyVideoPreferenceEntity.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lazyVideoPreferenceEntity;
    }

    /**
     * Writes the main popup entity as JSON and clears the key to null if serialization throws.
     */
    public static void setMainPopup(Context context, MainPopupPreferenceEntity mainPopupPreferenceEntity) {
        try {
            Gson gson = new Gson();
            SharedPreference.setStringValue(context, PREF_NAME_MAIN_POPUP_INFO, gson.toJson(mainPopupPreferenceEntity));
        } catch (Exception e) {
            e.printStackTrace();
            SharedPreference.setStringValue(context, PREF_NAME_MAIN_POPUP_INFO, null);
        }
    }

    /**
     * Returns null for an empty key or for unparsable JSON, with the exception printed rather than
     * rethrown.
     */
    public static MainPopupPreferenceEntity getMainPopup(Context context) {
        MainPopupPreferenceEntity mainPopupPreferenceEntity = null;
        try {
            String preferenceArray = SharedPreference.getStringValue(context, PREF_NAME_MAIN_POPUP_INFO);
            if(!TextUtils.isEmpty(preferenceArray)) {
                Gson gson = new Gson();
                mainPopupPreferenceEntity = gson.fromJson(preferenceArray, MainPopupPreferenceEntity.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mainPopupPreferenceEntity;
    }

    /**
     * Writes the control entity as JSON and clears the key to null if serialization throws.
     */
    public static void setMLCControl(Context context, MLCControl value) {
        try {
            Gson gson = new Gson();
            SharedPreference.setStringValue(context, PREF_NAME_MLC_CONTROL, gson.toJson(value));
        } catch (Exception e) {
            e.printStackTrace();
            SharedPreference.setStringValue(context, PREF_NAME_MLC_CONTROL, null);
        }
    }

    /**
     * Returns null for an empty key or for unparsable JSON, so callers must check for null before
     * use.
     */
    public static MLCControl getMLCControl(Context context) {
        MLCControl mlcControl = null;
        try {
            String preferenceArray = SharedPreference.getStringValue(context, PREF_NAME_MLC_CONTROL);
            if(!TextUtils.isEmpty(preferenceArray)) {
                Gson gson = new Gson();
                mlcControl = gson.fromJson(preferenceArray, MLCControl.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mlcControl;
    }

    public static String getBroadcastSchedulePollingInterval(Context context) {
        return SharedPreference.getStringValue(context, PREF_NAME_BROADCAST_SCHEDULE_POLLING_INTERVAL);
    }

    public static void setBroadcastSchedulePollingInterval(Context context, String interval) {
        SharedPreference.setStringValue(context, PREF_NAME_BROADCAST_SCHEDULE_POLLING_INTERVAL, interval);
    }

    public static String getEnableFirebasePerformance(Context context) {
        return SharedPreference.getStringValue(context, "pref_enable_firebase_performance");
    }

    public static void setEnableFirebasePerformance(Context context, String value) {
        SharedPreference.setStringValue(context, "pref_enable_firebase_performance", value);
    }

    /**
     * Defaults to "N", so this returns false when the key is unset. It returns true only for an
     * exact "Y".
     */
    public static boolean isStopRemoveCookie(Context context) {
        return  PREF_VALUE_Y.equals(SharedPreference.getStringValue(context, "pref_stop_remove_cookie", PREF_VALUE_N));
    }

    public static void setIsStopRemoveCookie(Context context, String value){
        SharedPreference.setStringValue(context, "pref_stop_remove_cookie", value);
    }

    /**
     * Passes no explicit default, so an unset key returns whatever the single-key getLongValue
     * supplies.
     */
    public static long getAutoRefreshHomeMenuListTimeInterval(Context context) {
        return SharedPreference.getLongValue(context, "pref_auto_refresh_home_menu_list_time_interval");
    }

    public static void setAutoRefreshHomeMenuListTimeInterval(Context context, long value) {
        SharedPreference.setLongValue(context, "pref_auto_refresh_home_menu_list_time_interval", value);
    }

    /**
     * The last-updated timestamp is kept as opaque text, so no date parsing happens here.
     */
    public static String getRemoteConfigListLastUpdated(Context context) {
        return SharedPreference.getStringValue(context, "pref_remote_configlist_last_update");
    }

    public static void setRemoteConfigListLastUpdated(Context context, String timestamp) {
        SharedPreference.setStringValue(context, "pref_remote_configlist_last_update", timestamp);
    }

    public static void setIsMainPopupCacheUrl(Context context, String enable) {
        SharedPreference.setStringValue(context, "is_main_popup_cache_url", enable);
    }

    public static String getIsMainPopupCacheUrl(Context context) {
        // Defaults to "0" when unset. The raw string is returned without being compared against
        // any token.
        return SharedPreference.getStringValue(context, "is_main_popup_cache_url", "0");
    }

    public static boolean getEnableAppReview(Context context) {
        // Defaults to "Y", so this returns true until a different value is stored.
        return PREF_VALUE_Y.equals(SharedPreference.getStringValue(context, "pref_enable_app_review", PREF_VALUE_Y));
    }

    public static void setEnableAppReview(Context context, String value) {
        SharedPreference.setStringValue(context, "pref_enable_app_review", value);
    }

    public static void setExitPopupRatio(Context context, String ratio) {
        SharedPreference.setStringValue(context, "exitPopupRatio", ratio);
    }

    public static String getExitPopupRatio(Context context) {
        // Defaults to the text "360:240". Splitting the ratio into numbers is left to callers.
        return SharedPreference.getStringValue(context, "exitPopupRatio", "360:240");
    }

    public static void setDomainWhiteList(Context context, List<String> domainList) {
        // Uses the same storage as the URL lists: null for a null list, otherwise the unescaped
        // List.toString text such as "[a, b]".
        SharedPreference.setStringValue(context, "domain_white_list", domainList != null ? domainList.toString() : null);
    }

    public static List<String> getDomainWhiteList(Context context) {
        return SharedPreference.getStringListValue(context, "domain_white_list");
    }

    public static boolean isContListCacheEnable(Context context) {
        // Defaults to false, so the cache stays off until the setter stores true.
        return SharedPreference.getBooleanValue(context, "contlist_cache_enable", false);
    }

    public static void setContListCacheEnable(Context context, String value) {
        // ENABLE.equals accepts a null value and stores false for it. Only exactly "1" stores
        // true.
        SharedPreference.setBooleanValue(context, "contlist_cache_enable", ENABLE.equals(value) ? true : false);
    }

    public static void setMainPopupIntervalTime(Context context, String intervalTime) {
        SharedPreference.setStringValue(context, "main_popup_interval_time", intervalTime);
    }

    public static String getMainPopupIntervalTime(Context context) {
        // Defaults to the text "720" and returns the raw string, so parsing it into a number is
        // left to callers.
        return SharedPreference.getStringValue(context, "main_popup_interval_time", "720");
    }

    public static void setBroadcastLive(Context context, @Nullable BroadcastLive broadcastLive) {
        try {
            Gson gson = new Gson();
            // A null model serializes to the text "null", which the getter parses back to null.
            String json = gson.toJson(broadcastLive);

            SharedPreference.setStringValue(context, PREF_NAME_BROADCAST_LIVE, json);
        } catch (Exception e) {
            // On failure this writes an empty string rather than null, and the getter also reads
            // that back as null.
            SharedPreference.setStringValue(context, PREF_NAME_BROADCAST_LIVE, "");
        }
    }

    @Nullable
    public static BroadcastLive getBroadcastLive(Context context) {
        // There is no emptiness check here. Gson returns null for null or empty input, so an unset
        // key still yields null. Any parse exception is swallowed and also yields null.
        String result = SharedPreference.getStringValue(context, PREF_NAME_BROADCAST_LIVE);
        BroadcastLive model = null;
        try {
            Gson gson = new Gson();
            model = gson.fromJson(result, BroadcastLive.class);
        } catch (Exception e) {
            model = null;
        }
        return model;
    }

    public static void setIsStackWebView(Context context, String enable) {
        SharedPreference.setStringValue(context, "is_stack_webview", enable);
    }

    public static String getIsStackWebView(Context context) {
        // Returns the raw flag text with a default of "N", so callers compare it themselves.
        return SharedPreference.getStringValue(context, "is_stack_webview", "N");
    }

    public static int getStackWebViewMaxCount(Context context) {
        // Defaults to 20 when unset, which is the same value the setter falls back to.
        return SharedPreference.getIntValue(context, "stack_webview_maxcount", 20);
    }

    public static void setStackWebViewMaxCount(Context context, String maxCount) {
        try {
            // Parses the text as an int. For example, "15" stores 15, while "abc", "" or null make
            // parseInt throw, so 20 is stored instead.
            SharedPreference.setIntValue(context, "stack_webview_maxcount", Integer.parseInt(maxCount));
        } catch (Exception e) {
            SharedPreference.setIntValue(context, "stack_webview_maxcount", 20);
        }
    }

    public static int getStackWebViewMaxCountLowMemory(Context context) {
        // Defaults to 10 when unset, which matches the setter's fallback below.
        return SharedPreference.getIntValue(context, "stack_webview_maxcount_low_memory", 10);
    }

    public static void setStackWebViewMaxCountLowMemory(Context context, String maxCount) {
        try {
            // Parses the text as an int and stores 10 when parsing throws. For example, "4" stores
            // 4, while "x" stores 10.
            SharedPreference.setIntValue(context, "stack_webview_maxcount_low_memory", Integer.parseInt(maxCount));
        } catch (Exception e) {
            SharedPreference.setIntValue(context, "stack_webview_maxcount_low_memory", 10);
        }
    }

    public static boolean isEnableBraze(Context context) {
        // Defaults to "N", so this returns true only when exactly "Y" has been stored.
        return PREF_VALUE_Y.equals(SharedPreference.getStringValue(context, "enable_braze" , PREF_VALUE_N));
    }

    public static void setEnableBraze(Context context, String value) {
        SharedPreference.setStringValue(context, "enable_braze", value);
    }

    public static void setFirebaseABTest(Context context, FirebaseABTestAppInfo abTest) {
        // Unlike the other JSON setters there is no try block, so a serialization exception
        // reaches the caller and the key is left unchanged.
        Gson gson = new Gson();
        String json = gson.toJson(abTest);
        SharedPreference.setStringValue(context, "pref_enable_firebase_abtest", json);
    }

    public static FirebaseABTestAppInfo getFirebaseABTest(Context context) {
        String result = SharedPreference.getStringValue(context, "pref_enable_firebase_abtest");
        FirebaseABTestAppInfo model = null;
        try {
            Gson gson = new Gson();
            // The TypeToken gives the same type as the plain class because the class is not
            // generic. Null or empty text yields null, and parse errors are printed and also yield
            // null.
            Type mapType = new TypeToken<FirebaseABTestAppInfo>(){}.getType();
            model = gson.fromJson(result, mapType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return model;
    }

    public static void setDisableBypassSaveAPICookie(Context context, String enable) {
        // SharedPreference 에 저장
        SharedPreference.setStringValue(context, PREF_NAME_DISABLE_BYPASS_SAVE_API_COOKIE, enable);
        // CJmallAppliation 에도 저장해 놓고 사용한다.
        CJmallApplication.getInstance().setDisableBypassSaveCookiePreference(enable);
    }

    public static String getDisableBypassSaveAPICookie(Context context) {
        // Reads preferences with an "N" default. The setter is the only method here that also
        // updates the application's in-memory copy.
        return SharedPreference.getStringValue(context, PREF_NAME_DISABLE_BYPASS_SAVE_API_COOKIE, PREF_VALUE_N);
    }

    public static String getFirebaseRemoteConfigInterval(Context context) {
        // The default is 12 hours in seconds: TimeUnit.HOURS.toSeconds(12) is 43200, which is
        // returned as the string "43200".
        return SharedPreference.getStringValue(context, "pref_firebase_remote_config_interval", String.valueOf(TimeUnit.HOURS.toSeconds(12)));
    }

    public static void setFirebaseRemoteConfigInterval(Context context, String bannerVisibleTime) {
        SharedPreference.setStringValue(context, "pref_firebase_remote_config_interval", bannerVisibleTime);
    }

    public static String getEnableVisibleTvPlusAlarm(Context context) {
        // Returns the raw string with a default of "Y", so callers decide how to read it.
        return SharedPreference.getStringValue(context, "enable_visible_tv_plus_alarm", "Y");
    }

    public static void setEnableVisibleTvPlusAlarm(Context context, String value) {
        SharedPreference.setStringValue(context, "enable_visible_tv_plus_alarm", value);
    }

    public static void setEnabledThumbor(Context context, String enable) {
        // Stored as a boolean that is true only for an exact "Y". Null or any other text stores
        // false.
        SharedPreference.setBooleanValue(context, PREF_NAME_IMAGE_THUMBOR, PREF_VALUE_Y.equals(enable));
    }

    public static Boolean isEnabledThumbor(Context context) {
        // Defaults to false and returns a boxed Boolean rather than a primitive.
        return SharedPreference.getBooleanValue(context, PREF_NAME_IMAGE_THUMBOR, false);
    }

    public static void setEnabledVodM2(Context context, String enable) {
        SharedPreference.setStringValue(context, PREF_NAME_VOD_M2, enable);
    }

    public static String isEnabledVodM2(Context context) {
        // Despite the is- prefix, this returns the raw string with an "N" default instead of a
        // boolean.
        return SharedPreference.getStringValue(context, PREF_NAME_VOD_M2, PREF_VALUE_N);
    }

    /**
     * Writes the VOD player cache entity as JSON and clears the key to null if serialization
     * throws.
     */
    public static void setVodPlayerCache(Context context, VodPlayerCache vodPlayerCache) {
        try {
            Gson gson = new Gson();
            SharedPreference.setStringValue(context, PREF_NAME_VOD_PLAYER_CACHE, gson.toJson(vodPlayerCache));
        } catch (Exception e) {
            e.printStackTrace();
            SharedPreference.setStringValue(context, PREF_NAME_VOD_PLAYER_CACHE, null);
        }
    }

    /**
     * Returns null for an empty key or for unparsable JSON, so callers must check for null before
     * reading cache settings.
     */
    public static VodPlayerCache getVodPlayerCache(Context context) {
        VodPlayerCache vodPlayerCache = null;
        try {
            String preferenceVodPlayerCache = SharedPreference.getStringValue(context, PREF_NAME_VOD_PLAYER_CACHE);
            if(!TextUtils.isEmpty(preferenceVodPlayerCache)) {
                Gson gson = new Gson();
                vodPlayerCache = gson.fromJson(preferenceVodPlayerCache, VodPlayerCache.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vodPlayerCache;
    }

    @Nullable
    public static MainPopupPip getMainPopupPip(Context context) {
        // As with the live broadcast reader, null or empty text yields null without an explicit
        // check, and any parse exception is swallowed and also yields null.
        String result = SharedPreference.getStringValue(context, PREF_NAME_MAIN_POPUP_PIP);
        MainPopupPip model = null;
        try {
            Gson gson = new Gson();
            model = gson.fromJson(result, MainPopupPip.class);
        } catch (Exception e) {
            model = null;
        }
        return model;
    }

    public static void setMainPopupPip(Context context, @Nullable MainPopupPip mainPopupPip) {
        try {
            Gson gson = new Gson();
            // A null model is written as the text "null". On failure an empty string is stored,
            // and the getter reads both back as null.
            String json = gson.toJson(mainPopupPip);

            SharedPreference.setStringValue(context, PREF_NAME_MAIN_POPUP_PIP, json);
        } catch (Exception e) {
            SharedPreference.setStringValue(context, PREF_NAME_MAIN_POPUP_PIP, "");
        }
    }

    public static long getShockBroadRefreshDurationMillis(Context context) {
        long durationMillis = SharedPreference.getLongValue(context, "pref_shock_broad_refresh_duration_millis");
        // Zero or negative values fall back to 5 minutes, since TimeUnit.MINUTES.toMillis(5) is
        // 300000. For example, a stored 0 or -1 returns 300000, while a stored 60000 returns
        // 60000.
        if (durationMillis <= 0)
            durationMillis = TimeUnit.MINUTES.toMillis(5); // 5분
        return durationMillis;
    }

    public static void setShockBroadRefreshDurationMillis(Context context, long value) {
        SharedPreference.setLongValue(context, "pref_shock_broad_refresh_duration_millis", value);
    }

    public static long getShockBroadRefreshIntervalMillis(Context context) {
        long intervalMillis = SharedPreference.getLongValue(context, "pref_shock_broad_refresh_interval_millis");
        // Zero or negative values fall back to TimeUnit.SECONDS.toMillis(5), which is 5000. For
        // example, a stored -1 returns 5000, while a stored 2000 returns 2000.
        if (intervalMillis <= 0)
            intervalMillis = TimeUnit.SECONDS.toMillis(5); // 5초
        return intervalMillis;
    }

    public static void setShockBroadRefreshIntervalMillis(Context context, long intervalMillis) {
        SharedPreference.setLongValue(context, "pref_shock_broad_refresh_interval_millis", intervalMillis);
    }

    public static void setEnableSendGa4(Context context, String value){
        SharedPreference.setStringValue(context, "enable_send_ga4", value);
    }

    public static boolean enableSendGA4(Context context){
        // Passes no explicit default, and returns true only when the stored text is exactly "Y".
        return  PREF_VALUE_Y.equals(SharedPreference.getStringValue(context,"enable_send_ga4"));
    }

    public static void setDisablePreloadModuleAPI(Context context, String disable) {
        SharedPreference.setStringValue(context, PREF_NAME_DISABLE_PRELOAD_MODULE_API, disable);
    }

    public static boolean isDisablePreloadModuleAPI(Context context) {
        // Returns true only for an exact "Y". An unset key, "y" or "N" all read as false.
        return PREF_VALUE_Y.equals(SharedPreference.getStringValue(context, PREF_NAME_DISABLE_PRELOAD_MODULE_API));
    }

    public static void setRefererHeaderKey(Context context, String header) {
        SharedPreference.setStringValue(context, "referer_header_key", header);
    }

    public static String getRefererHeaderKey(Context context) {
        // An unset key and a stored empty string both yield "Referer": the read default covers the
        // first case and the isEmpty check covers the second.
        String result = SharedPreference.getStringValue(context, "referer_header_key", "Referer");
        return TextUtils.isEmpty(result) ? "Referer" : result;
    }

    public static String getEnableGA4AWSRealTimeLog(Context context){
        // Returns the raw text with an "N" default rather than a boolean.
        return  SharedPreference.getStringValue(context,"pref_enable_ga4_aws_realtime_log", PREF_VALUE_N);
    }

    public static void setEnableGA4AWSRealTimeLog(Context context, String value){
        SharedPreference.setStringValue(context, "pref_enable_ga4_aws_realtime_log", value);
    }
    
    // impression 전송 실시간 여부 true => 실시간 전송 false => batch로 전송
    public static boolean enableRealtimeSendImpressionToAWS(Context context){
        // Defaults to "N", so sending stays in batch mode until exactly "Y" is stored.
        return  PREF_VALUE_Y.equals(SharedPreference.getStringValue(context,"enable_send_real_time_impression_aws", PREF_VALUE_N));
    }

    // impression 전송 실시간 여부 true => 실시간 전송 false => batch로 전송
    public static void setEnableRealtimeSendImpressionToAWS(Context context, String value){
        SharedPreference.setStringValue(context, "enable_send_real_time_impression_aws", value);
    }
    
    // impression 전송 여부 true => 전송 false => 전송 안함
    public static boolean enabledSendImpressionToAWS(Context context){
        // Defaults to "N", so this returns false until exactly "Y" is stored.
        return  PREF_VALUE_Y.equals(SharedPreference.getStringValue(context,"enable_send_impression_aws", PREF_VALUE_N));
    }

    // impression 전송 여부 true => 전송 false => 전송 안함
    public static void setEnableSendImpressionToAWS(Context context, String value){
        SharedPreference.setStringValue(context, "enable_send_impression_aws", value);
    }

    // impression 전송 여부 true => 전송 false => 전송 안함
    public static boolean enabledSendImpressionToGA4(Context context){
        // Defaults to "N", so this returns false until exactly "Y" is stored.
        return  PREF_VALUE_Y.equals(SharedPreference.getStringValue(context,"enable_send_impression_ga4", PREF_VALUE_N));
    }

    // impression 전송 여부 true => 전송 false => 전송 안함
    public static void setEnableSendImpressionToGA4(Context context, String value){
        SharedPreference.setStringValue(context, "enable_send_impression_ga4", value);
    }

    public static int getHomeTabCachingMaxAge(Context context) {
        // Defaults to 0, which is also the value the setter stores whenever caching is off or the
        // interval cannot be used.
        return SharedPreference.getIntValue(context, "home_tab_caching_max_age", 0);
    }

    public static void setHomeTabCachingMaxAge(Context context, ApiCache apiCache) {
        // apiCache must not be null, since its getters are called directly. For example, enable
        // "Y" with interval "600" stores 600; enable "N" stores 0; enable "Y" with interval "abc"
        // logs the error and stores 0.
        int maxAge = 0;

        // TextUtils.equals accepts a null enable value and simply treats it as not equal to "Y".
        if (TextUtils.equals (PREF_VALUE_Y, apiCache.getEnable())) {
            try {
                String intervalSecond = apiCache.getDefaultCacheTimeInterval();

                if (intervalSecond != null) {
                    // A non-numeric interval makes parseInt throw, and the catch leaves maxAge at
                    // 0.
                    maxAge = Integer.parseInt(intervalSecond);
                }
            } catch (Exception e) {
                OShoppingLog.e(TAG, "setHomeTabCachingMaxAge", e);
            }
        }

        // This line runs on every path, so a disabled cache, a missing interval or a bad number
        // all overwrite any older value with 0.
        SharedPreference.setIntValue(context, "home_tab_caching_max_age", maxAge);
    }

    /**
     * WebView 데이터 디렉토리 suffix 사용 여부 Y => 사용 , N => 미사용
     */
    public static void setUseWebViewDataDirectorySuffix(Context context, String enable) {
        // Stores the raw flag text; the reader below treats only an exact "Y" as on.
        SharedPreference.setStringValue(context, "pref_use_web_data_directory_suffix", enable);

    }

    public static boolean useWebViewDataDirectorySuffix(Context context) {
        // Defaults to "N", so the suffix is used only after exactly "Y" has been stored.
        String useVersion = SharedPreference.getStringValue(context,
                "pref_use_web_data_directory_suffix", "N");
        return PREF_VALUE_Y.equals(useVersion);
    }

    public static void setInAppMessageConfig(Context context, AppInfoInAppMessageEntity appInfoInAppMessageEntity) {
        // There is no try block here. A null entity serializes to "null", which the getter parses
        // back to null.
        SharedPreference.setStringValue(context, PREF_NAME_INAPP_MESSAGE_CONFIG, new Gson().toJson(appInfoInAppMessageEntity));
    }

    public static AppInfoInAppMessageEntity getInAppMessageConfig(Context context) {
        // Returns null when the key is empty or the JSON does not parse, with the exception
        // printed rather than rethrown.
        AppInfoInAppMessageEntity inAppMessageEntity = null;
        try {
            String value = SharedPreference.getStringValue(context, PREF_NAME_INAPP_MESSAGE_CONFIG);
            if(!TextUtils.isEmpty(value)) {
                Gson gson = new Gson();
                inAppMessageEntity = gson.fromJson(value, AppInfoInAppMessageEntity.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return inAppMessageEntity;
    }

    /**
     * Moloco 광고 분석용 이벤트 전송 여부 Y => 사용 , N => 미사용
     *
     * @param value
     */
    public static void setEnableMolocoEvent(Context context, String value) {
        SharedPreference.setStringValue(context, PREF_NAME_ENABLE_MOLOCO_EVENT, value);
    }

    public static boolean isEnableMolocoEvent(Context context) {
        // Defaults to "N", so this returns true only after exactly "Y" has been stored.
        return PREF_VALUE_Y.equals(SharedPreference.getStringValue(context, PREF_NAME_ENABLE_MOLOCO_EVENT, PREF_VALUE_N));
    }

    public static String getChatbotEnable(Context context) {
        // Passes null as an explicit default and returns the raw string, so callers must handle
        // null.
        return SharedPreference.getStringValue(context, "pref_chatbot_enable", null);
    }

    public static int getContListCacheTime(Context context) {
        // Passes no explicit default, so an unset key returns whatever the single-key getIntValue
        // supplies.
        return SharedPreference.getIntValue(context, "contlist_cache_time");
    }

    public static String getMainSwipeEnable(Context context) {
        // Returns the raw flag text with no explicit default, so callers interpret it themselves.
        return SharedPreference.getStringValue(context, "main_swipe_enable");
    }

    public static boolean productPreviewEnable(Context context) {
        // Defaults to "N", so this returns true only for an exact "Y".
        return PREF_VALUE_Y.equals(SharedPreference.getStringValue(context, "product_preview_enable", PREF_VALUE_N));
    }

    @Nullable
    public static List<CallInputFocus> getCallInputFocusList(Context context) {
        String result = SharedPreference.getStringValue(context, "call_input_focus_list");
        try {
            // The TypeToken carries the element type that erasure would otherwise drop. Without
            // it, Gson could not build CallInputFocus elements for the list.
            Type type = new TypeToken<List<CallInputFocus>>() {}.getType();
            // Null or empty text returns null. Because a parse error also returns null, callers
            // cannot tell a missing list from a malformed one.
            return new Gson().fromJson(result, type);
        } catch (Exception e) {
            return null;
        }
    }
}
