/*
 * Fetches feature settings from a JSON file chosen by server status and stores them in
 * RemoteConfigSharedPreference. getRemoteConfigData first requests the file from the cloud image
 * host. RemoteConfigDataSubscriber runs tryBackupRemoteConfigApi on HTTP errors of 400 or more,
 * and BackupRemoteConfigSubscriber handles that second attempt. Both subscribers end in
 * handleRemoteConfigResponse or a direct listener call. So every outcome ends with
 * RemoteConfigListener.onNext, whether or not any settings were saved.
 */
package com.velbenor.cjmall.remoteconfig.manager

import android.content.Context
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.remoteconfig.RemoteConfigSharedPreference
import com.velbenor.cjmall.remoteconfig.model.RemoteConfigData
import com.velbenor.common.util.OShoppingLog
import retrofit2.Response
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class RemoteConfigManager(val context: Context) {

    /**
     * Callers should treat onNext as "finished" rather than "succeeded"; it is called on failure
     * too.
     */
    interface RemoteConfigListener {
        fun onNext()
    }

    companion object {
        /**
         * Internal so that both subscriber classes log under the same tag.
         */
        internal val TAG = RemoteConfigManager::class.java.getSimpleName()

        private val APP_INFO_PATH = "AndroidConfigList.json"
        private val APP_INFO_PATH_DEV = "AndroidConfigListDev.json"
        private val APP_INFO_PATH_QA = "AndroidConfigListQa.json"
        private val APP_INFO_PATH_STAGE = "AndroidConfigListStage.json"
    }

    /**
     * 서버에서 제공하는 기능의 설정 값을 받아온다.
     */
    fun getRemoteConfigData(listener: RemoteConfigListener?) {
        // The same path is reused by the backup request through the Runnable below.
        val appInfoPath = getAppInfoPathByServerStatus()
        // Formatted to the minute, so every request made within the same minute sends the same
        // string.
        val dateStr = ConvertUtil.getLongDateToString(CommonUtil.getCurrentMilliSecondTime(), "yyyyMMddHHmm")

        OShoppingLog.DEBUG_LOG(TAG, "dateStr : " + dateStr)

        // Passed to the primary subscriber unexecuted; it runs only when that request ends with an
        // HTTP status of 400 or more.
        val requestRemoteConfigWithBackup = Runnable { tryBackupRemoteConfigApi(appInfoPath, dateStr, listener) }

        // The network call runs on the IO scheduler and results are delivered on the main thread,
        // so the subscribers and the listener run on the main thread.
        ApiListService.api(UrlHostConstants.getCloudImageHost())
            .remoteConfigData(appInfoPath, dateStr)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RemoteConfigDataSubscriber(requestRemoteConfigWithBackup, listener, this))
    }

    private fun getAppInfoPathByServerStatus(): String {
        val serverStatus = DebugUtil.getServerStatus(CJmallApplication.getInstance())

        // "hotfix" and "stage" share the stage file, and any other status, including an unknown
        // one, gets the production file.
        return when (serverStatus) {
            "hotfix", "stage" -> APP_INFO_PATH_STAGE
            "qa" -> APP_INFO_PATH_QA
            "dev" -> APP_INFO_PATH_DEV
            else -> APP_INFO_PATH
        }
    }

    /**
     * Uses the same path and dateStr as the primary request, but a different host. Its failure is
     * final.
     */
    private fun tryBackupRemoteConfigApi(url: String, dateStr: String, listener: RemoteConfigListener?) {
        ApiListService.api(UrlHostConstants.getAwsFrontHost())
            .remoteConfigData(url, dateStr)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BackupRemoteConfigSubscriber(listener, this))
    }

    /**
     * Called by both subscribers, so the same handling applies whichever host answered.
     */
    internal fun handleRemoteConfigResponse(response: Response<RemoteConfigData>?, listener: RemoteConfigListener?) {
        // On an unsuccessful response nothing is saved and the stored app version code is left
        // unchanged.
        if (!ApiRequestManager().isRequestSuccess(response)) {
            listener?.onNext()
            return
        }

        OShoppingLog.DEBUG_LOG(TAG, "[AppInfo] handleRemoteConfigResponse")

        // Saved before notifying, so a listener that reads the preferences sees the new values. A
        // null body saves nothing, yet the listener is still notified and the version code is
        // still stored.
        saveRemoteConfigData(response?.body())

        listener?.onNext()

        // Runs only on a successful response, after the listener has been notified.
        CommonSharedPreference.setAppVersionCode(context, AppUtil.getAppVersionCode())
    }

    /**
     * Most list fields pass through orEmpty, so a list missing from the JSON overwrites the stored
     * one with an empty list. itemTypeCode is written only when present, which keeps the previous
     * value when it is absent. tabPadding is passed as it comes.
     */
    private fun saveRemoteConfigData(data: RemoteConfigData?) {
        if (data == null) {
            return
        }

        // 성능개선을 위한 페이지 설정 저장하기
        RemoteConfigSharedPreference.setEnablePerformanceWebPage(context, data.enablePerformanceWebPage)
        // 윈도우 팝업을 노출하지 않을 헤더 정보 목록 저장하기
        RemoteConfigSharedPreference.setWindowPopupHeaderList(context, data.hideWindowPopupHeaderList.orEmpty())
        // API Caching 을 처리할 Condition 을 저장
        RemoteConfigSharedPreference.setApiCacheConditions(context, data.enableCachingConditionList.orEmpty())
        // tab Padding 값이 있는 페이지 url 저장
        RemoteConfigSharedPreference.setTabPaddingList(context, data.tabPadding)
        // Braze in app message 를 허용하는 화면목록 저장
        RemoteConfigSharedPreference.setInAppMessageList(context, data.inAppMessageList.orEmpty())
        // Braze trigger를 처리할 url 저장
        RemoteConfigSharedPreference.setBrazeTriggerList(context, data.brazeTriggerList.orEmpty())
        // 검색어 날짜 설정 목록 저장
        RemoteConfigSharedPreference.setSearchDaySetList(context, data.searchDaySetList.orEmpty())
        // 브레이즈 인앱 메세지 블랙리스트 저장
        RemoteConfigSharedPreference.setBrazeInAppMessagePageBlackList(context, data.brazeInAppMessagePageBlackList.orEmpty())
        // 웹뷰 당겨서 새로고침 구성 페이지 URL 문자열 저장
        RemoteConfigSharedPreference.setWebViewPullToRefreshList(context, data.webViewPullToRefreshList.orEmpty())
        // 뒤로가기 버튼 허용 url 문자열 저장
        RemoteConfigSharedPreference.setBackButtonHeaderList(context, data.backButtonHeaderList.orEmpty())
        // Footer를 가릴 URL 문자열 저장
        RemoteConfigSharedPreference.setHideFooterList(context, data.hideFooterList.orEmpty())
        // 헤더/푸터를 가릴 URL 문자열 저장
        RemoteConfigSharedPreference.setHideHeaderFooterList(context, data.hideHeaderFooterList.orEmpty())
        //상품 TypeCode
        data.itemTypeCode?.let { RemoteConfigSharedPreference.setItemTypeCode(context, it) }
        //비직원 노출 무자열
        RemoteConfigSharedPreference.setNonStaffList(context, data.nonStaffList.orEmpty())
        // PIP_URL 도메인 블랙리스트
        RemoteConfigSharedPreference.setPipBlacklistDomain(context, data.pipBlacklistDomain.orEmpty())
        // PIP_URL 블랙리스트
        RemoteConfigSharedPreference.setPipBlacklistUrl(context, data.pipBlacklistUrl.orEmpty())
        // WebView OnResume event 보내줄 화이트 리스트
        RemoteConfigSharedPreference.setWebViewResumeWhiteList(context, data.webViewOnResumeWhiteList.orEmpty())
        // WebViewController를 Stack으로 관리할 URL WhileList
        RemoteConfigSharedPreference.setStackWebViewURLWhiteList(context, data.webViewStackURLWhiteList.orEmpty().toMutableList())
        //개발서버인 경우 북마크 보여줄 URL 리스트
        RemoteConfigSharedPreference.setDebugBookmarkUrlList(context, data.debugBookmarkUrlList.orEmpty())
        // Amplitude Impression 이벤트 타겟 리스트
        RemoteConfigSharedPreference.setAmplitudeImpressionTargetList(context, data.amplitudeImpressionTargetList.orEmpty())
    }
}
