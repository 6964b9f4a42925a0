/*
 * Keeps the analytics parameters that each tracking call reads as mutable values in a companion
 * object, so every caller shares one set. Most properties fill themselves lazily: a getter returns
 * the stored value if it is non-empty, and otherwise computes it from app utilities, login
 * preferences or fixed literals and stores the result. `initDefaultData` resolves the GA4 client
 * id first, then fills the device and app fields through `setStaticData`, then notifies its
 * listener. `initDetailUserInfo` overwrites the customer fields from a login entity. The cookie,
 * ad id and login-state fields are never cached and are read fresh on each access.
 */
package com.velbenor.cjmall.common.ga.model

import android.content.Context
import android.os.Build
import android.os.Process
import android.webkit.WebSettings
import android.webkit.WebView
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.analytics.ga.GASharedPreference
import com.velbenor.cjmall.common.ga.sender.LogSender
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.CookieUtil
import com.velbenor.cjmall.domain.login.entity.LoginInfoEntity
import com.velbenor.cjmall.login.LoginSharedPreference
import com.google.firebase.analytics.FirebaseAnalytics
import java.net.URLDecoder

/**
 * Holds no instance state; all members live in the companion object and are shared across the
 * process.
 */
class GACommonData {
    /**
     * Callback that `initDefaultData` invokes once the client id lookup has finished, whether or
     * not it succeeded.
     */
    interface FirebaseClientIDListener {
        fun onComplete()
    }

