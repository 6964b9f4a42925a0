/*
 * Keeps paged product-ranking responses per rank code and decides when home tabs should fetch them
 * again. start registers a rank code with its request params under a tab and loads the first page;
 * onResume later either waits out a time interval or fetches only what is missing. Two maps hold
 * the shared state: rankInfo holds per-code params, timing, a refetch flag and a LiveData of page
 * index to response, and homeTabIdList maps tabs to their rank codes. Results arrive on the main
 * thread and are merged into that LiveData, with showLoadingView raised before each call and
 * lowered when it finishes.
 */
package com.velbenor.cjmall.module.manager.process.dm0062a

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.module.manager.process.ModuleProcess
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import com.velbenor.cjmall.module.model.ranking.RankingProductApiData
import com.velbenor.common.util.OShoppingLog
import retrofit2.Response
import rx.android.schedulers.AndroidSchedulers
import rx.Observable
import rx.schedulers.Schedulers

/**
 * 最近眺めた商品モジュールを更新管理する
 * */
class InterestProductModuleProcessManager : ModuleProcess {

    companion object {
        private val TAG = InterestProductModuleProcessManager::class.java.simpleName
        private const val INIT_PAGE_INDEX = 1
        private const val INIT_PAGE_INDEX_KEY = "idx"
        const val PARAM_KEY_RANK_CODE = "rankCode"
        const val PARAM_KEY_REC_TYPE = "recType"
        /**
         * 600 * 60 * 1000 evaluates to 36,000,000 ms and TEST_SEC20 to 1,200,000 ms;
         * checkIntervalTimeForAPI picks one of them as the minimum gap between page-1 refetches.
         */
        private const val MIN10 = 600 * 60 * 1000
        private const val TEST_SEC20 = 1200000
    }

    /**
     * requestNotification true forces the next requestRankData to hit the network; lastRequestTime
     * 0 means never requested; rankPageData maps page index to response, with a null value for a
     * failed page.
     */
    private class RecentProductRankInfo(
            var requestNotification: Boolean = true,
            var requestParams: HashMap<String, Any>? = null,
            var lastRequestTime: Long = 0,
            var rankPageData: MutableLiveData<HashMap<Int, RankingProductApiData?>> = MutableLiveData()
    )

    /**
     * Raised by request and lowered in requestRankAPI's callback on success and failure alike;
     * UPDATE_PAGE_DATA fetches also pass through requestRankAPI.
     */
    var showLoadingView: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Entries are added only in start and never removed here, so cached pages outlive the tabs
     * that registered them.
     */
    private val rankInfo = LinkedHashMap<String, RecentProductRankInfo>()

    private var homeTabIdList = HashMap<String, HashSet<String>>()


    private fun getRestApi(
            rankCode: String,
            params: HashMap<String, Any>
    ): Observable<Response<RankingProductApiData>> {
        /**
         * Only "re03" and "re04" use the first endpoint; every other rank code goes to the V2
         * endpoint on the same host.
         */
        return if (rankCode == "re03" || rankCode == "re04") {
            ApiListService.api(UrlHostConstants.getDisplayHost())
                    .getInterestProductList(params)
        } else {
            ApiListService.api(UrlHostConstants.getDisplayHost())
                    .getInterestProductListV2(params)
        }
    }

    private fun request(
            rankCode: String,
            index: Int,
            listener: (data: RankingProductApiData?) -> Unit
    ) {
        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG :: request")

        // An unknown rank code returns without calling the listener, so the loading flag is never
        // set or cleared for it.
        val info = rankInfo[rankCode] ?: return
        val params = info.requestParams
        if (params == null) {
            listener.invoke(null)
            return
        }

        val api = getRestApi(rankCode, params)

        // This writes into the map stored in info (the one given to start), so the saved params
        // keep the last requested page index.
        params[INIT_PAGE_INDEX_KEY] = index
        // Stamped when the call starts, so the interval counts from the latest attempt, failed
        // ones included.
        info.lastRequestTime = CommonUtil.getCurrentMilliSecondTime()

        // progress 보여주기
        showLoadingView.postValue(true)

        // A stream error becomes a null item handled by the first lambda; the second lambda only
        // sees errors raised further down the chain.
        api.onErrorReturn {
            null
        }.subscribeOn(
                Schedulers.io()
        ).observeOn(
                AndroidSchedulers.mainThread()
        ).subscribe({
            try {
                val apiRequestManager = ApiRequestManager()
                if (!apiRequestManager.isRequestSuccess(it)) {
                    listener.invoke(null)
                    return@subscribe
                }

                // A missing result is treated like a failed request, so callers get either a body
                // with a result or null.
                val body = it.body() as RankingProductApiData?
                if (body?.result == null || !apiRequestManager.isApiRequestSuccess(body)) {
                    listener.invoke(null)
                    return@subscribe
                }

                listener.invoke(body)
            } catch (ex: Exception) {
                listener.invoke(null)
            }
        }, {
            it.printStackTrace()
            listener.invoke(null)
        })
    }

