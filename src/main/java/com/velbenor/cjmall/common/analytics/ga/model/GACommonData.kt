/*
 * Holds process-wide analytics fields in a companion object. Most fields fill themselves on first
 * read from login or common preferences, app utilities or constants, and stay cached until they
 * are set back to an empty string. initDefaultData should run first: it takes the GA4 client id
 * from GALogRouter, or fetches it asynchronously as Firebase's app instance id, then fills the
 * static app and device fields and notifies the listener. initDetailUserInfo overwrites the
 * customer fields from a login entity, and initSessionId stores the Firebase session id in
 * GASharedPreference.
 */
package com.velbenor.cjmall.common.analytics.ga.model

import android.content.Context
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.analytics.ga.GASharedPreference
import com.velbenor.cjmall.common.analytics.ga.sender.GALogRouter
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.CookieUtil
import com.velbenor.cjmall.domain.login.entity.LoginInfoEntity
import com.velbenor.cjmall.login.LoginSharedPreference
import com.google.firebase.analytics.FirebaseAnalytics
import java.net.URLDecoder

class GACommonData {
    companion object {

        /**
         * Only initDetailUserInfo assigns this, so it stays null until a login entity has been
         * applied.
         */
        var registerDate: String? = null

        var homeMenuId: String? = null

        // Cached values; an empty value is reloaded from its source on the next read.
        var firebaseClientID = ""
            get() {
                // If the router has no GA4 id yet, the field is cached as empty, so the next read
                // asks the router again.
                if(field.isNotEmpty()) return field
                field = GALogRouter.getClientId(GALogRouter.SenderType.GA4) ?: ""

                return field
            }
        var protocolVersion = ""
            get() {
                if(field.isNotEmpty()) return field
                field = "1"

                return field
            }
        var liveTID = ""
            get() {
                if(field.isNotEmpty()) return field
                field = LIVE_GA_ID

                return field
            }
        var testTID = ""
            get() {
                if(field.isNotEmpty()) return field
                field = DEV_GA_ID

                return field
            }
        var dataSource = ""
            get() {
                if(field.isNotEmpty()) return field
                field = "web"

                return field
            }
        var userLanguage = ""
            get() {
                if(field.isNotEmpty()) return field
                field = "ko"

                return field
            }
        var screenResolution = ""
            get() {
                if(field.isNotEmpty()) return field
                // A lazy read measures the current top activity, while setStaticData measures the
                // context it is given.
                field = AppUtil.getResolution(CJmallApplication.instance.topActivity)

                return field
            }
        var appName = ""
            get() {
                if(field.isNotEmpty()) return field
                field = AppUtil.getAppName(CJmallApplication.instance)

                return field
            }
        var appID = ""
            get() {
                if(field.isNotEmpty()) return field
                field = AppUtil.getPackageName(CJmallApplication.instance)

                return field
            }
        var appVersion = ""
            get() {
                if(field.isNotEmpty()) return field
                field = AppUtil.getAppVersionName()

                return field
            }
        var deviceModel = ""
            get() {
                if(field.isNotEmpty()) return field
                field = Build.MODEL

                return field
            }
        var deviceUserAgent = ""
            get() {
                if(field.isNotEmpty()) return field
                // This lazy path joins the platform default user agent with the app's own suffix,
                // separated by a space; setStaticData goes through setUserAgent instead, which
                // reads the string from a WebView instance.
                field = WebSettings.getDefaultUserAgent(CJmallApplication.instance) + " " + AppUtil.getUserAgent()

                return field
            }
        var appBuildVersion = ""
            get() {
                if(field.isNotEmpty()) return field
                field = AppUtil.getAppVersionCode().toString()

                return field
            }
        var appSplashFileNm = ""

        var appPageProductShowPageName: String? = null

        /**
         * custClientID has no custom getter, so it stays empty unless something assigns it.
         */
        var custClientID = ""
        var custID = ""
            get() {
                if(field.isNotEmpty()) return field
                field = LoginSharedPreference.getUserCustNO(CJmallApplication.instance)

                return field
            }
        var custGender = ""
            get() {
                if(field.isNotEmpty()) return field

                val gender = LoginSharedPreference.getUserGender(CJmallApplication.instance)

                // Only "FEMALE" and "MALE" map to a code; any other stored value leaves the field
                // empty, so every later read checks the preference again.
                if ("FEMALE" == gender) {
                    field = "F"

                } else if ("MALE" == gender) {
                    field = "M"
                }

                return field
            }
        var custAge = ""
            get() {
                if(field.isNotEmpty()) return field
                field = LoginSharedPreference.getUserAge(CJmallApplication.instance)

                return field
            }
        var custGrade = ""
            get() {
                if(field.isNotEmpty()) return field
                field = LoginSharedPreference.getUserLevel(CJmallApplication.instance)

                return field
            }
        var autoLoginYN = ""
            get() {
                if(field.isNotEmpty()) return field
                // "N" is not empty, so the first answer is cached; a later change in the
                // preference is seen only after the field is cleared or reassigned.
                field = if (LoginSharedPreference.getAutoLoginYn(CJmallApplication.instance)) "Y" else "N"

                return field
            }
        var cjOneCustYn = ""
            get() {
                if(field.isNotEmpty()) return field
                field = if (LoginSharedPreference.getIsCJOneMember(CJmallApplication.instance)) "Y" else "N"

                return field
            }
        var employeeYN = ""
            get() {
                if(field.isNotEmpty()) return field
                field = if (LoginSharedPreference.isStaff(CJmallApplication.instance)) "Y" else "N"

                return field
            }
        var visitChannel = ""
            get() {
                if(field.isNotEmpty()) return field
                field = "Mobile App"

                return field
            }
        var pageTtle = ""
            get() {
                if(field.isNotEmpty()) return field
                field = CommonSharedPreference.getCurrentPageTitle(CJmallApplication.instance)

                return field
            }
            set(value) {
                // The value is persisted before it is cached, so after a restart the empty field
                // makes the getter reload the last title.
                CommonSharedPreference.setCurrentPageTitle(CJmallApplication.instance, value)
                field = value
            }
        var pageUrl = ""
            get() {
                if(field.isNotEmpty()) return field
                field = CommonSharedPreference.getCurrentPageURL(CJmallApplication.instance)

                return field
            }
            set(value) {
                CommonSharedPreference.setCurrentPageURL(CJmallApplication.instance, value)
                field = value
            }
        var adID = ""
            get() = CommonSharedPreference.getADID(CJmallApplication.instance)

        var affAppCd = ""
            get() = URLDecoder.decode(CookieUtil.getInflowAppCd())

        var affInflCd = ""
            get() = CookieUtil.getInflowCd()

        var affInflData = ""
            get() = CookieUtil.getInflowData()

        var affInflGroupCd = ""
            get() = CookieUtil.getInflowGroupCd()

        var visitLoginYn = ""
            get() = if (LoginSharedPreference.isLogin(CJmallApplication.instance)) "Y" else "N"

        @JvmStatic
        fun initDefaultData(context: Context, listener : FirebaseClientIDListener?) {


            val ga4ClientId = GALogRouter.getClientId(GALogRouter.SenderType.GA4)
            // A stored id skips the Firebase call, and the listener fires synchronously before
            // this method returns.
            if (ga4ClientId.isNullOrEmpty()) {

                val instance = FirebaseAnalytics.getInstance(context)
                // The completion callback always runs setStaticData and then the listener, even on
                // failure; in that case firebaseClientID stays empty and its getter retries the
                // router later.
                instance.appInstanceId.addOnCompleteListener {

                    val clientId = it.result
                    if (it.isSuccessful && !clientId.isNullOrEmpty()) {
                        GALogRouter.setClientId(GALogRouter.SenderType.GA4, clientId)
                        firebaseClientID = clientId
                    }

                    setStaticData(context)
                    listener?.onComplete()
                }

            } else {
                firebaseClientID = ga4ClientId
                setStaticData(context)
                listener?.onComplete()
            }


        }

        @JvmStatic
        fun initDetailUserInfo(info: LoginInfoEntity?) {
            // A null entity clears the customer fields. For example, null gives custID "",
            // custGrade "", all three Y/N flags "N" and registerDate null. Because the empty
            // fields are lazy, the next read of custID, custGrade, custGender or custAge falls
            // back to LoginSharedPreference.
            custID = info?.custNo ?: ""
            custGrade = info?.segCd ?: ""
            autoLoginYN = if (info?.isAutoLoggedIn == true) "Y" else "N"
            cjOneCustYn = if (info?.isCJOneMember == true) "Y" else "N"
            employeeYN =  if (info?.isEmployee == true) "Y" else "N"
            // This uses the same gender mapping as the custGender getter, but it writes ""
            // explicitly when neither value matches.
            custGender = if ("FEMALE" == info?.gender) "F" else if ("MALE" == info?.gender) "M" else ""
            custAge = info?.age ?: ""
            registerDate = info?.accountCreatedAt
        }

        @JvmStatic
        fun initSessionId(context: Context) {

            val instance = FirebaseAnalytics.getInstance(context)
            // The session id is a Long; it is stored as its decimal string, and null is stored
            // when the task fails or returns no id.
            instance.sessionId.addOnCompleteListener {
                val sessionId = it.result
                if (it.isSuccessful) {
                    GASharedPreference.setSessionId(context, if (sessionId != null) sessionId.toString() else null)
                } else {
                    GASharedPreference.setSessionId(context, null)
                }

            }

        }

        private fun setStaticData(context: Context) {
            // Assigning every field here makes the getters return these values directly instead of
            // loading them lazily.
            protocolVersion = "1"
            liveTID = LIVE_GA_ID
            testTID = DEV_GA_ID
            dataSource = "web"
            userLanguage = "ko"

            screenResolution = AppUtil.getResolution(context)
            appName = AppUtil.getAppName(context)
            appID = AppUtil.getPackageName(context)
            appVersion = AppUtil.getAppVersionName()
            deviceModel = Build.MODEL

            // If WebView creation throws, deviceUserAgent is left as it was, and its lazy getter
            // can still fill it.
            setUserAgent(context)

            appBuildVersion = AppUtil.getAppVersionCode().toString()

            visitChannel = "Mobile App"
        }

        fun setUserAgent(context: Context) {
            try {
                // A temporary WebView is created only to read its settings' user agent string.
                val web = WebView(context)
                deviceUserAgent = (web.settings.userAgentString?.plus(" " + AppUtil.getUserAgent())).toString()
                // Destroying the WebView right after reading its settings releases it.
                web.destroy()
            } catch(e: RuntimeException) {
                e.printStackTrace()
                // The data directory suffix API exists only from Android P. It is set from this
                // process's pid, and only when the app preference allows it and checkProcessInfo
                // passes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val useWebViewDataDirectorySuffix = AppInfoSharedPreference.useWebViewDataDirectorySuffix(context)
                    if (useWebViewDataDirectorySuffix && CJmallApplication.instance.checkProcessInfo(context)) {
                        CJmallApplication.instance.setWebViewtDataDirectorySuffix(android.os.Process.myPid())
                    }
                }
            }
        }


        /**
         * These constants supply liveTID and testTID, both in their getters and in setStaticData.
         */
        private const val LIVE_GA_ID = "UA-000000000-3"
        private const val DEV_GA_ID = "UA-000000000-4"
    }

    /**
     * onComplete is called once per initDefaultData call, after setStaticData. The call is either
     * synchronous or made from the Firebase task's completion callback.
     */
    interface FirebaseClientIDListener {
        fun onComplete()
    }
}
