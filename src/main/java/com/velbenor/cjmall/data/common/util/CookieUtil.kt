/*
 * Reads, parses and writes WebView cookies through Android's shared CookieManager. Reads go host
 * by host: getCookieMap parses each host's cookie header into a name-to-value map, and the maps
 * are merged, with later hosts winning. convertCookieMapToString then turns the merged map back
 * into a header string. getHostCookie supplies the host list and always includes the fixed shop
 * host. The inflow helpers pick single fields out of the INFLOW_INFO cookie, and the write helpers
 * set one cookie string on one URL or on every host and then flush.
 */
package com.velbenor.cjmall.data.common.util

import android.text.TextUtils
import android.webkit.CookieManager

object CookieUtil {

    /**
     * Holds the same cookie name as COOKIE_KEY_CJOS_AGE; getUserAge and getSaveCookieList use this
     * one.
     */
    @JvmField val COOKIE_KEY_USER_AGE = "CJOS_AGE"
    @JvmField val COOKIE_KEY_CJOS_AGE = "CJOS_AGE"
    @JvmField val COOKIE_KEY_CJOS_PWD_VERI = "CJOS_PWD_VERI"
    @JvmField val COOKIE_KEY_CJOS_LOGIN_STATUS = "CJOS_LOGIN_STATUS"
    @JvmField val COOKIE_KEY_CJOS_AUTH_STATUS = "CJOS_AUTH_STATUS"
    @JvmField val COOKIE_KEY_CJOS_ACCT_ADD = "CJOS_ACCT_ADD"
    @JvmField val COOKIE_KEY_CJOS_ADULT_STATUS = "CJOS_ADULT_STATUS"
    @JvmField val COOKIE_KEY_CJOS_CJEMP_STATUS = "CJOS_CJEMP_STATUS"
    @JvmField val COOKIE_KEY_CJOS_ENC_EMAIL = "CJOS_ENC_EMAIL"
    @JvmField val COOKIE_KEY_CJOS_ENC_UID = "CJOS_ENC_UID"
    @JvmField val COOKIE_KEY_HE_CUSTNO = "HE_CUSTNO"
    @JvmField val COOKIE_KEY_HE_MEMBERID = "HE_MEMBERID"
    @JvmField val COOKIE_KEY_M_ENCCUSTNO = "M_ENCCUSTNO"
    @JvmField val COOKIE_KEY_M_CJ_LOGIN = "M_CJ_LOGIN"
    @JvmField val COOKIE_KEY_SHORT_AUTH = "SHORT_AUTH"
    @JvmField val COOKIE_KEY_M_SHORT_TERM = "M_SHORT_TERM"
    @JvmField val COOKIE_KEY_M_AUTO_LOGIN = "M_AUTO_LOGIN"
    @JvmField val COOKIE_KEY_M_CERT_YN = "M_CERT_YN"
    @JvmField val COOKIE_KEY_UCOOKIE = "U_COOKIE"
    @JvmField val COOKIE_KEY_M_AGE = "M_AGE"
    @JvmField val COOKIE_KEY_CP_ID = "cp_id"
    @JvmField val COOKIE_KEY_RECENTVIEW = "UI_NHPrd"
    @JvmField val COOKIE_KEY_CJ_EMP_YN = "CJ_EMP_YN"
    @JvmField val COOKIE_KEY_OTOUR_CUST = "otour_cust"
    @JvmField val COOKIE_KEY_M_ENC_EMAIL = "M_ENC_EMAIL"

    @JvmField val COOKIE_JSESSIONID_LIVELOG = "JSESSIONID_LIVELOG"
    @JvmField val COOKIE_INFLOW_INFO = "INFLOW_INFO"
    @JvmField val COOKIE_SOT_SID = "SOT_SID"
    @JvmField val COOKIE_SOT_UID = "SOT_UID"

    @JvmField val COOKIE_KEY_MCERTDATA = "M_CERT_DATA"
    @JvmField val COOKIE_KEY_ENC_CJOS_ADULT_STATUS = "ENC_CJOS_ADULT_STATUS"

    private val TAG = CookieUtil::class.java.simpleName