    private fun requestRankAPI(rankCode: String, index: Int) {
        val info = rankInfo[rankCode] ?: return
        // Cleared before the call so later onResume passes reuse cached pages until
        // UPDATE_RECENT_ITEM sets the flag again.
        info.requestNotification = false
        request(rankCode, index) {
            showLoadingView.postValue(false)
            // Page 1 starts a fresh map, dropping older pages: cached {1,2,3} becomes {1}. Other
            // pages merge into the current value: {1} plus page 2 gives {1,2}.
            val data = if (INIT_PAGE_INDEX == index) {
                HashMap()
            } else {
                info.rankPageData.value ?: HashMap()
            }
            // A failed page is stored as a null value, which requestRankData treats as missing and
            // fetches again next time.
            data[index] = it
            info.rankPageData.postValue(data)
        }
    }

    private fun setRequestNotificationFlag(requestNotification: Boolean) {
        for (key in rankInfo.keys) {
            val info = rankInfo[key] ?: continue
            info.requestNotification = requestNotification
        }
    }


    fun getData(rankCode: String): LiveData<HashMap<Int, RankingProductApiData?>>? {
        val info = rankInfo[rankCode]
        if (info != null) {
            return info.rankPageData
        }

        return null
    }

    private fun checkIntervalTimeForAPI(rankCode: String) {
        val info = rankInfo[rankCode] ?: return

        // 強制ロジック実装
        val pageData = info.rankPageData.value
        // When page 1's result has supplementLogicType 1, no interval-based refetch happens at
        // all.
        if (pageData != null) {
            val data = pageData[INIT_PAGE_INDEX]
            if (data != null) {
                val result = data.result
                if (result != null) {
                    val supplementLogicType = result.supplementLogicType
                    if (supplementLogicType != null && supplementLogicType == 1) {
                        return
                    }
                }
            }
        }

        val currentLongTime: Long = CommonUtil.getCurrentMilliSecondTime()
        // デバッグ設定で強制インターバルが有効な場合は20分
        val intervalTime = if (DebugUtil.isEnabledForcedIntervalTime(CJmallApplication.instance)) {
            TEST_SEC20
        } else {
            MIN10
        }
        // Example with the 1,200,000 ms interval: a request stamped at 1,000 is repeated only once
        // the clock reaches 1,201,000.
        if (currentLongTime - info.lastRequestTime >= intervalTime) {
            requestRankAPI(rankCode, INIT_PAGE_INDEX)
        }
    }

    override fun onResume(homeTabId: String) {
        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG :: onResume($homeTabId)")

        if (homeTabIdList.containsKey(homeTabId)) {
            val rankCodeSet = homeTabIdList[homeTabId] ?: return
            for (rankCode in rankCodeSet) {
                // A code with no entry returns from the whole method, so rank codes after it in
                // the set are not handled in this pass.
                val info = rankInfo[rankCode] ?: return

                // The timed path needs a cleared flag, a past request, non-empty cached pages and
                // page 1 not of supplement type 1; otherwise requestRankData fetches only if the
                // flag is set or page 1 is absent.
                if (!info.requestNotification
                        && info.lastRequestTime > 0
                        && info.rankPageData.value != null
                        && info.rankPageData.value!!.size > 0
                        && info.rankPageData.value?.get(INIT_PAGE_INDEX)?.result?.supplementLogicType != 1
                ) {
                    // 時間判定後リクエスト
                    checkIntervalTimeForAPI(rankCode)
                } else {
                    // 不必要なリクエストを回避する
                    requestRankData(rankCode, INIT_PAGE_INDEX)
                }
            }
        }
    }

