package com.velbenor.cjmall.setting.sharedpreference;

import android.content.Context;

import com.velbenor.push.util.sharedpreference.SharedPreference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 디버깅 관련 SharedPreference
 */

public class DebugSharedPreference extends SharedPreference {

    // pref key 값
    public static final String PREF_VALUE_DEBUG_MODE = "pref_value_debug_mode";
    /**
     * These string values are the persisted keys. Changing one orphans values already saved under
     * the old key. Several differ from their constant names, e.g. PREF_VALUE_USE_API_HISTORY is
     * stored under "pref_value_api_history".
     */
    public static final String PREF_VALUE_USE_DEBUG_MODE = "pref_value_use_debug_mode";
    public static final String PREF_VALUE_RECENT_URL = "pref_value_recent_url";
    public static final String PREF_VALUE_USE_API_HISTORY = "pref_value_api_history";
    public static final String PREF_VALUE_USE_GA4_HISTORY = "pref_value_ga4_history";
    public static final String PREF_VALUE_META_DEBUG_MODE = "pref_value_meta_debug_mode";
    public static final String PREF_VALUE_USE_DISPLAY_DEBUG_INFO = "pref_value_display_debug_info";
    public static final String PREF_VALUE_USE_MODULE_CD = "pref_value_module_cd";
    public static final String PREF_VALUE_USE_MODULE_TYPE = "pref_value_module_type";
    public static final String PREF_VALUE_USE_SERVER_STATUS = "pref_value_use_server_status";
    public static final String PREF_VALUE_TIME_STAMP = "pref_value_time_stamp";
    public static final String PREF_VALUE_SEARCH_DAY = "pref_value_search_day";
    public static final String PREF_VALUE_FORCE_AB_TEST = "pref_value_force_ab_test";
    public static final String PREF_VALUE_ENABLE_FORCED_PLAYER_URL = "pref_value_enable_forced_player_url";
    public static final String PREF_VALUE_ENABLE_FORCED_MOBILE_LIVE = "pref_value_enable_forced_mobile_live";
    public static final String PREF_VALUE_MLC_BD_CD = "pref_value_mlc_bd_cd";
    public static final String PREF_VALUE_ENABLE_FORCED_INTERVAL_TIME = "pref_value_enable_forced_interval_time";
    public static final String PREF_VALUE_ENABLE_FORCED_MLC_HOST_TO_DEV = "pref_value_enable_forced_mlc_host_to_dev";
    public static final String PREF_VALUE_ENABLE_DRT = "pref_value_enable_drt";
    public static final String PREF_VALUE_ENABLE_VOD_CACHE = "pref_value_enable_vod_cache";
    public static final String PREF_VALUE_ENABLE_STG_LIVE_DETAIL_URL = "pref_value_enable_stg_live_detail_url";
    public static final String PREF_VALUE_EASTER_EGG_ENABLE = "pref_value_easter_egg_enable";
    public static final String PREF_VALUE_USE_WEBVIEW_MASKING = "pref_value_webview_masking";
    public static final String PREF_VALUE_USE_IMPRESSION_MASKING = "pref_value_impression_masking";
    public static final String PREF_VALUE_USE_HIDDEN_MENU = "pref_value_hidden_menu";


    /**
     * hidden menu 사용 여부 set
     * @param context
     * @param isUseHiddenMenu
     */
    public static void setUseHiddenMenu(Context context, boolean isUseHiddenMenu) {
        // Hidden menu flag is stored under "pref_value_hidden_menu", without the "use" part of the
        // constant name.
        setBooleanValue(context, PREF_VALUE_USE_HIDDEN_MENU, isUseHiddenMenu,true);
    }

    /**
     * hidden menu 사용 여부 get
     * @param context
     * @return
     */
    public static boolean getUseHiddenMenu(Context context) {
        return getBooleanValue(context, PREF_VALUE_USE_HIDDEN_MENU);
    }