    /**
     * Fallbacks that getInflowGroupCd and getInflowCd return when their INFLOW_INFO field is
     * empty.
     */
    private const val DEFAULT_GA_DIM93 = "G0001"
    private const val DEFAULT_GA_DIM94 = "없음"

    /**
     * Joins entries as "name=value;" with no space, in HashMap iteration order, so {a=1} gives
     * "a=1;". An empty map gives an empty string, and null input gives null.
     */
    private fun convertCookieMapToString(cookieMap: HashMap<String, String>?): String? {
        cookieMap ?: return null

        val cookieStringBuffer = StringBuffer()
        val entryIterator: MutableIterator<Map.Entry<String, String>> = cookieMap.entries.iterator()
        while (entryIterator.hasNext()) {
            val mapEntry = entryIterator.next()
            val key = mapEntry.key
            val value = mapEntry.value
            cookieStringBuffer.append("$key=$value;")
        }

        return cookieStringBuffer.toString()
    }

    @JvmStatic
    fun getCJMallRecentProductCookies(): String? {
        val cookieManager = CookieManager.getInstance()
        var cjmallCookieData: String? = null
        CookieManager.getInstance().flush()
        val cjmallCookie = cookieManager.getCookie(".mall.example")
        // Returns the UI_NHPrd value when this host has any cookies, or an empty string if that
        // name is absent. Returns null when the host has no cookies.
        if (cjmallCookie != null) {
            return getCookieValue(cjmallCookie, COOKIE_KEY_RECENTVIEW)
        }

        DebugLog.d(TAG, "getCookies() : $cjmallCookieData")
        return cjmallCookieData
    }

    @JvmStatic
    fun getCookieMap(cookieString: String?): HashMap<String, String>? {
        // Null or empty input, and any exception while parsing, give null rather than an empty
        // map.
        if ((null == cookieString || cookieString.isEmpty())) {
            return null
        }

        val cookieValueHashMap: HashMap<String, String> = HashMap()
        try {
            // Example: "a=1; b=x=y; c" splits into "a=1", " b=x=y" and " c", giving a→1, b→x=y and
            // c→"". A trailing ";" adds a final empty segment, so the map also gets an empty name
            // mapped to an empty value. Values are not trimmed.
            val cookieArray = cookieString.split(";")
            for (cookie in cookieArray) {
                // Everything after the first "=" becomes the value. A segment with
                // no "=" maps its name to "".
                val cookieNode = cookie.split("=", limit = 2)
                var name = ""
                var value = ""

                val nodeSize = cookieNode.size
                if (nodeSize > 0) {
                    name = cookieNode[0]

                    val valueSize = cookieNode.size
                    if (valueSize > 1) {
                        value = cookieNode[1]
                    }
                }

                // trim whitespace and control characters from both ends of the name
                var start = 0
                var end = name.length - 1
                var startFlag = false
                // Characters at or below the space code are dropped, first from the front, then,
                // once a visible character is found, from the back. An all-blank name ends with
                // start past end, so subSequence returns an empty name.
                while (start <= end) {
                    val index = if (startFlag) end else start
                    val match = name[index] <= ' '

                    if (!startFlag) {
                        if (!match) {
                            startFlag = true
                        } else {
                            start++
                        }
                    } else {
                        if (!match) {
                            break
                        } else {
                            end--
                        }
                    }
                }
                name = name.subSequence(start, end + 1).toString()
                // A repeated name keeps the value of its last occurrence.
                cookieValueHashMap[name] = value
            }
        } catch (e: Exception) {
            DebugLog.e(TAG, "getCookieMap Exception : ", e)
            return null
        }

        return cookieValueHashMap
    }

    @JvmStatic
    fun getCookieValue(cookieString: String, key: String): String {
        // Never returns null: empty arguments, a failed parse or a missing key all give an empty
        // string.
        if (TextUtils.isEmpty(cookieString) || TextUtils.isEmpty(key)) {
            return ""
        }

        try {
            val paramMap = getCookieMap(cookieString) ?: return ""

            DebugLog.d(TAG, "getCookieValue $key : ${paramMap[key]}")
            var findValueString = paramMap[key]
            if (findValueString == null) {
                findValueString = ""
            }

            return findValueString
        } catch (e: java.lang.Exception) {
            DebugLog.e(TAG, "getCookieValue Exception : ", e)
        }

        return ""
    }