    override fun onPause(homeTabId: String) {
        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG :: onPause($homeTabId)")
    }

    override fun onDestroy(homeTabId: String) {
        // do nothing
    }

    override fun start(homeTabId: String, param: HashMap<String, Any>) {
        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG :: start")

        var rankCode: String? = null
        // rankCode takes priority over recType when both keys exist; a non-String value leaves
        // rankCode null and start does nothing.
        if (param.containsKey(PARAM_KEY_RANK_CODE)) {
            val value = param[PARAM_KEY_RANK_CODE]
            if (value is String) {
                rankCode = value
            }
        } else if (param.containsKey(PARAM_KEY_REC_TYPE)) {
            val value = param[PARAM_KEY_REC_TYPE]
            if (value is String) {
                rankCode = value
            }
        }

        if (rankCode == null) {
            return
        }

        // A rank code already known keeps its first params; params passed on later starts are
        // ignored for it.
        if (!rankInfo.containsKey(rankCode)) {
            val rankInfo = RecentProductRankInfo(
                    requestParams = param
            )

            this.rankInfo[rankCode] = rankInfo
        }

        // 新規挿入/更新
        if (!homeTabIdList.containsKey(homeTabId)) {
            homeTabIdList[homeTabId] = hashSetOf(rankCode)
            requestRankData(rankCode, INIT_PAGE_INDEX)
        } else {
            val rankCodeList = homeTabIdList[homeTabId]
            if (rankCodeList != null) {
                rankCodeList.add(rankCode)
            }
            onResume(homeTabId)
        }
    }

    override fun clearHomeTabList() {
        homeTabIdList.clear()
    }

    override fun removeHomeTab(homeTabId: String) {
        // Removing the last tracked tab also unregisters this process from ModuleProcessManager;
        // unknown tab ids are a no-op.
        if (homeTabIdList.containsKey(homeTabId)) {
            homeTabIdList.remove(homeTabId)
            // 管理するタブが無くなったらプロセスを削除する
            if (homeTabIdList.isEmpty()) {
                ModuleProcessManager.getInstance().removeProcess(ModuleProcessType.INTEREST_PRODUCT)
            }
        }
    }

    private fun requestRankData(rankCode: String, index: Int) {
        val info = rankInfo[rankCode] ?: return
        val pageData = info.rankPageData.value

        // リクエストが必要な場合のみ、APIをコールするようにする
        if (info.requestNotification
                || pageData == null
                || pageData[index] == null
        ) {
            requestRankAPI(rankCode, index)
        } else {
            // Re-posting the same map notifies observers again, so a newly attached view receives
            // the cached pages without a network call.
            info.rankPageData.postValue(info.rankPageData.value)
        }
    }

    override fun stop(homeTabId: String) {
        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG :: stop")
    }

    override fun update(updateCase: ModuleProcessUpdateCase, data: HashMap<String, Any>?) {
        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG :: update($updateCase)")

        when (updateCase) {
            ModuleProcessUpdateCase.UPDATE_RECENT_ITEM -> {
                // 新しい商品が更新された場合、リクエストするように設定する
                setRequestNotificationFlag(true)
            }
            ModuleProcessUpdateCase.UPDATE_PAGE_DATA -> {
                if (data != null) {
                    // A missing or non-Int page index falls back to page 1, which resets all other
                    // cached pages for that rank code.
                    val pageIdx = data["update_page_data_key"] as? Int
                    val moduleRankCode = data["module_rank_code"] as? String
                    OShoppingLog.d(ModuleProcessManager.TAG, "$TAG :: UPDATE_PAGE_DATA pageIdx : {{ $pageIdx }}")
                    if (moduleRankCode != null) {
                        requestRankAPI(moduleRankCode, pageIdx ?: 1)
                    }
                }
            }
            else -> {
            }
        }
    }
}
