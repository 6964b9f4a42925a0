/*
 * Gives static access to debug switches and values kept in DebugSharedPreference, so callers read
 * and write them through one place. A few setters also push the new value into the running
 * application (API history, server status), and EncryptUtil reads the stored server status back to
 * choose its keys. It decides whether the current user may use debug mode from login state, staff
 * flags, a remote-config ID list or a stored flag. It also builds test-time request data: a stored
 * search-day number is parsed, formatted for display, and added as preview and searchDay
 * parameters to a URL query or a parameter map. This happens only while debug mode is enabled and
 * the number is positive. The class also loads a dummy JSON asset and reports the screen size
 * class.
 */
package com.velbenor.cjmall.common.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.remoteconfig.RemoteConfigSharedPreference;
import com.velbenor.cjmall.setting.sharedpreference.DebugSharedPreference;
import com.velbenor.common.util.OShoppingLog;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * release빌드에서도 전역적으로 디버깅을 위한 부분의 유틸은 DebugUtil에서 작업할것
 */
public class DebugUtil {
    /**
     * Key names that setSearchDayParameter and setSearchDayParams always add as a pair, preview
     * set to "Y" and searchDay set to the stored number.
     */
    public static final String DEBUG_SEARCH_DAY = "searchDay";
    public static final String DEBUG_PREVIEW = "preview";
    private static final String TAG = DebugUtil.class.getSimpleName();

    /**
     * Asset file name that getDummyData opens through the AssetManager.
     */
    private static final String DUMMY_DATA = "dummy.json";

    public static boolean getUseDebugMode(Context context) {
        return DebugSharedPreference.getUseDebugMode(context);
    }

    public static void setUseDebugMode(Context context, boolean isEnabled) {
        DebugSharedPreference.setUseDebugMode(context, isEnabled);
    }

    public static boolean getUseModuleType(Context context) {
        return DebugSharedPreference.getUseModuleType(context);
    }

    public static void setUseModuleType(Context context, boolean isEnabled) {
        DebugSharedPreference.setUseModuleType(context, isEnabled);
    }

    public static boolean getUseModuleCd(Context context) {
        return DebugSharedPreference.getUseModuleCd(context);
    }

    public static void setUseModuleCd(Context context, boolean isEnabled) {
        DebugSharedPreference.setUseModuleCd(context, isEnabled);
    }

    public static boolean getUseWebviewMasking(Context context) {
        return DebugSharedPreference.getUseWebviewMasking(context);
    }

    public static void setUseWebviewMasking(Context context, boolean isEnabled) {
        DebugSharedPreference.setUseWebviewMasking(context, isEnabled);
    }

    public static boolean getUseDisplayDebugInfo(Context context) {
        return DebugSharedPreference.getUseDisplayDebugInfo(context);
    }

    public static void setUseDisplayDebugInfo(Context context, boolean isEnabled) {
        DebugSharedPreference.setUseDisplayDebugInfo(context, isEnabled);
    }

    public static boolean getUseApiHistory(Context context) {
        return DebugSharedPreference.getUseApiHistory(context);
    }

    /**
     * Besides persisting the flag, forwards it to the application instance so the current process
     * follows the new value as well.
     */
    public static void setUseApiHistory(Context context, boolean isEnabled) {
        DebugSharedPreference.setUseApiHistory(context, isEnabled);
        CJmallApplication.getInstance().setUseApiHistory(isEnabled);
    }

    public static boolean getUseGa4History(Context context) {
        return DebugSharedPreference.getUseGa4History(context);
    }

    public static void setUseGa4History(Context context, boolean isEnabled) {
        DebugSharedPreference.setUseGa4History(context, isEnabled);
    }

    public static boolean getUseHiddenMenu(Context context) {
        return DebugSharedPreference.getUseHiddenMenu(context);
    }

    public static void setUseHiddenMenu(Context context, boolean isEnabled) {
        DebugSharedPreference.setUseHiddenMenu(context, isEnabled);
    }

    public static boolean getUseImpressionMasking(Context context) {
        return DebugSharedPreference.getUseImpressionMasking(context);
    }

