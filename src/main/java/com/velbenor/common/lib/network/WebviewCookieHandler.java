/*
 * Bridges OkHttp to the app's WebView cookie store through CookieUtil. Loading reads the stored
 * cookie string for the request host and parses it into OkHttp cookies. Saving either writes every
 * response cookie, or, in filtered mode, writes only cookies whose names pass the rules below.
 */
package com.velbenor.common.lib.network;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import android.text.TextUtils;

import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.CookieUtil;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 공유 웹 브라우저의 쿠키 스토어에 액세스하기 위해 OkHttp CookieJar 구현합니다.
 */
public class WebviewCookieHandler implements CookieJar {

    private static final String TAG = WebviewCookieHandler.class.getSimpleName();

    /**
     * 주어진 URL에 대한 HTTP 요청에 포함시킬 쿠키를 반환하면 됩니다.
     * 이 메소드는 모든 HTTP 요청에 대해 호출되기 때문에 그것을 효율적으로 수행해야 합니다.
     *
     * @param url uri
     * @return
     */
    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        // The lookup uses only the host with a scheme prefixed by appendHttp, so the request path
        // and port play no part in choosing cookies.
        String cookie = CookieUtil.getCookies(CJmallApplication.getInstance(), CommonUtil.appendHttp(url.host()));
        if (!TextUtils.isEmpty(cookie)) {
            // Each piece is parsed against the request URL, and any piece that Cookie.parse
            // rejects is dropped. For example, "a=1; b=2" yields two cookies.
            String[] cookies = cookie.split(";");
            List<Cookie> cookieList = new ArrayList<>(cookies.length);
            for (String cs : cookies) {
                Cookie parsed = Cookie.parse(url, cs);
                if (parsed != null) {
                    cookieList.add(parsed);
                }
            }
            return cookieList;
        } else {
            // Both a null and an empty cookie string lead here, because TextUtils.isEmpty treats
            // null as empty.
            return Collections.emptyList();
        }

    }

    /**
     * 저장 쿠키해 'url'에 있는 HTTP 응답과 함께 수신되는 'cookies'를 저장할 수 있다.
     * 예를 들어, 'cookies'를 쿠키 스토어에 추가하거나 지정된 쿠키로 쿠키 스토어에서 오래된 쿠키를 삭제할 수 있다.
     *
     * @param url     uri
     * @param cookies list
     */
    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {

        // Bypass mode is chosen only when the preference equals exactly "N"; any other value,
        // including null, selects filtering.
        boolean useClientCookie = TextUtils.equals(
                AppInfoSharedPreference.getDisableBypassSaveAPICookie(CJmallApplication.getInstance()),
                "N"
        );

        for (Cookie cookie : cookies) {
            if (useClientCookie) {
                OShoppingLog.DEBUG_LOG(TAG, "Bypass WebviewCookieHandler saveFromResponse");
                // The cookie's full Set-Cookie form is written under the whole response URL.
                CookieUtil.setCookie(url.toString(), cookie.toString());
            } else {
                HashMap<String, String> cookieMap = CookieUtil.getCookieMap(cookie.toString());

                // A null name map skips the cookie entirely in filtered mode.
                if (cookieMap != null) {
                    if (cookieMap.containsKey("M_CERT_DATA")) {
                        CookieUtil.setCookie(url.toString(), cookie.toString());
                    }

                    // For these endpoints, a cookie is kept when its name is in the save list.
                    // Repeated matches call setCookie again with the same value.
                    if (url.toString().contains("/c/rest/myzone/recentviewDelete")
                            || url.toString().contains("/m/rest/myzone/recentview")
                            || url.toString().contains("/c/rest/myzone/recentviewSave")
                            || url.toString().contains("/liveLog_Tracker.jsp")) {

                        for (String item : com.velbenor.cjmall.data.common.util.CookieUtil.getSaveCookieList()) {
                            if (cookieMap.containsKey(item)) {
                                CookieUtil.setCookie(url.toString(), cookie.toString());
                            }
                        }

                    }

                    // Here the cookie names to keep are read as a JSON array from the login
                    // preference. For example, with ["A","B"] stored, a cookie named B is written.
                    if (url.toString().contains(".shopmall.example")) {
                        String enforcementLogout = LoginSharedPreference.getEnforcementLogout(CJmallApplication.getInstance());

                        if (TextUtils.isEmpty(enforcementLogout)) {
                            // This skips only the current cookie; the remaining cookies of this
                            // response are still processed.
                            continue;
                        }

                        try {
                            JSONArray jsonArray = new JSONArray(enforcementLogout);
                            int count = jsonArray.length();
                            for (int i = 0; i < count; i++) {
                                if (cookieMap.containsKey(jsonArray.getString(i))) {
                                    CookieUtil.setCookie(url.toString(), cookie.toString());
                                }
                            }
                        } catch (JSONException e) {
                            // When the JSON is malformed, this check writes nothing, but earlier
                            // checks may already have written the cookie.
                            OShoppingLog.DEBUG_LOG(TAG, "removeCookieList 파싱 오류: " + e.getMessage());
                        }
                    }
                }
            }

        }
    }
}
