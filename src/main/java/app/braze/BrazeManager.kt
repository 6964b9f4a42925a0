/*
 * Sets up the Braze SDK and tracks which page the user is on, which decides whether in-app
 * messages may show. initBraze must run first: it applies the stored enable flag, registers
 * lifecycle and in-app listeners, and picks an API key from the server status. It then configures
 * the SDK and sends the current push preference. updatePageUrl records the latest URL and whether
 * it matches a blacklist pattern, and isAllowedPage later reads that state. setBrazeEnabled and
 * updatePushSubscription change the SDK and push opt-in while the app runs, and all callers share
 * one instance from the companion.
 */
package app.braze

import android.content.Context
import android.text.TextUtils
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.enums.NotificationSubscriptionType
import com.braze.support.BrazeLogger
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.init.manager.MainMenuManager
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.remoteconfig.RemoteConfigSharedPreference
import com.velbenor.common.util.OShoppingLog
import com.velbenor.push.util.PushUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Braze관리 매니저(싱글턴.)
 */
class BrazeManager {
    // 메인 홈탭 페이지 URL을 판별하기 위한 정규표현식.
    var homeTabRegex: String? = null
        /**
         * Only updatePageUrl assigns this. Once it is non-null it is never rebuilt.
         */
        private set

    /**
     * Null until the first updatePageUrl call. isAllowedPage then matches patterns against an
     * empty string instead.
     */
    private var lastPageUrl: String? = null

    /**
     * Starts true, so before any page is recorded isAllowedPage goes on to the masterKeySet
     * checks.
     */
    private var isBlacklistedPage: Boolean = true

    private data class BrazeApi(val apiKey: String, val endPoint: String)

    /**
     * 서버 상태에 따라 Braze Api 설정을 선택합니다.
     * live, stage --> 운영키 사용
     */
    private fun selectApiConfig(context: Context): BrazeApi {
        /**
         * Any status other than "live" or "stage", including an unknown one, selects the second
         * key. Both branches use the same endpoint.
         */
        return when (DebugUtil.getServerStatus(context)) {
            "live", "stage" -> BrazeApi(
                "YOUR_BRAZE_LIVE_API_KEY",
                "sdk.iad-07.braze.com"
            )
            else -> { // 기타 서버.
                BrazeApi(
                    "YOUR_BRAZE_DEV_API_KEY",
                    "sdk.iad-07.braze.com"
                )
            }
        }
    }

    /**
     * 앱시작시 초기화 해야 하는 braze 초기화와 관련한 여러가지 옵션들을 셋업한다.
     */
    fun initBraze() {
        val context = CJmallApplication.getInstance2()

        // braze 비활성화 일때
        if (!AppInfoSharedPreference.isEnableBraze(context)) {
            // Setup does not stop here, so the listeners and configuration below are still
            // registered while the SDK is disabled.
            Braze.disableSdk(context)
        }

        // ActivityLifecycleCallback
        context.registerActivityLifecycleCallbacks(
            BrazeActivityLifecycleCallbackListener(
                BrazeSettings.activities
            )
        )

        BrazeLogger.setLogLevel(BrazeSettings.logLevel)

        // 인앱메시지 매니저 커스터마이징
        BrazeInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(CustomInAppMessageListener())
        BrazeInAppMessageManager.getInstance().setCustomHtmlInAppMessageActionListener(BrazeHtmlActionListener())

        // The key is chosen before the builder is made, because setApiKey and setCustomEndpoint
        // both read from this pair.
        val brazeConfig = selectApiConfig(context)

        // Braze 설정
        val brazeConfigBuilder = BrazeConfig.Builder()
            .setApiKey(brazeConfig.apiKey)
            .setCustomEndpoint(brazeConfig.endPoint)
            .setIsLocationCollectionEnabled(true)
            .setIsFirebaseCloudMessagingRegistrationEnabled(true)
            .setFirebaseCloudMessagingSenderIdKey("YOUR_FCM_SENDER_ID")
            .setPushDeepLinkBackStackActivityClass(BrazeSettings.getPushBackStackActivityClass())

        brazeConfigBuilder.setHandlePushDeepLinksAutomatically(true)

        brazeConfigBuilder.setPushDeepLinkBackStackActivityEnabled(true)

        // push html rendering
        brazeConfigBuilder.setPushHtmlRenderingEnabled(true)

        brazeConfigBuilder.setDefaultNotificationChannelName("Example Shop - Braze")

        brazeConfigBuilder.setSessionTimeout(BrazeSettings.getSessionTimeout())

        // configure has to come before getInstance so that the session listener attaches to the
        // configured SDK.
        Braze.configure(context, brazeConfigBuilder.build())
        Braze.getInstance(context).subscribeToSessionUpdates { message ->
            OShoppingLog.d(TAG, "{BrazeSender} Braze Session Change :: ${message.eventType}")
        }

        // Sends the stored push preference on a background coroutine, so this call returns before
        // the subscription is set.
        updatePushSubscription(PushUtil.isUsePush(context))
    }