    public static void setUseImpressionMasking(Context context, boolean isEnabled) {
        DebugSharedPreference.setUseImpressionMasking(context, isEnabled);
    }

    public static String getServerStatus(Context context) {
        return DebugSharedPreference.getServerStatus(context);
    }

    /**
     * Writes the status to three places in order: the preference, the ServerStatusHolder singleton
     * and the application's server type. EncryptUtil later reads the preference copy to pick RSA
     * key files and private keys.
     */
    public static void setServerStatus(Context context, String serverStatus) {
        DebugSharedPreference.setServerStatus(context, serverStatus);
        ServerStatusHolder.INSTANCE.setServerStatus(serverStatus);
        CJmallApplication.getInstance().setServerType(serverStatus);
    }

    public static String getTimeStamp(Context context) {
        return DebugSharedPreference.getTimeStamp(context);
    }

    public static void setTimeStamp(Context context, String time) {
        DebugSharedPreference.setTimeStamp(context, time);
    }

    public static String getForceABTest(Context context) {
        return DebugSharedPreference.getForceABTestType(context);
    }

    public static void setForceABTest(Context context, String forceABtestType) {
        DebugSharedPreference.setForceABTestType(context, forceABtestType);
    }

    public static String getMobileLiveBdCd(Context context) {
        // Any exception from the preference read is swallowed and turned into null, so callers
        // must handle a null code.
        try {
            return DebugSharedPreference.getMobileLiveBdCd(context);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void setMobileLiveBdCd(Context context, String mobileLiveBdCd) {
        DebugSharedPreference.setMobileLiveBdCd(context, mobileLiveBdCd);
    }

    public static boolean getEasterEggEnable(Context context) {
        return DebugSharedPreference.getEasterEggEnable(context);
    }

    public static void setEasterEggEnable(Context context, boolean enabled) {
        DebugSharedPreference.setEasterEggEnable(context, enabled);
    }

    /**
     * The stg-to-live-detail switch is stored under the forced mock-up data preference, so both
     * names read and write the same value.
     */
    public static boolean isEnabledStgToLiveDetail(Context context) { return DebugSharedPreference.isEnabledForcedMockUpData(context); }

    public static void setEnabledStgToLiveDetail(Context context, boolean isEnabled) { DebugSharedPreference.setEnabledForcedMockUpData(context, isEnabled); }

    public static boolean isEnabledForcedMLCHostToDev(Context context) { return DebugSharedPreference.isEnabledForcedMLCHostToDev(context); }

    public static void setEnabledForcedMLCHostToDev(Context context, boolean isEnabled) { DebugSharedPreference.setEnabledForcedMLCHostToDev(context, isEnabled); }

    public static boolean isEnabledForcedPlayerUrl(Context context) { return DebugSharedPreference.isEnabledForcedPlayerUrl(context); }

    public static void setEnabledForcedPlayerUrl(Context context, boolean isEnabled) { DebugSharedPreference.setEnabledForcedPlayerUrl(context, isEnabled); }

    public static boolean isEnabledForcedIntervalTime(Context context) { return DebugSharedPreference.isEnabledForcedIntervalTime(context); }

    public static void setEnabledForcedIntervalTime(Context context, boolean isEnabled) { DebugSharedPreference.setEnabledForcedIntervalTime(context, isEnabled); }

    public static boolean isEnabledForcedMobileLive(Context context) { return DebugSharedPreference.isEnabledForcedMobileLive(context); }

    public static void setEnabledForcedMobileLive(Context context, boolean isEnabled) { DebugSharedPreference.setEnabledForcedMobileLive(context, isEnabled); }

    public static boolean isEnabledVodCache(Context context) { return DebugSharedPreference.isEnabledVodCache(context); }

    public static void setEnabledVodCache(Context context, boolean isEnabled) { DebugSharedPreference.setEnabledVodCache(context, isEnabled); }

    public static boolean getMetaUseDebugMode(final Context context) { return DebugSharedPreference.getMetaUseDebugMode(context); }

    public static void setMetaUseDebugMode(final Context context, boolean isEnabled) { DebugSharedPreference.setMetaUseDebugMode(context, isEnabled); }

    public static boolean isEnabledDrt() {
        // Unlike the other getters, this reads through the application instance, so it needs no
        // caller context.
        return DebugSharedPreference.isEnabledDrt(CJmallApplication.getInstance());
    }

    public static void setEnabledDrt(Context pContext, boolean isEnabled) {
        DebugSharedPreference.setEnabledDrt(pContext, isEnabled);
    }

    /** 현재 디버깅 대상과 설정값이 맞는지 반환한다 */
    public static boolean isValidDubugMode(Context context) {
        // True when a logged-in user is flagged as staff or is listed by isPermissionStaff, or
        // when the debug-mode-enable preference is set regardless of login. That preference is a
        // different value from getUseDebugMode.
        return (LoginSharedPreference.isLogin(context) && (LoginSharedPreference.isStaff(context) || isPermissionStaff(context))) || DebugSharedPreference.getDebugModeEnable(context);
    }

    public static String getScreenSize(final Context mContext) {
        String result = "NONE";
        // Masks screenLayout down to its size bits; undefined or unknown sizes fall through the
        // switch and leave "NONE".
        switch (mContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                result = "LARGE";
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                result = "NORMAL";
                break;
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                result = "SMALL";
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                result = "X-LARGE";
                break;
        }

        return result;
    }

    public static boolean isPermissionStaff (final Context pContext) {
        // Each ID in the remote-config list is compared with the logged-in user ID, and any match
        // grants staff permission; a null list yields false.
        List<String> staffList = RemoteConfigSharedPreference.getNonStaffList(pContext);
        if (staffList != null) {
            for (String id : staffList) {
                if (id.equals(LoginSharedPreference.getUserID(pContext)))
                    return true;
            }
        }

        return false;
    }

    public static void setEasterEgg(String tabName, TextView titleTextView) {
    }

    /**
     * debug용 더미데이터를 반환함
     * @return 더미데이터
     */
    public static JSONObject getDummyData(Context context) {
        // Reads the whole asset into one buffer sized by available(), then parses it. Any IO or
        // JSON failure is logged and the empty JSONObject created up front is returned, so callers
        // always get a non-null object.
        String dummyJSON = "";
        JSONObject dummyData = new JSONObject();
        try {
            InputStream inputStream = context.getAssets().open(DUMMY_DATA);
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            // Decodes the bytes with the platform default charset.
            dummyJSON = new String(buffer);
            dummyData = new JSONObject(dummyJSON);
        } catch (IOException ioException) {
            OShoppingLog.e(TAG, "getDummyData() IOException", ioException);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getDummyData() Exception", e);
        }
        OShoppingLog.DEBUG_LOG("dummyJSON : ", dummyData.toString());
        return dummyData;
    }

    public static void setSearchDay(final Context pContext, final String pDay){
        DebugSharedPreference.setSearchDay(pContext,pDay);
    }

    public static long getSearchDay(final Context pContext){
        // -1 stays the result when the stored value is missing or not numeric; callers treat any
        // value of zero or below as unset.
        long rtn = -1;
        try{
            rtn = Long.parseLong(DebugSharedPreference.getSearchDay(pContext));
        }catch (Exception e){

        }
        return rtn;
    }

    public static String getSearchDayString(final Context pContext) {
        long searchDay = getSearchDay(pContext);
        // An unset or non-positive day gives an empty string rather than a formatted one.
        if(searchDay<=0){
            return "";
        }
        try {
            // Expects at least 12 digits and slices them as 4/2/2 2:2; for example 123456789012
            // becomes "1234/56/78 90:12". Fewer digits make substring throw, which returns "".
            String day = searchDay+"";
            return day.substring(0,4)+"/"+day.substring(4,6)+"/"+day.substring(6,8)+" "+day.substring(8,10)+":" + day.substring(10,12);
        }catch (Exception e){
            return "";
        }
    }


    public static String updateQueryParam(String url, String param, String value) {
        Map<String, String> params = new HashMap<>();
        // Wraps the single pair in a map so the merge logic lives only in updateQueryParams.
        params.put(param, value);
        return updateQueryParams(url, params);
    }

    public static String updateQueryParams(String url, Map<String, String> params) {
        Uri uri = Uri.parse(url);
        // Existing parameters are read first and the new ones are put over them, so a matching key
        // gets the new value. The query is then cleared and rebuilt from the HashMap, so the
        // original parameter order is not kept.
        Map<String, String> existingParams = getQueryParams(url);
        existingParams.putAll(params);
        Uri.Builder uriOut = uri.buildUpon().clearQuery();
        for (Map.Entry<String, String> entry : existingParams.entrySet()) {
            uriOut.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        uri = uriOut.build();
        return uri.toString();
    }


    public static Map<String, String> getQueryParams(String url) {
        Uri uri = Uri.parse(url);
        // Produces one entry per distinct name; getQueryParameter returns the first value, so
        // repeated keys collapse to their first occurrence.
        Set<String> paramNames = uri.getQueryParameterNames();
        Map<String, String> params = new HashMap<>();
        for (String param : paramNames) {
            params.put(param, uri.getQueryParameter(param));
        }
        return params;
    }

    public static String setSearchDayParameter(final Context pContext,final String pTargetUrl) {
        // The URL is a target when it contains any substring from the remote-config list; an empty
        // or null list leaves it untargeted.
        List<String> searchDayList = RemoteConfigSharedPreference.getSearchDaySetList(pContext);
        boolean isTarget = false;
        if(searchDayList!=null&&!searchDayList.isEmpty()){
            for(String url :searchDayList){
                if(pTargetUrl.contains(url)){
                    isTarget = true;
                    break;
                }
            }
        }

        try {
            Uri requestUrl = Uri.parse(pTargetUrl);
            String path = requestUrl.getPath();
            // Parameters are added only when all four conditions hold: a non-empty path, a
            // targeted URL, the debug-mode-enable flag, and a search day above zero. For example,
            // with a stored 123456789012 a targeted URL gains preview=Y and
            // searchDay=123456789012.
            if(!TextUtils.isEmpty(path) && isTarget){
                if(DebugSharedPreference.getDebugModeEnable(pContext)){
                    long searchDay = getSearchDay(pContext);
                    if(searchDay > 0){
                        HashMap<String, String> extras = new HashMap<>();
                        extras.put(DEBUG_PREVIEW, "Y");
                        extras.put(DEBUG_SEARCH_DAY,String.valueOf(searchDay));
                        return updateQueryParams(pTargetUrl,extras);
                    }
                }
            }
        } catch (Exception e) {
            // Parse or rebuild errors are logged and fall through, so the caller still gets the
            // unchanged URL.
            OShoppingLog.e(TAG, "Exception e"+e);
        }

        return pTargetUrl;
    }

    /**key,value 를 셋팅하는 함수*/
    @NonNull
    public static HashMap<String, Object> setSearchDayParams(final Context context) {
        // Passes null so the two-argument form allocates a fresh map.
        return setSearchDayParams(context,null);
    }

    @NonNull
    public static HashMap<String, Object> setSearchDayParams(final Context pContext, HashMap<String,Object> params) {
        // With debug mode off, the given map is returned as is, or a new empty map when it is
        // null; the search-day keys are never added in this case.
        if(!DebugSharedPreference.getDebugModeEnable(pContext)) {
            if (params==null) {
                params =  new HashMap<>();
            }
            return params;
        }

        try {
            //디버깅 관련 기능
            if (params==null) {
                params =  new HashMap<>();
            }

            long searchDay = getSearchDay(pContext);
            // Only a positive search day adds the preview and searchDay pair; otherwise the map
            // falls through to the final return unchanged.
            if(searchDay>0){
                params.put(DEBUG_PREVIEW,"Y");
                params.put(DEBUG_SEARCH_DAY,String.valueOf(searchDay));
                return params;
            }
        } catch (Exception e) {
        }

        // Guarantees the non-null result promised by the annotation on every path that reaches
        // here.
        if (params==null) {
            params =  new HashMap<>();
        }
        return params;
    }
}
