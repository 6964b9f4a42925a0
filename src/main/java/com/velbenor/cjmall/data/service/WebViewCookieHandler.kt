/*
 * Connects OkHttp's CookieJar to the store behind CookieUtil. loadForRequest reads the stored
 * cookie string for a URL and parses it into Cookie objects. saveFromResponse decides, for each
 * response cookie, whether to write it back. When isBypassSaveCookie is true, every cookie is
 * stored. Otherwise a cookie is stored only if it contains M_CERT_DATA, if it holds a save-list
 * name on the recent-view or tracker paths, or if it holds a logoutRemoveCookieList name on
 * .shopping.example URLs.
 */
package com.velbenor.cjmall.data.service

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

import android.util.Log

import com.velbenor.cjmall.data.common.util.CookieUtil

/**
 * 공통 Http Client 초기화 시 cookie를 저장할 핸들러 설정에 필요한 정보
 */
class WebViewCookieHandler(
    /**
     * server상태
     */
    val serverStatus: String,
    /**
     * cookie 저장 유무 제어
     */
    val isBypassSaveCookie: Boolean,
    /**
     * 삭제할 cookie 정보들( 로그아웃시 사용 )
     */
    val logoutRemoveCookieList: List<String>,
) : CookieJar {

    companion object {
        private val TAG = WebViewCookieHandler::class.java.simpleName
    }

    /**
     * 웹을 요청할 때 쿠키 가져와서 넣어주기
     */
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        // CookieUtil returns a single string for the URL. When that string is empty, the method
        // returns an empty list.
        val cookies = CookieUtil.getCookies(url.toString())
        if (cookies.isNotEmpty()) {
            // Splitting on ";" gives one piece per cookie, so "a=1;b=2" becomes "a=1" and "b=2".
            // Pieces that Cookie.parse returns null for are dropped by filterNotNull.
            return cookies.split(
                ";",
            ).toTypedArray().map {
                Cookie.parse(url, it)
            }.filterNotNull()
        }
        return emptyList()
    }

    /**
     * 웹서버에서 내려온 응답의 cookie를 로컬에 저장하기 위함
     */
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {

        // Each cookie is judged separately. A cookie that matches several of the rules below is
        // written once for each rule it matches.
        cookies.forEach {
            if (url.toUrl().path.contains("v1/login/info")) {
                Log.d("@@@", "saveFromResponse $url")
            }
            println("saveFromResponse ${cookies.size}")

            // Bypass mode stores the cookie without checking its name.
            if (this.isBypassSaveCookie) {
                CookieUtil.setCookie(
                    url.toString(),
                    it.toString(),
                )
            } else {
                // M_CERT_DATA 쿠키는 저장함
                val cookiesMap = CookieUtil.getCookieMap(it.toString())
                // The safe call treats a null map as no match.
                if (cookiesMap?.containsKey("M_CERT_DATA") == true) {
                    CookieUtil.setCookie(
                        url.toString(),
                        it.toString(),
                    )
                }

                // 최근 본 상품 관련 요청이면 저장 대상 cookie를 저장한다.
                if (url.toString().contains("/c/rest/myzone/recentviewDelete").or(
                        (url.toString().contains("/m/rest/myzone/recentview").or(
                            url.toString().contains("/c/rest/myzone/recentviewSave").or(
                                url.toString().contains("/liveLog_Tracker.jsp"),
                            ),
                        )),
                    )
                ) {
                    // A cookie is written once for each save-list name that its map contains.
                    CookieUtil.getSaveCookieList()
                        .forEach { cookieName ->
                            if (cookiesMap!!.containsKey(cookieName)) {
                                CookieUtil.setCookie(
                                    url.toString(),
                                    it.toString(),
                                )
                            }
                        }
                }

                // Names in logoutRemoveCookieList are stored only for URLs containing
                // ".shopping.example".
                if (url.toString().contains(".shopping.example")) {
                    logoutRemoveCookieList.forEach { cookieName ->
                        if (cookiesMap!!.containsKey(cookieName)) {
                            CookieUtil.setCookie(
                                url.toString(),
                                it.toString(),
                            )
                        }
                    }
                }
            }
        }
    }
}