    /**
     * 이스터 에그 사용 여부 set
     * @param context
     * @param isEasterEggEnable
     */
    public static void setEasterEggEnable(Context context, boolean isEasterEggEnable) {
        setBooleanValue(context, PREF_VALUE_EASTER_EGG_ENABLE, isEasterEggEnable,true);
    }

    /**
     * 이스터 에그 사용 여부 get
     * @param context
     * @return
     */
    public static boolean getEasterEggEnable(Context context) {
        return getBooleanValue(context, PREF_VALUE_EASTER_EGG_ENABLE);
    }

    /**
     * 최근 url 리스트 set
     * @param context
     * @param url
     */
    public static void setRecentUrl(Context context, String url) {

        // The returned list is changed in place below, so getRecentUrlList must keep returning a
        // mutable list, including on its empty and error paths.
        List<String> recentUrls = getRecentUrlList(context);
        // Removing before inserting keeps each URL at most once and moves a repeat to the front,
        // e.g. [a, b, c] with b gives [b, a, c].
        recentUrls.remove(url);
        recentUrls.add(0, url);

        // History is capped at 10 entries, newest first. With 10 stored and a new URL, the list
        // grows to 11 and the oldest is dropped.
        if(recentUrls.size() > 10) {
            // subList is only a view of the longer list, but it is serialized right away and never
            // kept.
            recentUrls = recentUrls.subList(0, 10);
        }

        Gson gson = new Gson();
        // Saved as one JSON array string so the order survives; getRecentUrlList parses this same
        // format back.
        String json = gson.toJson(recentUrls);
        setStringValue(context, PREF_VALUE_RECENT_URL, json,true);

    }

    /**
     * 최근 url 리스트 get
     * @param context
     * @return
     */
    public static List<String> getRecentUrlList(Context context) {

        // The explicit empty default means nothing has been saved yet, which is handled like
        // unreadable data.
        String jsonStr = getStringValue(context, PREF_VALUE_RECENT_URL, "");

        Gson gson = new Gson();

        if(jsonStr != null && !jsonStr.isEmpty()) {
            try {
                // TypeToken keeps the List<String> element type at runtime, which a plain
                // List.class would lose.
                Type listType = new TypeToken<List<String>>() {}.getType();
                return gson.fromJson(jsonStr, listType);
            } catch(Exception e) {
                return new ArrayList<>();
            }
        } else {
            // Nothing saved yet, so a new empty history is started.
            return new ArrayList<>();
        }

    }

    //----------------------
    //### debug관련 set, get

    /**
     * 디버깅 모드 사용 여부 set
     * @param context
     * @param isDebugModeEnable
     */
    public static void setDebugModeEnable(Context context, boolean isDebugModeEnable) {
        setBooleanValue(context, PREF_VALUE_DEBUG_MODE, isDebugModeEnable,true);
    }

    /**
     * 디버깅 모드 사용 여부 get
     * @param context
     * @return
     */
    public static boolean getDebugModeEnable(Context context) {
        return getBooleanValue(context, PREF_VALUE_DEBUG_MODE);
    }

    /**
     * 디버깅 모드 사용 set
     * @param context
     * @param isUseDebugMode
     */
    public static void setUseDebugMode(Context context, boolean isUseDebugMode) {
        // This flag is kept under its own key, separate from PREF_VALUE_DEBUG_MODE, so setting one
        // never changes the other.
        setBooleanValue(context, PREF_VALUE_USE_DEBUG_MODE, isUseDebugMode,true);
    }

    /**
     * 디버깅 모드 사용 get
     * @param context
     * @return
     */
    public static boolean getUseDebugMode(Context context) {
        return getBooleanValue(context, PREF_VALUE_USE_DEBUG_MODE);
    }

    /**
     * Meta debug mode flag set. It has its own key, independent of both general debug mode flags.
     */
    public static void setMetaUseDebugMode(Context context, boolean isUseDebugMode) {
        setBooleanValue(context, PREF_VALUE_META_DEBUG_MODE, isUseDebugMode, true);
    }