    companion object {
        /**
         * Each lazy getter caches only non-empty results, so a source that returns "" is queried
         * again on every read.
         */
        var protocolVersion = ""
            get() {
                if (field.isNotEmpty()) return field
                field = "1"
                return field
            }
        var liveTID = ""
            get() {
                if (field.isNotEmpty()) return field
                field = LIVE_GA_ID
                return field
            }
        var testTID = ""
            get() {
                if (field.isNotEmpty()) return field
                field = DEV_GA_ID
                return field
            }

        var firebaseClientID = ""
            get() {
                if (field.isNotEmpty()) return field

                // Falls back to the id that `LogSender` has stored for GA4; a null result becomes
                // "" and is retried on the next read.
                val clientId = LogSender.getClientId(LogSender.SenderType.GA4)
                field = clientId ?: ""
                return field
            }

        var dataSource = ""
            get() {
                if (field.isNotEmpty()) return field
                field = "web"
                return field
            }

        var userLanguage = ""
            get() {
                if (field.isNotEmpty()) return field
                field = "ko"
                return field
            }

        /**
         * Plain storage, set only from `initDetailUserInfo`; it stays null until a login entity
         * with a creation date is applied.
         */
        var registerDate: String? = null

        var screenResolution = ""
            get() {
                if (field.isNotEmpty()) return field
                // This getter measures through the current top activity, whereas `setStaticData`
                // measures through the context it is given.
                field = AppUtil.getResolution(CJmallApplication.getInstance().topActivity)
                return field
            }

        var appName = ""
            get() {
                if (field.isNotEmpty()) return field
                field = AppUtil.getAppName(CJmallApplication.getInstance())
                return field
            }

        var appID = ""
            get() {
                if (field.isNotEmpty()) return field
                field = AppUtil.getPackageName(CJmallApplication.getInstance())
                return field
            }

        var appVersion = ""
            get() {
                if (field.isNotEmpty()) return field
                field = AppUtil.getAppVersionName()
                return field
            }

        var deviceModel = ""
            get() {
                if (field.isNotEmpty()) return field
                field = Build.MODEL
                return field
            }

        var deviceUserAgent = ""
            get() {
                if (field.isNotEmpty()) return field
                // Used only when `setUserAgent` has not stored a value, for example when its
                // WebView creation threw.
                field = WebSettings.getDefaultUserAgent(CJmallApplication.getInstance()) + " " + AppUtil.getUserAgent()
                return field
            }

        var appBuildVersion = ""
            get() {
                if (field.isNotEmpty()) return field
                field = AppUtil.getAppVersionCode().toString()
                return field
            }

        var appSplashFileNm = ""

        /**
         * The getter returns whatever was assigned and never computes a default, so it stays ""
         * unless a caller sets it.
         */
        var custClientID = ""
            get() {
                return field
            }


        /**
         * An empty value assigned here, for example by `initDetailUserInfo(null)`, makes the next
         * read fall back to the stored login customer number.
         */
        var custID: String = ""
            get() {
                if (field.isNotEmpty()) return field
                field = LoginSharedPreference.getUserCustNO(CJmallApplication.getInstance())
                return field
            }

        var custGender = ""
            get() {
                if (field.isNotEmpty()) return field
                val userGender = LoginSharedPreference.getUserGender(CJmallApplication.getInstance())
                // Maps the stored gender to a one-letter code: "FEMALE" gives "F", "MALE" gives
                // "M", and anything else gives "".
                field = when (userGender) {
                    "FEMALE" -> "F"
                    "MALE"   -> "M"
                    else     -> ""
                }
                return field
            }

        var custAge = ""
            get() {
                if (field.isNotEmpty()) return field
                field = LoginSharedPreference.getUserAge(CJmallApplication.getInstance())
                return field
            }

        var custGrade = ""
            get() {
                if (field.isNotEmpty()) return field
                field = LoginSharedPreference.getUserLevel(CJmallApplication.getInstance())
                return field
            }

        /**
         * Stored as "Y" or "N", so once it has been read it is never recomputed from preferences
         * until a caller assigns it again.
         */
        var autoLoginYN = ""
            get() {
                if (field.isNotEmpty()) return field
                field = if (LoginSharedPreference.getAutoLoginYn(CJmallApplication.getInstance())) "Y" else "N"
                return field
            }

        var cjOneCustYn = ""
            get() {
                if (field.isNotEmpty()) return field
                field = if (LoginSharedPreference.getIsCJOneMember(CJmallApplication.getInstance())) "Y" else "N"
                return field
            }

        var employeeYN = ""
            get() {
                if (field.isNotEmpty()) return field
                field = if (LoginSharedPreference.isStaff(CJmallApplication.getInstance())) "Y" else "N"
                return field
            }

        var visitChannel = ""
            get() {
                if (field.isNotEmpty()) return field
                field = "Mobile App"
                return field
            }

        /**
         * Reads the login state on every access; an assigned value is kept in the field but never
         * returned.
         */
        var visitLoginYn = ""
            get() = if (LoginSharedPreference.isLogin(CJmallApplication.getInstance())) "Y" else "N"

        var pageTtle = ""
            get() {
                if (field.isNotEmpty()) return field
                field = CommonSharedPreference.getCurrentPageTitle(CJmallApplication.getInstance())
                return field
            }
            set(value) {
                // Saves the title to preferences as well as to the field, so after a restart the
                // getter can reload the last title from preferences.
                CommonSharedPreference.setCurrentPageTitle(CJmallApplication.getInstance(), value)
                field = value
            }

        var pageUrl = ""
            get() {
                if (field.isNotEmpty()) return field
                field = CommonSharedPreference.getCurrentPageURL(CJmallApplication.getInstance())
                return field
            }
            set(value) {
                CommonSharedPreference.setCurrentPageURL(CJmallApplication.getInstance(), value)
                field = value
            }

        /**
         * Like the affiliate fields below, this value is fetched from its store on every read and
         * is not cached.
         */
        var adID = ""
            get() = CommonSharedPreference.getADID(CJmallApplication.getInstance())


        var affInflGroupCd = ""
            get() = CookieUtil.getInflowGroupCd()

        var affInflCd = ""
            get() = CookieUtil.getInflowCd()

        /**
         * Percent-decodes the inflow app code taken from the cookie before returning it.
         */
        var affAppCd = ""
            get() = URLDecoder.decode(CookieUtil.getInflowAppCd())

        var affInflData = ""
            get() = CookieUtil.getInflowData()

        /**
         * Plain nullable holders that other code sets and reads; this object does not fill them
         * itself.
         */
        var appPageProductShowPageName: String? = null

        var homeMenuId: String? = null

        @JvmStatic
        fun initDefaultData(context: Context, listener: FirebaseClientIDListener?) {
            // When a cached id exists, the whole initialisation runs synchronously; otherwise it
            // finishes later in the Firebase task callback.
            val clientId = LogSender.getClientId(LogSender.SenderType.GA4)
            // A null id and an empty id both take the asynchronous path.
            if (clientId.isNullOrEmpty()) {
                // No cached client id yet: fetch the app instance id from Firebase first
                FirebaseAnalytics.getInstance(context).appInstanceId.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val token = task.result
                        token?.let {
                            if (it.isNotEmpty()) {
                                LogSender.setClientId(LogSender.SenderType.GA4, it)
                                firebaseClientID = it
                            }
                        }
                    }
                    // Runs after both success and failure, so static data is always set and the
                    // listener always fires, even when `firebaseClientID` is still empty.
                    setStaticData(context)
                    listener?.onComplete()
                }
            } else {
                // Takes the cached id directly, with no call to Firebase.
                firebaseClientID = clientId
                setStaticData(context)
                listener?.onComplete()
            }
        }

        @JvmStatic
        fun initDetailUserInfo(info: LoginInfoEntity?) {
            // A null entity resets every customer field: the ids, grade and gender become "", the
            // Y/N flags become "N", and `registerDate` becomes null.
            custID = info?.custNo.orEmpty()
            custGrade = info?.segCd.orEmpty()
            autoLoginYN = if (info?.isAutoLoggedIn == true) "Y" else "N"
            cjOneCustYn = if (info?.isCJOneMember == true) "Y" else "N"
            employeeYN = if (info?.isEmployee == true) "Y" else "N"

            // Uses the same gender mapping as the `custGender` getter, so a value set here and a
            // value derived from preferences come out alike.
            custGender = when (info?.gender) {
                "FEMALE" -> "F"
                "MALE"   -> "M"
                else     -> ""
            }
            custAge = info?.age.orEmpty()
            // Assigned as is, so a null creation date clears any earlier value.
            registerDate = info?.accountCreatedAt
        }

        @JvmStatic
        fun initSessionId(context: Context) {
            // Runs asynchronously; the stored session id changes only after the task completes.
            FirebaseAnalytics.getInstance(context).sessionId.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    task.result?.run {
                        GASharedPreference.setSessionId(context, this.toString())
                    }
                } else {
                    // A failed lookup clears the stored session id rather than keeping a stale
                    // one.
                    GASharedPreference.setSessionId(context, null)
                }
            }
        }

        /**
         * Eagerly assigns the same values that the lazy getters would otherwise compute, using the
         * given context instead of the application instance.
         */
        private fun setStaticData(context: Context) {
            protocolVersion = "1"
            liveTID         = LIVE_GA_ID
            testTID         = DEV_GA_ID
            dataSource      = "web"
            userLanguage    = "ko"

            screenResolution    = AppUtil.getResolution(context)
            appName             = AppUtil.getAppName(context)
            appID               = AppUtil.getPackageName(context)
            appVersion          = AppUtil.getAppVersionName()
            deviceModel         = Build.MODEL
            // Unlike the other fields, the user agent is set inside a try block, so an error here
            // leaves `deviceUserAgent` unset and the rest of the data in place.
            setUserAgent(context)
            appBuildVersion     = AppUtil.getAppVersionCode().toString()
            visitChannel        = "Mobile App"
        }

        fun setUserAgent(context: Context) {
            try {
                // A temporary WebView is created only to read its user agent string, and it is
                // destroyed right after.
                val web = WebView(context)
                val userAgent = web.settings.userAgentString
                web.destroy()
                // The WebView agent and the app-specific agent from `AppUtil` are joined with a
                // single space.
                deviceUserAgent = userAgent?.plus(" ")?.plus(AppUtil.getUserAgent()).toString()
            } catch (e: RuntimeException) {
                e.printStackTrace()

                // Switch this process to its own WebView data directory suffix
                if (Build.VERSION.SDK_INT >= 28 && AppInfoSharedPreference.useWebViewDataDirectorySuffix(context) && CJmallApplication.getInstance().checkProcessInfo(context)) {
                    // This runs only on SDK 28 or later, when the preference flag is on and
                    // `checkProcessInfo` returns true; it passes the current process id to the
                    // application.
                    CJmallApplication.getInstance().setWebViewtDataDirectorySuffix(Process.myPid())
                }
            }
        }

        /**
         * These are the default tracking ids that the `liveTID` and `testTID` getters and
         * `setStaticData` fall back to.
         */
        private const val LIVE_GA_ID = "UA-XXXXXXXXX-3"
        private const val DEV_GA_ID = "UA-XXXXXXXXX-4"
    }
}
