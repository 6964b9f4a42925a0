/*
 * Sends events and user properties to the Amplitude Android SDK on behalf of AmplitudeRouter. The
 * send method first checks a stored app setting. It then merges default page, login and inflow
 * values into the event properties and calls track. User-property calls either set the user id and
 * identify with the map, or build an Identify holding the keys to unset. Every method skips its
 * SDK call when AmplitudeManager has no amplitude instance, and in debug mode it pretty-prints
 * what it sent.
 */
package com.velbenor.cjmall.common.analytics.amplitude.sender

import com.amplitude.android.events.Identify
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.analytics.amplitude.AmplitudeManager
import com.velbenor.cjmall.common.utils.CookieUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.common.util.OShoppingLog
import com.google.gson.GsonBuilder

/**
 * Amplitude로깅 전송
 */
internal class AmplitudeSender : AmplitudeRouter.BaseLogSender {

    override fun send(
            pageUrl: String?,
            pageName: String?,
            eventName: String,
            params: Map<String, Any>?,
            isHybrid: Boolean) {

        // When the stored flag is off, the event is neither tracked nor logged.
        if (!AppInfoSharedPreference.isEnableAmplitudeEvent(CJmallApplication.getInstance().applicationContext)) {
            return
        }

        // A null params is treated as an empty map, so the defaults are attached either way. For
        // example, null params with pageName "home" still yields page_name "home" plus the login,
        // inflow and visit_channel keys.
        val param: Map<String, Any?>? = params?.let {
            mergeDefaultProperties(pageUrl, pageName, it)
        }?: mergeDefaultProperties(pageUrl, pageName, emptyMap())

        // track event
        AmplitudeManager.getInstance().amplitude?.track(eventName, param)

        if (DebugUtil.getUseDebugMode(CJmallApplication.getInstance())) {
            // disableHtmlEscaping keeps characters such as '<' and '=' readable in the log instead
            // of unicode escapes.
            val gson = GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create()
            val stringParam = gson.toJson(param)

            // The hybrid check comes first, so a hybrid "impression" event is logged under
            // [Amplitude_Hybrid], not [Amplitude_Imp].
            if (isHybrid) {
                OShoppingLog.d("[Amplitude_Hybrid]", "---- [[Amplitude_Event] $eventName]--------------")
                OShoppingLog.d("[Amplitude_Hybrid]", stringParam)
            } else {
                if(eventName == "impression") {
                    OShoppingLog.d("[Amplitude_Imp]", "---- [[Amplitude_Imp] $eventName]--------------")
                    OShoppingLog.d("[Amplitude_Imp]", stringParam)
                } else {
                    OShoppingLog.d("[Amplitude_Event]", "---- [[Amplitude_Event] $eventName]--------------")
                    OShoppingLog.d("[Amplitude_Event]", stringParam)
                }
            }
        }
    }
    override fun setUserProperty(userProperty: Map<String, Any>?) {

        // With no SDK instance, neither the user id nor the properties are sent, but the debug log
        // below still prints them.
        AmplitudeManager.getInstance().amplitude?.run {

            // set user id, then identify with the user properties
            setUserId(LoginSharedPreference.getUserCustNO(CJmallApplication.getInstance().applicationContext))

            identify(userProperty)

        }

        val context = CJmallApplication.getInstance()
        if (DebugUtil.getUseDebugMode(context)) {
            val gson = GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create()
            val stringParam = gson.toJson(userProperty)

            OShoppingLog.d("[Amplitude_UserProperty]", "---- [[Amplitude_UserProperty]]--------------")
            OShoppingLog.d("[Amplitude_UserProperty]", stringParam)
            // The customer number is read again here, not taken from the value passed to setUserId
            // above.
            OShoppingLog.d("[Amplitude_UserProperty]", "setUserId(${LoginSharedPreference.getUserCustNO(context.applicationContext)})")
            OShoppingLog.d("[Amplitude_UserProperty]", "------------------------------")
        }
    }

    override fun unsetUserProperty(userPropertyKeyList: List<String>) {

        // A fresh Identify collects every unset, so all keys go out in a single identify call.
        val identify: Identify = Identify()

        // unset each property key
        userPropertyKeyList.forEach {
            identify.unset(it)
        }

        // Skipped when there is no SDK instance, while the debug log below still runs.
        AmplitudeManager.getInstance().amplitude?.identify(identify)

        val context = CJmallApplication.getInstance()
        if (DebugUtil.getUseDebugMode(context)) {

            OShoppingLog.d("[Amplitude_UserProperty]", "---- [[Amplitude_UserProperty]]--------------")
            OShoppingLog.d("[Amplitude_UserProperty]", "unsetUserProperty : [${userPropertyKeyList.joinToString(", ")}]")
            OShoppingLog.d("[Amplitude_UserProperty]", "------------------------------")
        }
    }

    /**
     * 기본파라미터 추가
     */
    private fun mergeDefaultProperties(
            pageUrl: String?,
            pageName: String?,
            param: Map<String, Any>): Map<String, Any?> {
        val amplitudeManager = AmplitudeManager.getInstance()
        val resultParam = mutableMapOf<String, Any?>().apply {

            // Caller values are copied first. Each default below is added only when its key is
            // missing, so a caller's {"page_url":"x"} keeps "x".
            putAll(param)

            if (!containsKey("page_url")) {
                // pageUrl may be null, and the null is stored because the result map allows null
                // values.
                put("page_url", pageUrl)
            }

            if (!containsKey("page_name")) {
                put("page_name", pageName)
            }

            if (!containsKey("login_yn")) {
                // Stored as the string "true" or "false", not as a boolean.
                put("login_yn", LoginSharedPreference.isLogin(CJmallApplication.getInstance().applicationContext).toString())
            }

            if (!containsKey("inflow_group_code")) {
                put("inflow_group_code", CookieUtil.getInflowGroupCd())
            }

            if (!containsKey("inflow_code")) {
                put("inflow_code", CookieUtil.getInflowCd())
            }

            // Written without a key check, so any caller-supplied visit_channel is replaced.
            put("visit_channel", "Mobile APP")
        }

        // A new map is returned, so the caller's params map is left unchanged.
        return resultParam
    }
}