    /**
     * Meta debug mode flag get. Reads only PREF_VALUE_META_DEBUG_MODE.
     */
    public static boolean getMetaUseDebugMode(Context context) {
        return getBooleanValue(context, PREF_VALUE_META_DEBUG_MODE);
    }

    /**
     * API 통신히스토리 사용 여부 set
     * @param context
     * @param isUseApiHistory
     */
    public static void setUseApiHistory(Context context, boolean isUseApiHistory) {
        setBooleanValue(context, PREF_VALUE_USE_API_HISTORY, isUseApiHistory,true);
    }

    /**
     * GA4 통신히스토리 사용 여부 set
     *
     * @param context
     * @param isUseGA4History
     */
    public static void setUseGa4History(Context context, boolean isUseGA4History) {
        // GA4 history has its own key, so it is toggled independently of API history.
        setBooleanValue(context, PREF_VALUE_USE_GA4_HISTORY, isUseGA4History,true);
    }

    /**
     * API 통신히스토리 사용 여부 get
     * @param context
     * @return
     */
    public static boolean getUseApiHistory(Context context) {
        return getBooleanValue(context, PREF_VALUE_USE_API_HISTORY);
    }

    /**
     * GA4 통신히스토리 사용 여부 get
     *
     * @param context
     * @return
     */
    public static boolean getUseGa4History(Context context) {
        return getBooleanValue(context, PREF_VALUE_USE_GA4_HISTORY);
    }

    /**
     * 하단 디부깅 정보 표시 여부 set
     * @param context
     * @param isUseDisplayDebugInfo
     */
    public static void setUseDisplayDebugInfo(Context context, boolean isUseDisplayDebugInfo) {
        setBooleanValue(context, PREF_VALUE_USE_DISPLAY_DEBUG_INFO, isUseDisplayDebugInfo,true);
    }

    /**
     * 하단 디버깅 정보 표시 여부 get
     * @param context
     * @return
     */
    public static boolean getUseDisplayDebugInfo(Context context) {
        return getBooleanValue(context, PREF_VALUE_USE_DISPLAY_DEBUG_INFO);
    }

    /**
     * 하단 디버깅 정보 모듈번호 표시 여부 set
     * @param context
     * @param isUseModuleCd
     */
    public static void setUseModuleCd(Context context, boolean isUseModuleCd) {
        // The module number and module type display flags below are stored separately from
        // PREF_VALUE_USE_DISPLAY_DEBUG_INFO; each must be set on its own.
        setBooleanValue(context, PREF_VALUE_USE_MODULE_CD, isUseModuleCd,true);
    }

    /**
     * 하단 디버깅 정보 모듈번호 표시 여부 get
     * @param context
     * @return
     */
    public static boolean getUseModuleCd(Context context) {
        return getBooleanValue(context, PREF_VALUE_USE_MODULE_CD);
    }

    /**
     * 하단 디버깅 정보 모듈타입 표시 여부 set
     * @param context
     * @param isUseModuleType
     */
    public static void setUseModuleType(Context context, boolean isUseModuleType) {
        setBooleanValue(context, PREF_VALUE_USE_MODULE_TYPE, isUseModuleType,true);
    }

    /**
     * 하단 디버깅 정보 모듈타입 표시 여부 get
     * @param context
     * @return
     */
    public static boolean getUseModuleType(Context context) {
        return getBooleanValue(context, PREF_VALUE_USE_MODULE_TYPE);
    }

    /**
     * 서버 status 설정 set
     * @param context
     * @param serverStatus
     */
    public static void setServerStatus(Context context, String serverStatus) {
        setStringValue(context, PREF_VALUE_USE_SERVER_STATUS, serverStatus,true);
    }