    @JvmStatic
    fun getCookies(cookieListUrl: ArrayList<String>? = null): String {
        val cookieManager = CookieManager.getInstance()
        CookieManager.getInstance().flush()

        // Hosts come from getHostCookie, so the fixed shop host is read last unless the caller
        // also passed it in, and each duplicate host is read once.
        val cookietListUrl: HashSet<String> = getHostCookie(cookieListUrl)

        val totalCookieMap = HashMap<String, String>()

        // When several hosts hold a cookie with the same name, the merge keeps the value from the
        // last host read; hosts without cookies are skipped.
        for (item in cookietListUrl) {
            val cookieMap = getCookieMap(cookieManager.getCookie(item)) ?: continue
            for (i in cookieMap.entries) {
                totalCookieMap[i.key] = i.value
            }
        }

        val cookieString = convertCookieMapToString(totalCookieMap) ?: ""
        DebugLog.d(TAG, "getCookies() : $cookieString")
        return cookieString
    }

    @JvmStatic
    fun getCookies(loadUrl: String?, cookieListUrl: List<String>? = null): String {
        val cookieManager = CookieManager.getInstance()
        CookieManager.getInstance().flush()

        val list = arrayListOf<String>()

        // A non-empty loadUrl is the only URL read, and cookieListUrl is ignored; otherwise the
        // caller's hosts plus the shop host are read, as in the ArrayList overload.
        if (loadUrl.isNullOrEmpty()) {
            list.addAll(getHostCookie(cookieListUrl))
        } else {
            list.add(loadUrl)
        }

        val totalCookieMap = HashMap<String, String>()

        for (item in list) {
            val customCookieMap = getCookieMap(cookieManager.getCookie(item)) ?: continue
            val keySet = customCookieMap.keys

            for (i in keySet) {
                totalCookieMap[i] = customCookieMap[i] ?: continue
            }
        }

        val cookieString = convertCookieMapToString(totalCookieMap) ?: ""
        DebugLog.d(TAG, "getCookies() : $cookieString")
        return cookieString
    }

    private fun getHostCookie(cookieListUrl: List<String>? = null): HashSet<String> {
        // A LinkedHashSet keeps caller order and drops duplicates. The fixed shop host is added
        // last, or stays at its earlier position if the caller listed it.
        val cookietListUrl: HashSet<String> = LinkedHashSet()

        if (!cookieListUrl.isNullOrEmpty()) {
            for (item in cookieListUrl) {
                cookietListUrl.add(item)
            }
        }
        cookietListUrl.add("https://.shop.example")

        return cookietListUrl
    }

    @JvmStatic
    fun getSaveCookieList(): ArrayList<String> {
        // Builds a new list on each call, holding the five cookie names of these constants.
        val saveCookieList = arrayListOf<String>()
        saveCookieList.add(COOKIE_KEY_USER_AGE)
        saveCookieList.add(COOKIE_KEY_RECENTVIEW)
        saveCookieList.add(COOKIE_JSESSIONID_LIVELOG)
        saveCookieList.add(COOKIE_SOT_SID)
        saveCookieList.add(COOKIE_SOT_UID)

        return saveCookieList
    }

    @JvmStatic
    fun getInflowData(serverStatus: String): String {
        // Returns field 5 of INFLOW_INFO, or an empty string when it is missing; unlike
        // getInflowCd, no default is applied.
        val returnString = getInflowInfoDetailData(5)

        return returnString
    }

    @JvmStatic
    fun getInflowCd(): String {
        var inflowCd = getInflowInfoDetailData(0)
        if (TextUtils.isEmpty(inflowCd)) {
            inflowCd = DEFAULT_GA_DIM94
        }

        return inflowCd
    }

    @JvmStatic
    fun getInflowAppCd(serverStatus: String): String {
        val appCd = getInflowInfoDetailData(3)

        return appCd
    }