    // 블랙리스트 매칭 상태이고 masterKeySet 의 어떤 패턴도 마지막 페이지 URL과 일치하지 않으면 true
    fun isAllowedPage(masterKeySet: Set<String>): Boolean {

        // Returns false as soon as the last recorded page matched no blacklist pattern.
        if (isBlacklistedPage == false) return false

        // For a non-null set this is true only when the set is empty.
        if (masterKeySet.isNullOrEmpty()) return true

        // Each pattern is compiled again on every call and may match any part of the URL. For
        // example, "/event/" against "/m/event/123" returns false.
        masterKeySet.forEach { regex ->
            if (regex.toRegex().containsMatchIn(lastPageUrl?:"")) return false
        }
        return true
    }

    /**
     * 페이지 URL을 추적하고, 블랙리스트(원격 설정 + homeTabRegex)와 일치하는지 기록한다.
     */
    fun updatePageUrl(pageUrl: String) {
        // The pattern is built lazily. If the home menu id is still unavailable it stays null, and
        // the next call tries again.
        if (homeTabRegex == null) {
            val homeTabMenuId = MainMenuManager(CJmallApplication.getInstance2()).homeMenuItem?.result?.gnbTabBaseHomeMenu?.homeTabMenuId
            homeTabRegex = if (homeTabMenuId != null)
                // With menu id 5 the pattern matches "/m/homeTab/main?hmtabMenuId=5" but not
                // "...=50", because the id must be followed by "&" or the end of the URL.
                String.format(BRAZE_BLACK_PAGE_HOME_TAB, homeTabMenuId) else null
        }

        // 블랙리스트 + homeTabRegex
        isBlacklistedPage = (RemoteConfigSharedPreference.getBrazeInAppMessagePageBlackList(CJmallApplication.getInstance2())
                + listOfNotNull(homeTabRegex))
            .any { pattern -> pattern.toRegex().containsMatchIn(pageUrl) }
        // Stored after the flag so that isAllowedPage sees the URL and its blacklist result as a
        // pair.
        lastPageUrl = pageUrl
    }

    /**
     * Only the exact string "Y" enables the SDK. Any other value, including an empty string,
     * disables it.
     */
    fun setBrazeEnabled(enable: String) {
        // 브레이즈 를 사용합니다.
        if (TextUtils.equals(enable, "Y")) {
            // sdk 가 비활성상태인지 점검
            if (Braze.isDisabled) {

                Braze.enableSdk(CJmallApplication.getInstance2())

                // 다시 활성화되면 현재 로그인 사용자로 braze 사용자를 변경합니다.
                val curUserNo: String = LoginSharedPreference.getUserCustNO(CJmallApplication.getInstance2())
                // An empty customer number means nobody is logged in, so the Braze user is left as
                // it is.
                if (curUserNo.isNotEmpty()) {
                    Braze.getInstance(CJmallApplication.getInstance2()).changeUser(curUserNo)

                } // if

            } // if

        } else { // 브레이즈 를 사용하지 않습니다.

            // sdk 가 활성상태인지 점검
            if (!Braze.isDisabled) {

                // The disabledness check makes repeated calls with the same value do nothing.
                Braze.disableSdk(CJmallApplication.getInstance2())
            }
        }
    }

    fun updatePushSubscription(bWantUse: Boolean) {
        // The coroutine runs in a new scope that is not tied to any lifecycle, and nothing waits
        // for it to finish.
        CoroutineScope(Dispatchers.Default).launch {
            val newState =
                if (bWantUse) NotificationSubscriptionType.OPTED_IN else NotificationSubscriptionType.UNSUBSCRIBED

            // When there is no current user, no subscription state is set.
            Braze.Companion.getInstance(CJmallApplication.getInstance2())?.let { braze ->
                braze.currentUser?.setPushNotificationSubscriptionType(newState)
            }
        }
    }

    companion object {
        /**
         * The instance is created when the companion loads, and both accessors below return this
         * same object.
         */
        private val INSTANCE = BrazeManager()
        @JvmStatic
        val sharedInstance: BrazeManager @JvmName("sharedInstance") get() = INSTANCE
        @JvmStatic fun getSharedInstance() = INSTANCE

        private val TAG = BrazeManager::class.java.simpleName

        // 메인 홈탭 페이지 정규표현식 포맷
        private const val BRAZE_BLACK_PAGE_HOME_TAB = "/m/homeTab/main.*[?&]hmtabMenuId=%s(?:[&]|\$)"
    }
}