    /**
     * 서버 status 설정 get
     * @param context
     * @return
     */
    public static String getServerStatus(Context context) {
        // Uses the base class default for a missing key, unlike getRecentUrlList, which passes an
        // explicit empty default.
        return getStringValue(context, PREF_VALUE_USE_SERVER_STATUS);
    }

    /**
     * time stamp set...
     * @param context
     * @param timeStamp
     */
    public static void setTimeStamp(Context context, String timeStamp) {
        setStringValue(context, PREF_VALUE_TIME_STAMP, timeStamp,true);
    }

    /**
     * time stamp get..
     * @param context
     * @return
     */
    public static String getTimeStamp(Context context) {
        return getStringValue(context, PREF_VALUE_TIME_STAMP);
    }

    /**
     * 검색쿼리 day set
     * @param context
     * @param searchDay
     */
    public static void setSearchDay(Context context, String searchDay) {
        setStringValue(context, PREF_VALUE_SEARCH_DAY, searchDay,true);
    }

    /**
     * 검색쿼리 day get
     * @param context
     * @return
     */
    public static String getSearchDay(Context context) {
        return getStringValue(context, PREF_VALUE_SEARCH_DAY);
    }

    /**
     * AB test type 강제 설정 set
     * @param context
     * @param abTestType
     */
    public static void setForceABTestType(Context context, String abTestType) {
        setStringValue(context, PREF_VALUE_FORCE_AB_TEST, abTestType,true);
    }

    /**
     * AB test type 강제 설정 get
     * @param context
     * @return
     */
    public static String getForceABTestType(Context context) {
        // Returns whatever string setForceABTestType last stored; no check against known types is
        // done here.
        return getStringValue(context, PREF_VALUE_FORCE_AB_TEST);
    }

    /**
     * 강제 플레이어 URL 사용 여부 set
     * @param context
     * @param isEnabled
     */
    public static void setEnabledForcedPlayerUrl(Context context, boolean isEnabled) {
        setBooleanValue(context, PREF_VALUE_ENABLE_FORCED_PLAYER_URL, isEnabled,true);
    }

    /**
     * 강제 플레이어 URL 사용 여부 get
     * @param context
     * @return
     */
    public static boolean isEnabledForcedPlayerUrl(Context context) {
        return getBooleanValue(context, PREF_VALUE_ENABLE_FORCED_PLAYER_URL);
    }

    /**
     * 강제 모바일 LIVE 사용 여부 set
     * @param context
     * @param isEnabled
     */
    public static void setEnabledForcedMobileLive(Context context, boolean isEnabled) {
        setBooleanValue(context, PREF_VALUE_ENABLE_FORCED_MOBILE_LIVE, isEnabled,true);
    }

    /**
     * 강제 모바일 LIVE 사용 여부 get
     * @param context
     * @return
     */
    public static boolean isEnabledForcedMobileLive(Context context) {
        return getBooleanValue(context, PREF_VALUE_ENABLE_FORCED_MOBILE_LIVE);
    }

    /**
     * 강제 Mobile Live Bd Cd set
     * @param context
     * @param isEnabled
     */
    public static void setMobileLiveBdCd(Context context, String isEnabled) {
        // Despite its name, isEnabled is a code string stored as given, not a flag.
        setStringValue(context, PREF_VALUE_MLC_BD_CD, isEnabled,true);
    }

    /**
     * 강제 Mobile Live Bd Cd get
     * @param context
     * @return
     */
    public static String getMobileLiveBdCd(Context context) {
        // Returns the code stored by setMobileLiveBdCd unchanged.
        return getStringValue(context, PREF_VALUE_MLC_BD_CD);
    }

    /**
     * interval time 변경 여부 set
     * @param context
     * @param isEnabled
     */
    public static void setEnabledForcedIntervalTime(Context context, boolean isEnabled) {
        setBooleanValue(context, PREF_VALUE_ENABLE_FORCED_INTERVAL_TIME, isEnabled,true);
    }

