/*
 * Reads and writes WebView cookies through the shared CookieManager. Reads go through getCookies,
 * which returns the cookie string of the main sub host, and then getCookieValue, which parses that
 * string with getCookieMap and looks up one name. The inflow, session id, age and adult getters
 * are all built on that pair. Writes go through setCookie, which defaults the domain and flushes;
 * the removal and DRT helpers format cookie strings for it.
 */
package com.velbenor.cjmall.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.common.util.OShoppingLog;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CookieUtil {
    private static final String TAG= CookieUtil.class.getSimpleName();

    private static String convertCookieMapToString(HashMap<String, String> cookieMap) {
        // Joins entries as "key=value;" in HashMap order, which is unspecified; a null map gives
        // null.
        if(cookieMap == null) return null;

        StringBuffer cookies = new StringBuffer();
        for(String key : cookieMap.keySet()) {
            cookies.append(key + "=" + cookieMap.get(key) + ";");
        }

        return cookies.toString();
    }

    /**
     * .cjmall.com 쿠키에서 최근 본 상품(UI_NHPrd) 값을 가져온다.
     * @return
     */
    public static String getCJMallRecentProductCookies(Context context) {

        CookieManager cookieManager = CookieManager.getInstance();
        // Flushes before reading. A missing cookie string returns null; otherwise the UI_NHPrd
        // value is returned, which may itself be empty or null.
        CookieManager.getInstance().flush();
        String cookies = cookieManager.getCookie(".cjmall.com");
        if(cookies != null) {
            return getCookieValue(cookies, "UI_NHPrd");
        }
        OShoppingLog.DEBUG_LOG(TAG, "getCookies() : " + cookies);
        return null;
    }

    /**
     * Splits on ';' and then on the first '='. Keys are trimmed but values are not. The value keeps
     * everything after the first '=', e.g. "k=a=b" maps k to "a=b". For a duplicate key, the later
     * value wins.
     */
    public static HashMap<String, String> getCookieMap(String cookies) {
        // Empty or null input gives null rather than an empty map. For example, "a=1; b" yields a
        // mapped to "1" and b mapped to "", because a piece without '=' gets an empty value.
        if (TextUtils.isEmpty(cookies)) return null;
        HashMap<String, String> cookieMap = new HashMap<>();
        try {
            String[] items = cookies.split(";");
            for(String item : items) {
                String[] itemInfo = item.split("=", 2);
                String key = "";
                String value = "";

                if(itemInfo.length > 0) key = itemInfo[0];
                if(itemInfo.length > 1) value = itemInfo[1];

                cookieMap.put(key.trim(), value);
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getCookieMap Exception : ", e);
            return null;
        }

        return cookieMap;
    }

    public static String getCookieValue(String cookies,String cookieName) {
        // Empty inputs give "", but a name that is absent from the map gives null from
        // HashMap.get, which is why callers test the result with TextUtils.isEmpty.
        if (TextUtils.isEmpty(cookies) || TextUtils.isEmpty(cookieName)) return "";

        String cookieValue = "";
        try {
            HashMap<String, String> cookieMap = getCookieMap(cookies);
            if (cookieMap == null) return "";
            cookieValue = cookieMap.get(cookieName);
            OShoppingLog.DEBUG_LOG(TAG, "getCookieValue " + cookieName + " : " + cookieValue);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getCookieValue Exception : ", e);
            return "";
        }

        return cookieValue;
    }

    public static String getCookies(Context context) {
        return getCookies(context, null);
    }

    private static ArrayList<String> getHostCookie(Context context) {
        // 중복제거를 위해 Set 으로 사용
        Set<String> cookieUrlListSet = new LinkedHashSet<>();
        List<String> cookieUrlList = AppInfoSharedPreference.getCookieListUrl(context);
        if(cookieUrlList != null && cookieUrlList.size() > 0) {
            for(String cookieUrl:cookieUrlList) {
                if (!TextUtils.isEmpty(cookieUrl)) {
                    cookieUrlListSet.add(cookieUrl);
                }
            }
        }
        cookieUrlListSet.add(UrlHostConstants.HTTPS_CJONSTYLE_SUB_HOST);

        return new ArrayList<>(cookieUrlListSet);
    }

    public static String getInflowAppCd() {
        return getInflowInfoDetailData(3);
    }

    public static String getInflowCd() {
        String inflowCd = getInflowInfoDetailData(0);
        // An empty field falls back to a fixed default.
        if (TextUtils.isEmpty(inflowCd)) {
            inflowCd = "없음";
        }
        return inflowCd;
    }

    public static String getInflowData() {
        return getInflowInfoDetailData(5);
    }

    public static String getInflowGroupCd() {
        String inflowGroupCd = getInflowInfoDetailData(4);
        // An empty field falls back to a fixed default group code.
        if (TextUtils.isEmpty(inflowGroupCd)) {
            inflowGroupCd = "G0001";
        }
        return inflowGroupCd;
    }

    /**
     * URL-decodes INFLOW_INFO as UTF-8, removes double quotes, splits on the literal
     * three-character sequence "|,^" (each symbol is escaped in the regex) and returns the field
     * at index. For "A|,^B", index 1 gives "B". An index past the last field, or a null value that
     * makes decoding throw, yields "".
     */
    private static String getInflowInfoDetailData(int index) {
        try {
            if (0 > index) {
                return "";
            }
            String versionData = "";
            String INFLOW_INFO = getCookieValue(getCookies(CJmallApplication.getInstance()), "INFLOW_INFO");
            INFLOW_INFO = URLDecoder.decode(INFLOW_INFO, "UTF-8").replaceAll("\"", "");
            if (!TextUtils.isEmpty(INFLOW_INFO)) {
                versionData = INFLOW_INFO.split("\\|,\\^")[index];
            }

            return versionData;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * LiveLog 쿠키값 관리
     * @param cookies
     * @return cookieValue
     */
    public static String getLiveLogCookie(String cookies, String cookieName) {
        return getCookieValue(cookies, cookieName);
    }

    /**
     * UI_NHPrd 쿠키 값으로부터 최근본 상품 값을 리턴한다.
     * @param cookies
     * @return
     */
    public static String getRecentViewCookie(String cookies) {
        return getCookieValue(cookies, "UI_NHPrd");
    }

    /**
     * SOT_UID
     * @return
     */
    public static String getSotUid() {
        String sotUid = getCookieValue(getCookies(CJmallApplication.getInstance()), "SOT_UID");
        // Turns the null from a missing cookie into "".
        if (TextUtils.isEmpty(sotUid)) {
            sotUid = "";
        }
        return sotUid;
    }

    public static int getUserAge() {
        String cookieAge = getCookieValue(getCookies(CJmallApplication.getInstance()), "CJOS_AGE");
        // A missing cookie gives 0. A non-numeric value makes Integer.valueOf throw
        // NumberFormatException, which reaches the caller.
        if (TextUtils.isEmpty(cookieAge)) {
            return 0;
        } else {
            return Integer.valueOf(cookieAge);
        }
    }

    /**
     * 초기 실행시 INFLOW_INFO 쿠키를 삭제한다.
     */
    public static void initialRemoveCookies() {
        // Overwrites INFLOW_INFO with an empty value on the shared cookie domain and root path,
        // sent through setCookie's default host.
        StringBuffer cookieStringBuffer = new StringBuffer();
        cookieStringBuffer.append("INFLOW_INFO" + "=;");
        cookieStringBuffer.append(" SameSite=None; Secure;");
        cookieStringBuffer.append(" domain=" + UrlHostConstants.COOKIE_HOST + ";");
        cookieStringBuffer.append(" path=/");

        setCookie(null,cookieStringBuffer.toString());
    }

    public static boolean isAdultYn() {
        String isAdultYn = getCookieValue(getCookies(CJmallApplication.getInstance()), "ENC_CJOS_ADULT_STATUS");
        // The first '|'-separated field of the decrypted value must be exactly "true". Any
        // exception here, including one from a null decryption, counts as not adult.
        String decryptStatus = EncryptUtil.decryptCookieRSA(isAdultYn);

        try {
            return "true".equals(decryptStatus.split("\\|")[0]);
        } catch (Exception e) {
            // 예외처리 시 성인인증 실패로 처리
            return false;
        }
    }

    /**
     * 세션 쿠키를 삭제한다.
     */
    public static void removeSessionCookie() {
        // Runs asynchronously; the callback only logs the result.
        CookieManager.getInstance().removeSessionCookies((ValueCallback<Boolean>) response ->
                OShoppingLog.DEBUG_LOG(TAG, "removeSessionCookie is Success", response.toString()));

    }

    /**
     * 쿠키를 설정한다. domain 이 null 이면 https://.cjonstyle.com 에 설정한다.
     *
     * @param domain : host(도메인)
     * @param objectCookie String 형태의 쿠키 ex) key=value; domian=.domian.com; secure;expires="Mon, 15 Apr 2019 11:48:47 GMT";
     */
    public static void setCookie(String domain, String objectCookie) {
        // A null domain falls back to the sub host, and the flush right after persists the cookie
        // store.
        String domainSearch = domain != null ? domain : UrlHostConstants.HTTPS_CJONSTYLE_SUB_HOST;
        StringBuffer cookieStringBuffer = new StringBuffer().append(objectCookie);

        CookieManager.getInstance().setCookie(domainSearch, cookieStringBuffer.toString());
        CookieManager.getInstance().flush();
    }

    /**
     * DRT 쿠키 제어 메서드
     * @param isActive DRT active 여부
     */
    public static void setDrtCookie(boolean isActive) {
        StringBuilder cookieValue = new StringBuilder();

        // Active writes drt=p1 and inactive writes an empty drt; both go to the cookie domain with
        // the root path.
        if (isActive) {
            cookieValue.append("drt=p1; ");
            cookieValue.append("domain=");
            cookieValue.append(UrlHostConstants.COOKIE_HOST);
            cookieValue.append("; path=/;");
        } else {
            cookieValue.append("drt=; ");
            cookieValue.append("domain=");
            cookieValue.append(UrlHostConstants.COOKIE_HOST);
            cookieValue.append("; path=/;");
        }

        setCookie(null, cookieValue.toString());
    }

    /**
     * https://.cjonstyle.com 의 쿠키를 가져온다.
     * @param domain : host(도메인)
     * @return String 형태의 쿠키
     */
    public static String getCookies(Context context, String domain) {

        CookieManager cookieManager = CookieManager.getInstance();
        CookieManager.getInstance().flush();

        ArrayList<String> cookieUrlList = new ArrayList<>();

        if (TextUtils.isEmpty(domain)) {
            cookieUrlList = getHostCookie(context);
        } else {
            cookieUrlList.add(domain);
        }

        HashMap<String, String> cookieMap = new HashMap<>();
        for(String cookieHostUrl : cookieUrlList) {
            HashMap<String, String> tempCookieMap =  getCookieMap(cookieManager.getCookie(cookieHostUrl));
            if (tempCookieMap == null) continue;
            for(String key : tempCookieMap.keySet()) {
                cookieMap.put(key, tempCookieMap.get(key));
            }
        }

        // Returns the raw cookie string of the sub host, turning a null from CookieManager into an
        // empty string so callers can parse it.
        String cookies = cookieManager.getCookie(UrlHostConstants.HTTPS_CJONSTYLE_SUB_HOST);
        if(cookies == null) cookies = "";
        OShoppingLog.DEBUG_LOG(TAG, "getCookies() : " + cookies);
        return cookies;
    }

}
