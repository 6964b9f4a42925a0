/*
 * Stores remote configuration lists and objects as JSON strings in a preference store and reads
 * them back as typed values. Each setter turns its argument into JSON with a new Gson instance and
 * passes it to the inherited setStringValue under a fixed key. The matching getter reads that key
 * with getStringValue, skips null or zero-length strings and deserializes the rest with Gson. The
 * key constants are the only link between a setter and its getter. A getter sees data only after
 * its setter has written that key, and when nothing is stored or parsing fails, some getters
 * return null and others an empty list.
 */
package com.velbenor.cjmall.remoteconfig

import android.content.Context
import android.text.TextUtils
import com.ralnomex.ecomm.common.util.UrlConditionItem
import com.velbenor.cjmall.remoteconfig.model.BrazeTrigger
import com.velbenor.cjmall.remoteconfig.model.EnablePerformanceWebPage
import com.velbenor.cjmall.remoteconfig.model.InAppMessageInfo
import com.velbenor.cjmall.remoteconfig.model.ItemTypeCode
import com.velbenor.cjmall.remoteconfig.model.TabPadding
import com.velbenor.common.sharedpreference.SharedPreference
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class RemoteConfigSharedPreference : SharedPreference() {
    companion object {
        /**
         * This is the only public constant here; the rest are private to this class.
         */
        const val PREF_VALUE_Y = "Y"

        private const val ENABLE = "1"
        private const val PREF_VALUE_N = "N"
        /**
         * Each key name is the contract between a setter and its getter, so renaming one leaves
         * values already stored under the old name unreadable through the getter.
         */
        private const val PREF_NAME_MINOR_EVENT = "pref_minor_event"
        private const val PREF_NAME_BRAZE_TRIGGER_LIST = "pref_braze_trigger_list"
        private const val PREF_NAME_BRAZE_IN_APP_MESSAGE_PAGE_BLACK_LIST = "pref_braze_in_app_message_page_black_list"
        private const val PREF_NAME_ITEM_TYPE_CODE = "pref_item_type_code"
        private const val PREF_NAME_NON_STAFF_LIST = "pref_non_staff_list"
        private const val PREF_NAME_TAB_PADDING_LIST = "pref_tab_padding_list"
        private const val PREF_NAME_API_CACHE = "pref_api_cache"

        private const val PREF_NAME_AMPLITUDE_IMPRESSION_TARGET_LIST = "pref_amplitude_impression_target_list"

        /**
         * Unlike its neighbours this key has no pref_ prefix, and adding one would strand values
         * already stored under the current name.
         */
        private const val PREF_NAME_SEARCH_DAY_SET_LIST = "search_day_set_list"

        private const val PREF_NAME_WEBVIEW_RESUME_WHITE_LIST = "pref_webview_resume_white_list"
        private const val PREF_NAME_WEBVIEW_STACK_URL_WHITE_LIST = "pref_webview_stack_url_white_list" // 다시 stack 하는 white list
        private const val PREF_NAME_DEBUG_BOOKMARK_URL_LIST = "pref_debug_bookmark_url_list"

        private const val PREF_NAME_BACK_BUTTON_HEADER_LIST = "pref_back_button_header_list"

        private const val PREF_NAME_HIDE_HEADER_FOOTER_LIST = "pref_hide_header_footer_list"
        private const val PREF_NAME_HIDE_FOOTER_LIST = "pref_hide_footer_list"
        private const val PREF_NAME_PIP_BLACKLIST_DOMAIN = "pref_pip_blacklist_domain"
        private const val PREF_NAME_PIP_BLACKLIST_URL = "pref_pip_blacklist_url"
        private const val PREF_NAME_WINDOW_POPUP_HEADER = "pref_window_popup_header"
        private const val PREF_NAME_WEBVIEW_PULL_TO_REFRESH_LIST = "pref_webview_pull_to_refresh_list"


        /**
         * A list of two items becomes a JSON array string of two objects. If Gson throws, the
         * stack trace is printed and null is passed for the key instead of the JSON.
         */
        @JvmStatic
        fun setWindowPopupHeaderList(context: Context, windowPopupHeader: List<UrlConditionItem>) {
            try {
                val json = Gson().toJson(windowPopupHeader)
                setStringValue(context, PREF_NAME_WINDOW_POPUP_HEADER, json)
            } catch (e: Exception) {
                e.printStackTrace()
                setStringValue(context, PREF_NAME_WINDOW_POPUP_HEADER, null)
            }
        }

        /**
         * Unlike its siblings this getter returns an Array, and it returns null both when the key
         * is unset and when parsing fails.
         */
        @JvmStatic
        fun getWindowPopupHeaderList(context: Context): Array<UrlConditionItem>? {
            try {
                var json = getStringValue(context, PREF_NAME_WINDOW_POPUP_HEADER)
                // TextUtils.isEmpty is true for null as well as for "", so an unset key skips Gson
                // entirely.
                if (!TextUtils.isEmpty(json)) {
                    // The array class token carries the element type at runtime, which a List
                    // class literal cannot because of generic erasure.
                    return Gson().fromJson(json, Array<UrlConditionItem>::class.java)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun setWebViewPullToRefreshList(context: Context, list: List<UrlConditionItem>) {
            try {
                val json = Gson().toJson(list)
                setStringValue(context, PREF_NAME_WEBVIEW_PULL_TO_REFRESH_LIST, json)
            } catch (e: Exception) {
                e.printStackTrace()
                setStringValue(context, PREF_NAME_WEBVIEW_PULL_TO_REFRESH_LIST, null)
            }
        }

        /**
         * A missing key gives null, but a stored "[]" gives an empty list and a stored JSON null
         * gives emptyList() through the elvis. Callers can therefore tell "never configured" apart
         * from "configured as empty".
         */
        @JvmStatic
        fun getWebViewPullToRefreshList(context: Context): List<UrlConditionItem>? {
            try {
                val json = getStringValue(context, PREF_NAME_WEBVIEW_PULL_TO_REFRESH_LIST)
                if (!TextUtils.isEmpty(json)) {
                    return Gson().fromJson(json, Array<UrlConditionItem>::class.java)?.toList() ?: emptyList()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun setAmplitudeImpressionTargetList(context: Context, list: List<UrlConditionItem>) {
            try {
                val json = Gson().toJson(list)
                setStringValue(context, PREF_NAME_AMPLITUDE_IMPRESSION_TARGET_LIST, json)
            } catch (e: Exception) {
                e.printStackTrace()
                setStringValue(context, PREF_NAME_AMPLITUDE_IMPRESSION_TARGET_LIST, null)
            }
        }

        /**
         * Same contract as getWebViewPullToRefreshList: null for a missing key or a parse failure,
         * a non-null list whenever non-empty text parses.
         */
        @JvmStatic
        fun getAmplitudeImpressionTargetList(context: Context): List<UrlConditionItem>? {
            try {
                var json = getStringValue(context, PREF_NAME_AMPLITUDE_IMPRESSION_TARGET_LIST)
                if (!TextUtils.isEmpty(json)) {
                    return Gson().fromJson(json, Array<UrlConditionItem>::class.java)?.toList() ?: emptyList()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return null
        }

        /**
         * There is no elvis here, so a stored JSON null also yields null, the same as an unset
         * key.
         */
        @JvmStatic
        fun getInAppMessageList(context: Context): List<InAppMessageInfo>? {
            try {
                val json = getStringValue(context, PREF_NAME_MINOR_EVENT)
                if (!TextUtils.isEmpty(json)) {
                    val infoList = Gson().fromJson(json, Array<InAppMessageInfo>::class.java)
                    return infoList?.toList()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return null
        }

        @JvmStatic
        fun setInAppMessageList(context: Context, inappEvent: List<InAppMessageInfo>) {
            // json stays null if toJson throws. That exception is dropped without logging, and
            // null is then written in place of the JSON.
            var json: String? = null
            try {
                json = Gson().toJson(inappEvent)
            } catch (e: Exception) {
            }

            // The write sits outside the try, so it runs on both the success and the failure path.
            setStringValue(context, PREF_NAME_MINOR_EVENT, json)
        }

        /**
         * This key is written as an inline literal rather than a constant, so it must stay
         * identical to the one in setEnablePerformanceWebPage.
         */
        @JvmStatic
        fun getEnablePerformanceWebPage(context: Context): List<EnablePerformanceWebPage>? {
            try {
                val json = getStringValue(context, "pref_enable_performance_web_page")
                if (!TextUtils.isEmpty(json)) {
                    val enablePerformanceWebPage = Gson().fromJson(json, Array<EnablePerformanceWebPage>::class.java)
                    // toList is called without a null check. If Gson yields null for a JSON null,
                    // the resulting exception is caught below and the method returns null.
                    return enablePerformanceWebPage.toList()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return null
        }

        @JvmStatic
        fun setEnablePerformanceWebPage(context: Context, webPageList: List<EnablePerformanceWebPage>?) {
            // A null list is passed on as null, not as the four-character JSON text "null".
            val json = if (webPageList != null) Gson().toJson(webPageList) else null
            setStringValue(context, "pref_enable_performance_web_page", json)
        }

        /**
         * Despite the nullable return type, every path here returns a list: a missing key, a JSON
         * null and a parse error all give emptyList().
         */
        @JvmStatic
        fun getBrazeTriggerList(context: Context): List<BrazeTrigger>? {
            try {
                val json = getStringValue(context, PREF_NAME_BRAZE_TRIGGER_LIST)
                if (!TextUtils.isEmpty(json)) {
                    val brazeMessageList = Gson().fromJson(json, Array<BrazeTrigger>::class.java)
                    return brazeMessageList?.toList() ?: emptyList()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return emptyList()
        }

        @JvmStatic
        fun setBrazeTriggerList(context: Context, brazeMessageList: List<BrazeTrigger>) {
            // Same pattern as setInAppMessageList: a serialization failure silently leaves json
            // null, and that null is written.
            var json: String? = null
            try {
                json = Gson().toJson(brazeMessageList)
            } catch (e: Exception) {
            }

            setStringValue(context, PREF_NAME_BRAZE_TRIGGER_LIST, json)
        }

        /**
         * This never returns null. For example, a stored ["a","b"] gives listOf("a","b"), while an
         * unset key or malformed text gives an empty list.
         */
        @JvmStatic
        fun getBrazeInAppMessagePageBlackList(context: Context): List<String> {
            try {
                val json = getStringValue(context, PREF_NAME_BRAZE_IN_APP_MESSAGE_PAGE_BLACK_LIST)
                if (!TextUtils.isEmpty(json)) {
                    val pageBlackList = Gson().fromJson(json, Array<String>::class.java)
                    return pageBlackList?.toList() ?: emptyList()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return emptyList()
        }

        /**
         * Strings always serialize with Gson, so in practice json is the array text and the catch
         * path is for unexpected errors only.
         */
        @JvmStatic
        fun setBrazeInAppMessagePageBlackList(context: Context, pageBlackList: List<String>) {
            var json: String? = null
            try {
                json = Gson().toJson(pageBlackList)
            } catch (e: Exception) {
            }

            setStringValue(context, PREF_NAME_BRAZE_IN_APP_MESSAGE_PAGE_BLACK_LIST, json)
        }

        /**
         * Same non-null contract as the page blacklist getter, read from the unprefixed
         * search_day_set_list key.
         */
        @JvmStatic
        fun getSearchDaySetList(context: Context): List<String> {
            try {
                val json = getStringValue(context, PREF_NAME_SEARCH_DAY_SET_LIST)
                if (!TextUtils.isEmpty(json)) {
                    val searchDaySetList = Gson().fromJson(json, Array<String>::class.java)
                    return searchDaySetList?.toList() ?: emptyList()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return emptyList()
        }

        @JvmStatic
        fun setSearchDaySetList(context: Context, searchDaySetList: List<String>) {
            var json: String? = null
            try {
                json = Gson().toJson(searchDaySetList)
            } catch (e: Exception) {
            }

            setStringValue(context, PREF_NAME_SEARCH_DAY_SET_LIST, json)
        }

        /**
         * Non-null result; this reads the combined header-and-footer key, which is separate from
         * the footer-only key below.
         */
        @JvmStatic
        fun getHideHeaderFooterList(context: Context): List<String> {
            try {
                val json = getStringValue(context, PREF_NAME_HIDE_HEADER_FOOTER_LIST)
                if (!TextUtils.isEmpty(json)) {
                    val hideHeaderList = Gson().fromJson(json, Array<String>::class.java)
                    return hideHeaderList?.toList() ?: emptyList()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return emptyList()
        }

        @JvmStatic
        fun setHideHeaderFooterList(context: Context, list: List<String>) {
            var json: String? = null
            try {
                json = Gson().toJson(list)
            } catch (e: Exception) {
            }

            setStringValue(context, PREF_NAME_HIDE_HEADER_FOOTER_LIST, json)
        }

        /**
         * This reads only PREF_NAME_HIDE_FOOTER_LIST, whatever the local variable below is called.
         */
        @JvmStatic
        fun getHideFooterList(context: Context): List<String> {
            try {
                val json = getStringValue(context, PREF_NAME_HIDE_FOOTER_LIST)
                if (!TextUtils.isEmpty(json)) {
                    val hideHeaderList = Gson().fromJson(json, Array<String>::class.java)
                    return hideHeaderList?.toList() ?: emptyList()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return emptyList()
        }

        @JvmStatic
        fun setHideFooterList(context: Context, list: List<String>) {
            var json: String? = null
            try {
                json = Gson().toJson(list)
            } catch (e: Exception) {
            }

            setStringValue(context, PREF_NAME_HIDE_FOOTER_LIST, json)
        }


        /**
         * Returns null for an unset key, a JSON null or a parse failure, so callers must handle
         * null before iterating.
         */
        @JvmStatic
        fun getTabPaddingList(context: Context): List<TabPadding>? {
            try {
                val json = getStringValue(context, PREF_NAME_TAB_PADDING_LIST)
                if (!TextUtils.isEmpty(json)) {
                    val tabPaddingList = Gson().fromJson(json, Array<TabPadding>::class.java)
                    return tabPaddingList?.toList()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return null
        }

        @JvmStatic
        fun setTabPaddingList(context: Context, tabPaddingList: List<TabPadding>) {
            var json: String? = null
            try {
                json = Gson().toJson(tabPaddingList)
            } catch (e: Exception) {
            }

            setStringValue(context, PREF_NAME_TAB_PADDING_LIST, json)
        }

        /**
         * A single object is stored under this key rather than an array, so the stored JSON must
         * be an object for Gson to map it.
         */
        @JvmStatic
        fun getItemTypeCode(context: Context): ItemTypeCode? {
            try {
                val json = getStringValue(context, PREF_NAME_ITEM_TYPE_CODE)
                if (!TextUtils.isEmpty(json)) {
                    return Gson().fromJson(json, ItemTypeCode::class.java)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return null
        }

        /**
         * There is no try here, so a Gson exception propagates to the caller and nothing is
         * written.
         */
        @JvmStatic
        fun setItemTypeCode(context: Context, itemTypeCode: ItemTypeCode) {
            setStringValue(context, PREF_NAME_ITEM_TYPE_CODE, Gson().toJson(itemTypeCode))
        }

        /**
         * This uses a TypeToken rather than an array class, so Gson builds the List directly and
         * the result is returned without copying. A stored JSON null comes back as null.
         */
        @JvmStatic
        fun getNonStaffList(context: Context): List<String>? {
            try {
                val json = getStringValue(context, PREF_NAME_NON_STAFF_LIST)
                if (!TextUtils.isEmpty(json)) {
                    // The anonymous TypeToken subclass keeps the full List<String> type at
                    // runtime, which a plain class literal would lose to erasure.
                    val listType = object : TypeToken<List<String>>() {}.type
                    return Gson().fromJson<List<String>>(json, listType)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return null
        }

        /**
         * Unguarded like setItemTypeCode: a serialization exception reaches the caller.
         */
        @JvmStatic
        fun setNonStaffList(context: Context, nonStaffList: List<String>) {
            setStringValue(context, PREF_NAME_NON_STAFF_LIST, Gson().toJson(nonStaffList))
        }

        /**
         * getStringValue is called outside the try, so only parse errors are caught here. Those
         * are swallowed without logging, and the result is an empty list, never null.
         */
        @JvmStatic
        fun getApiCacheConditions(context: Context): List<UrlConditionItem> {
            val json = getStringValue(context, PREF_NAME_API_CACHE)
            if (!TextUtils.isEmpty(json)) {
                try {
                    val listType = object : TypeToken<List<UrlConditionItem>>() {}.type
                    // toList() produces a new list from the Gson result, and the elvis on the next
                    // line turns a JSON null into an empty list.
                    val apiCacheConditionItemList = Gson().fromJson<List<UrlConditionItem>>(json, listType)?.toList()
                    return apiCacheConditionItemList ?: emptyList()
                } catch (e: Exception) {
                }
            }

            return emptyList()
        }

        /**
         * On a serialization failure, null is passed for the key so the getter above sees an empty
         * string and returns an empty list.
         */
        @JvmStatic
        fun setApiCacheConditions(context: Context, apiCacheConditions: List<UrlConditionItem>) {
            try {
                val json = Gson().toJson(apiCacheConditions)
                setStringValue(context, PREF_NAME_API_CACHE, json)
            } catch (e: Exception) {
                e.printStackTrace()
                setStringValue(context, PREF_NAME_API_CACHE, null)
            }
        }

        /**
         * Returns null for an unset key, a JSON null or a parse failure. A stored "[]" gives an
         * empty list instead.
         */
        @JvmStatic
        fun getWebViewResumeWhiteList(context: Context): List<String>? {
            try {
                val json = getStringValue(context, PREF_NAME_WEBVIEW_RESUME_WHITE_LIST)
                if (!TextUtils.isEmpty(json)) {
                    val listType = object : TypeToken<List<String>>() {}.type
                    return Gson().fromJson<List<String>>(json, listType)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return null
        }

        /**
         * Unguarded: a Gson exception propagates and nothing is written.
         */
        @JvmStatic
        fun setWebViewResumeWhiteList(context: Context, whiteList: List<String>) {
            setStringValue(context, PREF_NAME_WEBVIEW_RESUME_WHITE_LIST, Gson().toJson(whiteList))
        }

        /**
         * Same read path and null contract as getWebViewResumeWhiteList, but for the stack
         * whitelist key.
         */
        @JvmStatic
        fun getStackWebViewURLWhiteList(context: Context): List<String>? {
            try {
                val json = getStringValue(context, PREF_NAME_WEBVIEW_STACK_URL_WHITE_LIST)
                if (!TextUtils.isEmpty(json)) {
                    val listType = object : TypeToken<List<String>>() {}.type
                    return Gson().fromJson<List<String>>(json, listType)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * The parameter is a MutableList, but it is only read for serialization here.
         */
        @JvmStatic
        fun setStackWebViewURLWhiteList(context: Context, whiteList: MutableList<String>) {
            setStringValue(context, PREF_NAME_WEBVIEW_STACK_URL_WHITE_LIST, Gson().toJson(whiteList))
        }

        /**
         * A missing key or a parse failure gives a new, empty ArrayList on each call, so the
         * caller receives a fresh list every time.
         */
        @JvmStatic
        fun getDebugBookmarkUrlList(context: Context): List<String> {
            try {
                val json = getStringValue(context, PREF_NAME_DEBUG_BOOKMARK_URL_LIST)
                if (!TextUtils.isEmpty(json)) {
                    val listType = object : TypeToken<List<String>>() {}.type
                    val list = Gson().fromJson<List<String>>(json, listType)
                    return list
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ArrayList()
        }

        /**
         * Writes directly with no try, so the getter above reads back exactly this JSON array
         * text.
         */
        @JvmStatic
        fun setDebugBookmarkUrlList(context: Context, urlList: List<String>) {
            setStringValue(context, PREF_NAME_DEBUG_BOOKMARK_URL_LIST, Gson().toJson(urlList))
        }

        /**
         * Non-null result built from an array parse, with emptyList() standing in for a missing
         * key, a JSON null or malformed text.
         */
        @JvmStatic
        fun getBackButtonHeaderList(context: Context): List<String> {
            try {
                val json = getStringValue(context, PREF_NAME_BACK_BUTTON_HEADER_LIST)
                if (!TextUtils.isEmpty(json)) {
                    val list = Gson().fromJson(json, Array<String>::class.java)

                    return list?.toList() ?: emptyList()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return emptyList()
        }

        @JvmStatic
        fun setBackButtonHeaderList(context: Context, list: List<String>) {
            var json: String? = null
            try {
                json = Gson().toJson(list)
            } catch (e: Exception) {
            }

            setStringValue(context, PREF_NAME_BACK_BUTTON_HEADER_LIST, json)
        }

        /**
         * Domains and full URLs are kept under two separate keys, so each pair of methods works
         * independently.
         */
        @JvmStatic
        fun setPipBlacklistDomain(context: Context, domainList: List<String>) {
            setStringValue(context, PREF_NAME_PIP_BLACKLIST_DOMAIN, Gson().toJson(domainList))
        }

        /**
         * Returns null when nothing is stored or parsing fails, otherwise the list Gson builds
         * from the stored array.
         */
        @JvmStatic
        fun getPipBlacklistDomain(context: Context): List<String>? {
            try {
                val json = getStringValue(context, PREF_NAME_PIP_BLACKLIST_DOMAIN)
                if (!TextUtils.isEmpty(json)) {
                    val listType = object : TypeToken<List<String>>() {}.type
                    return Gson().fromJson<List<String>>(json, listType)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return null
        }

        /**
         * Unguarded write: a serialization exception reaches the caller instead of being
         * swallowed.
         */
        @JvmStatic
        fun setPipBlacklistUrl(context: Context, urlList: List<String>) {
            setStringValue(context, PREF_NAME_PIP_BLACKLIST_URL, Gson().toJson(urlList))
        }

        /**
         * Same TypeToken-based read and null contract as getPipBlacklistDomain, applied to the URL
         * key.
         */
        @JvmStatic
        fun getPipBlacklistUrl(context: Context): List<String>? {
            try {
                val json = getStringValue(context, PREF_NAME_PIP_BLACKLIST_URL)
                if (!TextUtils.isEmpty(json)) {
                    val listType = object : TypeToken<List<String>>() {}.type
                    return Gson().fromJson<List<String>>(json, listType)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return null
        }
    }
}