    @JvmStatic
    fun getInflowGroupCd(): String {
        var groupCode = getInflowInfoDetailData(4)
        if (TextUtils.isEmpty(groupCode)) {
            groupCode = DEFAULT_GA_DIM93
        }

        return groupCode
    }

    private fun getInflowInfoDetailData(depth: Int): String {
        var inflowData = ""
        // depth is a zero-based field index into INFLOW_INFO; a negative index returns an empty
        // string at once.
        if (depth < 0) {
            return inflowData
        }
        try {
            val inflowCookieData = getCookieValue(CookieUtil.getCookies(), CookieUtil.COOKIE_INFLOW_INFO)
            val pattern = "\"".toRegex()
            // All double quotes are removed before splitting. Example: the value A|,^B|,^C gives B
            // for depth 1, while depth 5 throws IndexOutOfBoundsException, which the empty catch
            // turns into an empty result.
            var inflowInfo = pattern.replace(inflowCookieData, "")
            if (TextUtils.isEmpty(inflowInfo)) {
                return ""
            }

            // Fields are separated by the literal sequence "|,^", as in common/utils/CookieUtil.java.
            inflowData = inflowInfo.split("|,^")[depth]
        } catch (ex: Exception) {
        }
        return inflowData
    }

    @JvmStatic
    fun getSotUid(serverStatus: String): String {
        // The single-String getCookies overload is chosen here, so serverStatus is the URL whose
        // cookies are read, and the host list is not read.
        val sotUid = getCookieValue(CookieUtil.getCookies(serverStatus), CookieUtil.COOKIE_SOT_UID)
        if (TextUtils.isEmpty(sotUid)) {
            return ""
        }
        return sotUid
    }

    @JvmStatic
    fun getUserAge(): Int {
        val userAgeString = getCookieValue(CookieUtil.getCookies(), CookieUtil.COOKIE_KEY_USER_AGE)
        // Reads COOKIE_KEY_USER_AGE from the merged host cookies; an empty or missing value gives
        // 0.
        val userAge = if (TextUtils.isEmpty(userAgeString)) {
            0
        } else {
            userAgeString?.toInt()
        }
        return userAge ?: 0
    }

    @JvmStatic
    fun initialRemoveCookies(cookieListUrl: List<String>?) {
        // Builds a cookie string that gives INFLOW_INFO an empty value, with SameSite, Secure, the
        // shop domain and path / as attributes, then writes it to every host from getHostCookie.
        val sotsidCookie = StringBuffer()
                .append(COOKIE_INFLOW_INFO)
                .append("=; SameSite=None; Secure;")
                .append("; domain=")
                .append(".shop.example")
                .append("; path=/")
                .toString()
        removeAllCookie(sotsidCookie, cookieListUrl)
    }

    @JvmStatic
    fun removeAllCookie(cookie: String?, cookieListUrl: List<String>?) {
        val cookieManager: CookieManager = CookieManager.getInstance()
        // Sets the same cookie string on each host from getHostCookie, then flushes once after all
        // the writes.
        val cookietListUrl: HashSet<String> = getHostCookie(cookieListUrl)


        for (item in cookietListUrl) {
            cookieManager.setCookie(item, cookie)
        }
        CookieManager.getInstance().flush()
    }

    @JvmStatic
    fun setCookie(url: String?, cookie: String?, cookieListUrl: List<String>? = null) {
        val cookieManager: CookieManager = CookieManager.getInstance()
        val sotsidCookie = StringBuffer()
                .append(cookie)
                .toString()

        // A null url writes the cookie to every host from getHostCookie. A non-null url writes
        // only to that URL, and cookieListUrl is ignored. The store is flushed in both cases.
        if (url == null) {
            val cookietListUrl: HashSet<String> = getHostCookie(cookieListUrl)

            for (item in ArrayList(cookietListUrl)) {
                cookieManager.setCookie(item, sotsidCookie)
            }
        } else {
            cookieManager.setCookie(url, sotsidCookie)
        }
        CookieManager.getInstance().flush()
    }
}
