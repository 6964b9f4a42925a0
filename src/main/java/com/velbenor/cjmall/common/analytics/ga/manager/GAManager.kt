/*
 * Builds and dispatches analytics hits held as string-keyed maps. sendGA first fills the caller's
 * map in place through mergeDefaultGAData. That call adds values cached in GACommonData, user
 * properties, A/B test buckets and a home tab group id. sendGA then makes sure a client id is
 * present, fetching the Firebase app instance id asynchronously when it is missing. Once the id is
 * known, verify checks the map (it only logs) and request hands it to a background send thread,
 * the log router and the tracker. The companion functions are static, so other code can reuse the
 * same defaults without sending.
 */
package com.velbenor.cjmall.common.analytics.ga.manager

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.abtest.FirebaseABTestManager
import com.velbenor.cjmall.common.analytics.ga.model.GACommonData
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.sender.GALogRouter
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.common.util.OShoppingLog
import com.google.firebase.analytics.FirebaseAnalytics
import app.hometab.HomeTabRegistry
import analytics.AnalyticsTracker

class GAManager {
    private val TAG = GAManager::class.java.simpleName + "22"
    /**
     * Application instance read once at construction and used as the context for the debug flag
     * check, the Firebase instance lookup and the send runnable.
     */
    private val mContext: CJmallApplication = CJmallApplication.getInstance()

    // pageview 이면서 홈 메뉴 ID가 있는지 확인
    private fun isHometab(gaMap: HashMap<String, String>?): Boolean {
        if (gaMap == null) {
            return false
        }
        return gaMap.containsKey(GAKey.HIT_TYPE.key) && "pageview" == gaMap[GAKey.HIT_TYPE.key]
                && gaMap.containsKey(GAKey.HOME_MENUID_89.key)
                && !gaMap[GAKey.HOME_MENUID_89.key].isNullOrEmpty()
    }

    private fun request(gaMap: HashMap<String, String>) {
        // 별도 스레드에서 GA 전송 작업 수행
        val runnable = GAHitSendRunnable(mContext, gaMap)
        Thread(runnable).start()

        GALogRouter.sendAfterConvert(gaMap)
        AnalyticsTracker.track(gaMap)
    }

    /**
     * Diagnostic only: it never changes the map or stops the send. When enabled, it logs the whole
     * map and then one error line per listed key that is absent, so includeKeys ["a","b"] with
     * only "a" present logs one error for "b".
     */
    private fun verify(gaMap: HashMap<String, String>?, includeKeys: List<String>?) {
        if (gaMap == null || includeKeys == null) {
            return
        }

        // easter egg가 켜져 있을 때만 로그 찍어줌
        if (!DebugUtil.getEasterEggEnable(mContext)) {
            return
        }
        OShoppingLog.DEBUG_LOG(TAG, "all params : $gaMap")
        for (key in includeKeys) {
            if (!gaMap.containsKey(key)) {
                OShoppingLog.e(TAG, "GAManager :: '$key' is null")
            }
        }
    }