    /**
     * interval time 변경 여부 get
     * @param context
     * @return
     */
    public static boolean isEnabledForcedIntervalTime(Context context) {
        return getBooleanValue(context, PREF_VALUE_ENABLE_FORCED_INTERVAL_TIME);
    }

    /**
     * 강제 dev host 설정 여부 set
     * @param context
     * @param isEnabled
     */
    public static void setEnabledForcedMLCHostToDev(Context context, boolean isEnabled) {
        setBooleanValue(context, PREF_VALUE_ENABLE_FORCED_MLC_HOST_TO_DEV, isEnabled,true);
    }

    /**
     * 강제 dev host 설정 여부 get
     * @param context
     * @return
     */
    public static boolean isEnabledForcedMLCHostToDev(Context context) {
        return getBooleanValue(context, PREF_VALUE_ENABLE_FORCED_MLC_HOST_TO_DEV);
    }

    /**
     * 강제 drt 사용 여부 set
     * @param context
     * @param isEnabled
     */
    public static void setEnabledDrt(Context context, boolean isEnabled) {
        setBooleanValue(context, PREF_VALUE_ENABLE_DRT, isEnabled,true);
    }

    /**
     * 강제 drt 적용 여부 get
     * @param context
     * @return
     */
    public static boolean isEnabledDrt(Context context) {
        return getBooleanValue(context, PREF_VALUE_ENABLE_DRT);
    }

    /**
     * 강제 vod cache 적용 여부 set
     * @param context
     * @param isEnabled
     */
    public static void setEnabledVodCache(Context context, boolean isEnabled) {
        setBooleanValue(context, PREF_VALUE_ENABLE_VOD_CACHE, isEnabled,true);
    }

    /**
     * 강제 vod cache 적용 여부 get
     * @param context
     * @return
     */
    public static boolean isEnabledVodCache(Context context) {
        return getBooleanValue(context, PREF_VALUE_ENABLE_VOD_CACHE);
    }

    /**
     * 실시간 정보 목업데이터 사용 여부 set
     * @param context
     * @param isEnabled
     */
    public static void setEnabledForcedMockUpData(Context context, boolean isEnabled) {
        // The mock-up data flag is stored under the STG live detail URL key, so both names read
        // and write the same value.
        setBooleanValue(context, PREF_VALUE_ENABLE_STG_LIVE_DETAIL_URL, isEnabled,true);
    }

    /**
     * 실시간 정보 목업데이터 사용 여부 get
     * @param context
     * @return
     */
    public static boolean isEnabledForcedMockUpData(Context context) {
        // Reads the same key that setEnabledForcedMockUpData writes,
        // PREF_VALUE_ENABLE_STG_LIVE_DETAIL_URL.
        return getBooleanValue(context, PREF_VALUE_ENABLE_STG_LIVE_DETAIL_URL);
    }

    /**
     * webview masking 사용 여부 set
     * @param context
     * @param isUseWebviewMasking
     */
    public static void setUseWebviewMasking(Context context, boolean isUseWebviewMasking) {
        setBooleanValue(context, PREF_VALUE_USE_WEBVIEW_MASKING, isUseWebviewMasking,true);
    }

    /**
     * webview masking 사용 여부 get
     * @param context
     * @return
     */
    public static boolean getUseWebviewMasking(Context context) {
        return getBooleanValue(context, PREF_VALUE_USE_WEBVIEW_MASKING);
    }

    /**
     * impression masking 사용 여부 set
     * @param context
     * @param isUseImpressionMasking
     */
    public static void setUseImpressionMasking(Context context, boolean isUseImpressionMasking) {
        setBooleanValue(context, PREF_VALUE_USE_IMPRESSION_MASKING, isUseImpressionMasking,true);
    }

    /**
     * impression masking 사용 여부 get
     * @param context
     * @return
     */
    public static boolean getUseImpressionMasking(Context context) {
        return getBooleanValue(context, PREF_VALUE_USE_IMPRESSION_MASKING);
    }
}