    /**
     * GA 전송.
     */
    fun sendGA(
        map: HashMap<String, String>,
        includeKeys: List<String>?
    ): HashMap<String, String>? {
        // 기본 GA 데이터를 붙여준다.
        val updatedGaMap = mergeDefaultGAData(map)
        // mergeDefaultGAData returns null only for a null input, so this branch hands back the
        // caller's map without sending anything.
        if (updatedGaMap == null) {
            OShoppingLog.e(TAG,"sendGA GAMap NULL")
            return map
        }

        // clientId 있는지 확인
        if (TextUtils.isEmpty(updatedGaMap[GAKey.CLIENT_ID_1.key])) {
            // The send is deferred to this listener, and if the task fails or yields an empty id,
            // nothing is verified or sent. Storing the id in GACommonData lets later calls take
            // the synchronous else branch. The method returns before this listener runs, so the
            // returned map gets CLIENT_ID_1 only afterwards.
            FirebaseAnalytics.getInstance(mContext).appInstanceId.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val clientId = task.result
                    if (clientId != null && clientId.isNotEmpty()) {
                        GALogRouter.setClientId(GALogRouter.SenderType.GA4, clientId)

                        Log.d(TAG, "original $clientId")
                        GACommonData.firebaseClientID = clientId
                        updatedGaMap[GAKey.CLIENT_ID_1.key] = clientId

                        verify(updatedGaMap, includeKeys);
                        request(updatedGaMap);
                    }
                }
            }
        } else {
            verify(updatedGaMap, includeKeys);
            request(updatedGaMap);
        }
        // This is the caller's own map instance, since mergeDefaultGAData fills it in place; in
        // the asynchronous case the hit may not have been sent yet.
        return updatedGaMap
    }

    companion object {

        @JvmStatic
        fun mergeDefaultGAData(gaMap: HashMap<String, String>?): HashMap<String, String>? {
            // Every step below mutates and returns the passed map itself, so callers holding the
            // original reference see the added keys.
            if (gaMap == null) {
                return gaMap
            }

            val context = CJmallApplication.getInstance().applicationContext

            // 기본 상수데이터 값 가져오기
            val serverStatus = DebugUtil.getServerStatus(context)
            // Only the exact status "live" selects liveTID, and any other status uses testTID; an
            // empty id leaves whatever GA_ID the caller set.
            if (TextUtils.equals("live", serverStatus)) {
                if (!TextUtils.isEmpty(GACommonData.liveTID)) {
                    gaMap[GAKey.GA_ID.key] = GACommonData.liveTID
                }
            } else {
                if (!TextUtils.isEmpty(GACommonData.testTID)) {
                    gaMap[GAKey.GA_ID.key] = GACommonData.testTID
                }
            }

            // Each cached value below overwrites the caller's entry for its key only when the
            // cache is non-empty; an empty cache leaves the caller's value in place.
            if (!TextUtils.isEmpty(GACommonData.dataSource)) {
                gaMap[GAKey.DATA_SOURCE.key] = GACommonData.dataSource
            }

            if (!TextUtils.isEmpty(GACommonData.protocolVersion)) {
                gaMap[GAKey.PROTOCOL_VERSION.key] = GACommonData.protocolVersion
            }

            if (!TextUtils.isEmpty(GACommonData.firebaseClientID)) {
                gaMap[GAKey.FIREBASE_CLIENT_ID.key] = GACommonData.firebaseClientID
            }

            if (!TextUtils.isEmpty(GACommonData.appID)) {
                gaMap[GAKey.APP_ID.key] = GACommonData.appID
            }

            if (!TextUtils.isEmpty(GACommonData.appName)) {
                gaMap[GAKey.APP_NAME.key] = GACommonData.appName
            }

            if (!TextUtils.isEmpty(GACommonData.appVersion)) {
                gaMap[GAKey.APP_VERION.key] = GACommonData.appVersion
            }

            if (!TextUtils.isEmpty(GACommonData.userLanguage)) {
                gaMap[GAKey.USER_LANGUAGE.key] = GACommonData.userLanguage
            }

            if (!TextUtils.isEmpty(GACommonData.screenResolution)) {
                gaMap[GAKey.SCREEN_RESOLUTION.key] = GACommonData.screenResolution
            }

            // users
            gaMap.putAll(userPropertyMap(context))

            // event
            if (!TextUtils.isEmpty(GACommonData.custID)) {
                // The cached customer id ends up under two keys: USER_ID here and CUST_ID_6
                // through userPropertyMap above.
                gaMap[GAKey.USER_ID.key] = GACommonData.custID
            }

            // The auto-login flag is attached only while logged in, so a cached value is ignored
            // after logout.
            if (LoginSharedPreference.isLogin(context)) {
                if (!TextUtils.isEmpty(GACommonData.autoLoginYN)) {
                    gaMap[GAKey.CUST_AUTOLOGIN_YN_10.key] = GACommonData.autoLoginYN
                }
            }

            if (!TextUtils.isEmpty(GACommonData.visitChannel)) {
                gaMap[GAKey.VISIT_CHANNEL_36.key] = GACommonData.visitChannel
            }

            if (!TextUtils.isEmpty(GACommonData.deviceModel)) {
                gaMap[GAKey.DEVICE_MODEL_38.key] = GACommonData.deviceModel
            }

            if (!TextUtils.isEmpty(GACommonData.deviceUserAgent)) {
                gaMap[GAKey.DEVICE_USERAGENT_39.key] = GACommonData.deviceUserAgent
            }

            if (!TextUtils.isEmpty(GACommonData.appBuildVersion)) {
                gaMap[GAKey.APP_BUILD_VERSION_41.key] = GACommonData.appBuildVersion
            }

            if (!TextUtils.isEmpty(GACommonData.pageTtle)) {
                gaMap[GAKey.PAGE_TITLE.key] = GACommonData.pageTtle
            }

            if (!TextUtils.isEmpty(GACommonData.pageUrl)) {
                gaMap[GAKey.PAGE_URL.key] = GACommonData.pageUrl
            }

            if (!TextUtils.isEmpty(GACommonData.affInflGroupCd)) {
                gaMap[GAKey.AFF_INFL_GROUP_CD_93.key] = GACommonData.affInflGroupCd
            }

            if (!TextUtils.isEmpty(GACommonData.affInflCd)) {
                gaMap[GAKey.AFF_INFL_CD_94.key] = GACommonData.affInflCd
            }

            if (!TextUtils.isEmpty(GACommonData.affAppCd)) {
                gaMap[GAKey.AFF_APP_CD_95.key] = GACommonData.affAppCd
            }

            if (!TextUtils.isEmpty(GACommonData.affInflData)) {
                gaMap[GAKey.AFF_INFL_DATA_96.key] = GACommonData.affInflData
            }

            if (!TextUtils.isEmpty(GACommonData.visitLoginYn)) {
                gaMap[GAKey.VISIT_LOGIN_YN_35.key] = GACommonData.visitLoginYn
            }

            // pageview가 아니면 저장된 화면명을 기본값으로 사용한다.
            if (!("pageview" == gaMap[GAKey.HIT_TYPE.key])
                && !TextUtils.isEmpty(GACommonData.appPageProductShowPageName)
            ) {
                // For any hit that is not a pageview, including one with no HIT_TYPE at all, the
                // cached screen name replaces whatever the caller set; pageviews keep their own.
                val appPageProductShowPageName =
                    GACommonData.appPageProductShowPageName ?: ""
                gaMap[GAKey.APP_PAGE_PRODUCT_SHOW_PAGE_NAME_56.key] =
                    appPageProductShowPageName
                // The home menu id is attached only when the cached screen name starts with "홈탭_".
                // This also makes it available to the tab group lookup further down.
                if (appPageProductShowPageName.startsWith("홈탭_")) {
                    if (!TextUtils.isEmpty(GACommonData.homeMenuId)) {
                        val homeMenuID = GACommonData.homeMenuId ?: ""
                        gaMap[GAKey.HOME_MENUID_89.key] = homeMenuID
                    }
                }
            }

            // Example: active bucket "B" with admin bucket "null" gives ABTEST_TARGET_76 = "B" and
            // ABTEST_ADMIN_TARGET_75 = ".". An empty active bucket gives "." for both, because the
            // null passed on makes getABTestAdminBucket return ".".
            val abTestBucket = getABTestBucket(context)
            gaMap[GAKey.ABTEST_TARGET_76.key] = abTestBucket
            // 기본 버킷(".")이면 관리자 버킷 비교 대상에서 제외
            val adminTargetBucket = if (abTestBucket == ".") null else abTestBucket
            gaMap[GAKey.ABTEST_ADMIN_TARGET_75.key] = getABTestAdminBucket(context, adminTargetBucket)

            // ABTEST_TARGET_129 is filled only when the caller left it empty. The tab group is
            // looked up by HOME_MENUID_89, which may be absent, and nothing is written when the
            // lookup comes back empty.
            if (TextUtils.isEmpty(gaMap[GAKey.ABTEST_TARGET_129.key])) {
                val tabGroupId =
                    HomeTabRegistry.getInstance().getTabGroupId(gaMap[GAKey.HOME_MENUID_89.key])
                if (!TextUtils.isEmpty(tabGroupId)) {
                    val abtestTarget = GAKey.ABTEST_TARGET_129.key
                    gaMap[abtestTarget] = tabGroupId!!
                }
            }

            return gaMap
        }

        @JvmStatic
        fun generateDefaultGA4Data(): HashMap<String, Any> {
            // An empty input map has no HIT_TYPE, so the defaults include the non-pageview screen
            // name branch. The GA4 sender then converts the keys into this ordered map, and a
            // missing sender yields an empty result.
            val gaEventsMap = LinkedHashMap<String, Any>()
            val gaMap = HashMap<String, String>()
            mergeDefaultGAData(gaMap)
            val logSender = GALogRouter.getLogSender(GALogRouter.SenderType.GA4)
            logSender?.convertEventKey(gaMap, gaEventsMap)

            return HashMap(gaEventsMap)
        }

        @JvmStatic
        fun userPropertyMap(context: Context): HashMap<String, String> {
            // Built fresh on each call from GACommonData, so changes to the cached values are
            // reflected in the next hit's user properties.
            val gaMap = HashMap<String, String>()

            // 기본값 재설정, page 정보 갱신시 userProperty쪽 항목도 갱신되도록 한다.
            if (!TextUtils.isEmpty(GACommonData.firebaseClientID)) {
                gaMap[GAKey.CLIENT_ID_1.key] = GACommonData.firebaseClientID
            }

            if (!TextUtils.isEmpty(GACommonData.custID)) {
                gaMap[GAKey.CUST_ID_6.key] = GACommonData.custID
            }

            if (!TextUtils.isEmpty(GACommonData.custGender)) {
                gaMap[GAKey.CUST_GENDER_7.key] = GACommonData.custGender
            }

            if (!TextUtils.isEmpty(GACommonData.custAge)) {
                gaMap[GAKey.CUST_AGE_8.key] = GACommonData.custAge
            }

            if (!TextUtils.isEmpty(GACommonData.custGrade)) {
                gaMap[GAKey.CUST_GRADE_9.key] = GACommonData.custGrade
            }

            // Membership and employee flags follow the same login gate as the auto-login flag in
            // mergeDefaultGAData.
            if (LoginSharedPreference.isLogin(context)) {
                if (!TextUtils.isEmpty(GACommonData.cjOneCustYn)) {
                    gaMap[GAKey.CUST_CJONE_YN_11.key] = GACommonData.cjOneCustYn
                }

                if (!TextUtils.isEmpty(GACommonData.employeeYN)) {
                    gaMap[GAKey.CUST_EMP_YN_13.key] = GACommonData.employeeYN
                }
            }

            if (!TextUtils.isEmpty(GACommonData.registerDate)) {
                // Reformats the cached registration timestamp from "yyyy-MM-dd HH:mm:ss" to the
                // date-only "yyyyMMdd" pattern by going through a long value.
                gaMap[GAKey.REGISTER_DATE_3.key] = ConvertUtil.getLongDateToString(
                    ConvertUtil.getStringDateToLong(
                        GACommonData.registerDate ?: "0",
                        "yyyy-MM-dd HH:mm:ss"
                    ), "yyyyMMdd"
                )!!
            }

            return gaMap
        }

        @JvmStatic
        fun getABTestBucket(context: Context?): String {
            // "." is the placeholder for no bucket. It is returned both without a context and when
            // the manager reports a null or empty bucket.
            if (context == null) {
                return "."
            }
            var abTestBucket = FirebaseABTestManager.getInstance().getActiveBucket(context)

            return if (abTestBucket.isNullOrEmpty()) {
                "."
            } else {
                abTestBucket
            }
        }

        @JvmStatic
        fun getABTestAdminBucket(context: Context?, abTestBucket: String?): String {
            if (context == null) {
                return "."
            }
            val adminBucket = FirebaseABTestManager.getInstance().getActiveAdminBucket(context)
            // Checked in order: a missing target bucket, an empty admin bucket, or the literal
            // text "null" each give ".". So an admin bucket is reported only alongside a real
            // target bucket.
            val result = when {
                abTestBucket.isNullOrEmpty() -> "."
                adminBucket.isNullOrEmpty() -> "."
                TextUtils.equals(adminBucket, "null") -> "."
                else -> adminBucket
            }
            return result
        }
    }
}
