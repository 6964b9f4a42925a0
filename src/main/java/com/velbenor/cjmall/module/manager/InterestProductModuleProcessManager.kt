/*
 * Loads paged interest-product ranking data per rankCode and exposes it as LiveData, deciding on
 * each start or resume whether to call the network or repost cached pages. start registers a
 * rankCode under a home tab and stores its request params. onResume walks the tab's rankCodes and
 * sends each through checkIntervalTimeForAPI or requestRankData, and both of these can end in
 * requestRankAPI and the Rx-based request. State per rankCode lives in rankInfo and is shared by
 * every tab using that code. requestNotification is set by update(UPDATE_RECENT_ITEM) and cleared
 * on each API request, and it forces the next load to skip the cache.
 */
package com.velbenor.cjmall.module.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.module.model.ranking.RankingProductApiData
import com.velbenor.common.util.OShoppingLog

import retrofit2.Response

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class InterestProductModuleProcessManager: ModuleProcess {

    companion object {
        private val TAG = InterestProductModuleProcessManager::class.java.simpleName

        /**
         * Debug interval of 1,200,000 ms, used by checkIntervalTimeForAPI when the forced-interval
         * debug setting is on.
         */
        private val TEST_SEC20 = (20 * 1000 * 60).toInt()      // 20분
        /**
         * Normal refresh interval of 36,000,000 ms.
         */
        private val MIN10 = (10 * 60 * 60000).toInt()         // 10시간

        const val PARAM_KEY_RANK_CODE = "rankCode"
        const val PARAM_KEY_REC_TYPE = "recType"

        /**
         * Key written into requestParams to carry the page number; pages start at 1, and loading
         * page 1 replaces all cached pages.
         */
        private const val INIT_PAGE_INDEX_KEY = "idx"
        private const val INIT_PAGE_INDEX = 1
    }

    //Outputs
    var showLoadingView = MutableLiveData<Boolean>()                   //로딩 바

    /**
     * Per-rankCode state, shared by every home tab registered with that code; entries are added by
     * start and never removed in this class.
     */
    private val rankInfo = LinkedHashMap<String /*rankCode*/, RecentProductRankInfo>()
    /**
     * Which rankCodes each home tab shows; onResume only acts on tabs present here.
     */
    private var homeTabIdList: HashMap<String /* homeTabId */, HashSet<String /* rankCode */>> = HashMap()

    override fun clearHomeTabList() {
        homeTabIdList.clear()
    }

    override fun onPause(homeTabId: String) {
        OShoppingLog.d(ModuleProcessManager.TAG, TAG + " :: onPause($homeTabId)")
    }

    /**
     * resume 시 홈탭에 등록된 rankCode별로 이전 데이터가 있고 보충로직이 아니면
     * 인터벌 시간을 체크해서 API를 요청하고, 그렇지 않으면 데이터를 요청한다.
     */
    override fun onResume(homeTabId: String) {
        OShoppingLog.d(ModuleProcessManager.TAG, TAG + " :: onResume($homeTabId)")
        // The interval check is used only when no notification is pending, a request was made
        // before, and page 1 is not supplementary; otherwise requestRankData runs, which may still
        // repost cached data. Example: notification false and a cached page 1 with
        // supplementLogicType 1 leads to requestRankData, which finds page 1 and reposts it
        // without a network call.
        if(homeTabIdList.containsKey(homeTabId)) {
            homeTabIdList[homeTabId]?.forEach { rankCode ->
                val recentProductRankInfo = rankInfo[rankCode] ?: return
                if(!recentProductRankInfo.requestNotification) {

                    if(recentProductRankInfo.lastRequestTime > 0 && recentProductRankInfo.rankPageData.value != null) {

                        if (recentProductRankInfo.rankPageData.value!!.size > 0) {
                            // A missing page 1 counts as not supplementary.
                            val isSupplementary = (recentProductRankInfo.rankPageData.value?.get(INIT_PAGE_INDEX)?.result?.supplementLogicType == 1)
                            if(!isSupplementary) {
                                checkIntervalTimeForAPI(rankCode)
                                return@forEach
                            }
                        }
                    }
                }
                requestRankData(rankCode ,INIT_PAGE_INDEX)
            }
        }
    }

    override fun onDestroy(homeTabId: String) {

    }

    override fun removeHomeTab(homeTabId: String) {
        if (homeTabIdList.containsKey(homeTabId)) {
            homeTabIdList.remove(homeTabId)

            if (homeTabIdList.isEmpty()) {
                // Once no tab uses this process, it unregisters itself from the
                // ModuleProcessManager singleton; rankInfo is kept.
                ModuleProcessManager.getInstance().removeProcess(ModuleProcessType.INTEREST_PRODUCT)
            }
        }
    }

    /**
     * homeTabId와 rankCode(또는 recType)가 담긴 param으로 데이터 요청을 시작한다.
     */
    override fun start(homeTabId: String, param: HashMap<String, Any>) {
        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG :: start")
        var rankCode: String? = null
        // rankCode takes priority, and recType is read only when the rankCode key is absent; a
        // non-String value leaves rankCode null, so the call does nothing.
        if(param.containsKey(PARAM_KEY_RANK_CODE)) {
            if(param[PARAM_KEY_RANK_CODE] is String) {
                rankCode = param[PARAM_KEY_RANK_CODE] as String
            }
        } else if(param.containsKey(PARAM_KEY_REC_TYPE)) {
            if(param[PARAM_KEY_REC_TYPE] is String) {
                rankCode = param[PARAM_KEY_REC_TYPE] as String
            }
        }

        if(rankCode == null) return

        /** rankId에 대해 아직 호출한 적이없다면.. 기본정보를 등록한다. */
        if(!rankInfo.containsKey(rankCode)) {
            // Params are stored only on the first start of a rankCode, so params passed with later
            // starts are not used; the stored map is the caller's own map, which request later
            // writes into.
            rankInfo[rankCode] = RecentProductRankInfo(requestParams = param)
        }

        if (!homeTabIdList.containsKey(homeTabId)) {
            // 저장된 홈탭아이디가 없으면 데이터 요청한다.
            homeTabIdList[homeTabId] = hashSetOf(rankCode)
            requestRankData(rankCode, INIT_PAGE_INDEX)
        } else {
            // 저장된 홈탭아이디가 있으면 노티 상태(requestNotification) 체크해서
            // 알림을 받았으면(true) 요청하고 아니면 이전 데이터로 화면 populate.
            // 상태값은 update(UPDATE_RECENT_ITEM) 호출 시 바뀐다.
            homeTabIdList[homeTabId]?.add(rankCode)
            onResume(homeTabId)
        }
    }

    override fun stop(homeTabId: String) {
        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG :: stop")
    }

    override fun update(updateCase: ModuleProcessUpdateCase, data: HashMap<String, Any>?) {
        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG :: update(${updateCase})")
        when(updateCase) {
            ModuleProcessUpdateCase.UPDATE_RECENT_ITEM -> {
                // Marks every rankCode, not just one tab's, so the next start or resume fetches
                // fresh data.
                setRequestNotificationFlag(true)
            }

            ModuleProcessUpdateCase.UPDATE_PAGE_DATA -> {
                // 업데이트 요청이 들어오면 pageIdx를 보고 해당 Page를 갱신한다.
                if(data!= null) {
                    val pageIdx = data["update_page_data_key"] as? Int
                    val rankCode = data["module_rank_code"] as? String

                    OShoppingLog.d(ModuleProcessManager.TAG, "$TAG :: UPDATE_PAGE_DATA pageIdx : {{ $pageIdx }}")
                    // Goes straight to the API and skips the cache check; a missing page index
                    // defaults to 1, which replaces all cached pages, and a missing rankCode ends
                    // the update.
                    requestRankAPI(rankCode ?: return, pageIdx?:1)
                }
            }

            else -> {

            }
        }
    }

    /**
     * Runs the ranking API for one page on the io scheduler and hands the body to listener on the
     * main thread, or null for a non-2xx response, a missing result, a failed API status, an
     * exception or a stream error.
     */
    private fun request(rankCode: String, pageIndex: Int, listener: (result : RankingProductApiData?) -> Unit) {
        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG :: request")
        val info = rankInfo[rankCode] ?: return

        if(info.requestParams == null) {
            listener(null)
            return
        }

        val api = getRestApi(rankCode,info.requestParams!!) ?: return
        val idxParam = INIT_PAGE_INDEX_KEY to pageIndex
        // The page number is written into the stored params map, so it carries into later requests
        // for this rankCode until it is overwritten.
        info.requestParams!![idxParam.first] = idxParam.second

        //요청시간 갱신
        info.lastRequestTime = CommonUtil.getCurrentMilliSecondTime()
        //로딩뷰 호출
        showLoadingView.postValue(true)

        api.onErrorReturn {
            // REST URL 호출시 실패에 대한 처리를 해준다.
            null
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    try {
                        val apiRequestManager = ApiRequestManager()
                        if(apiRequestManager.isRequestSuccess(response).not()) {
                            // HTTP CODE 200번대가 아닌경우.. 여기서 에러 처리해준다.
                            listener(null)
                        } else {
                            val data = response.body()

                            if (data?.result == null || !apiRequestManager.isApiRequestSuccess(data)) {
                                listener(null)
                            } else
                                listener(data)
                        }
                    } catch(e: Exception) {
                        listener(null)
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                    listener(null)
                })
    }

    private fun getRestApi(rankCode: String, restParams : HashMap<String, Any>): Observable<Response<RankingProductApiData>>? {

        // re03 and re04 use the first list endpoint; any other code uses the V2 endpoint, both on
        // the display host.
        return if(rankCode == "re03" || rankCode == "re04") {
            ApiListService.api(UrlHostConstants.getDisplayHost()).getInterestProductList(restParams)
        } else {
            ApiListService.api(UrlHostConstants.getDisplayHost()).getInterestProductListV2(restParams)
        }
    }

    private fun requestRankAPI(rankCode: String, pageIndex: Int) {
        val info = rankInfo[rankCode] ?: return
        // Cleared before the request, so a notification arriving during the call sets it again.
        info.requestNotification = false

        request(rankCode, pageIndex) { data ->

            //로딩뷰 제거
            showLoadingView.postValue(false)

            // Page 1 starts a fresh map and drops the other pages, while later pages are added
            // into the current map object. Example: with cached pages {1,2}, loading 3 gives
            // {1,2,3}, and loading 1 again gives {1}. A failed load stores null for that page.
            val pageDataHashMap = if (INIT_PAGE_INDEX == pageIndex) {
                // 초기 페이지면 새로 생성.
                HashMap()
            } else {
                // 초기 페이지가 아니면 전의 데이터에다가 추가한다.
                info.rankPageData.value
            } ?: HashMap()

            pageDataHashMap[pageIndex] = data
            info.rankPageData.postValue(pageDataHashMap)
        }
    }

    private fun requestRankData(rankCode: String, pageIndex: Int) {
        val info = rankInfo[rankCode] ?: return

        // Reposting the same map lets observers redraw from cache; this happens only when no
        // notification is pending and the requested page is already cached.
        if(!info.requestNotification && info.rankPageData.value != null && info.rankPageData.value!![pageIndex]  != null) {
            // 이전 데이터가 있으면 라이브 데이터 전송에 해당 데이터 객체 그대로 재사용한다.
            info.rankPageData.postValue(info.rankPageData.value)
            return
        }

        requestRankAPI(rankCode, pageIndex)
    }

    private fun setRequestNotificationFlag(flag: Boolean) {
        // Iterates every key of rankInfo and sets the flag on each entry.
        rankInfo.keys.forEach { homeTabId ->
            val info = rankInfo[homeTabId] ?: return@forEach
            info.requestNotification = flag
        }
    }

    /**
     * Null when start has never registered this rankCode; the map goes from page number to
     * response, with null for a failed page.
     */
    fun getData(rankCode: String): LiveData<HashMap<Int, RankingProductApiData?>>? {
        return rankInfo[rankCode]?.rankPageData
    }

    private fun checkIntervalTimeForAPI(rankCode: String) {
        val info = rankInfo[rankCode] ?: return

        // 보충로직 인경우 인터벌 시간 체크 없이 넘어간다.
        val isSupplementary = (info.rankPageData.value?.get(INIT_PAGE_INDEX)?.result?.supplementLogicType == 1)

        // Supplementary data never triggers a refresh here.
        if(isSupplementary.not()) {

            // 보충로직이 아니면 기존 인터벌 시간 체크해서 API를 호출한다.
            val now = CommonUtil.getCurrentMilliSecondTime()
            val intervalTime =
                if (DebugUtil.isEnabledForcedIntervalTime(CJmallApplication.getInstance())) {
                    /** 디버그 설정이 켜져 있으면 짧은 테스트용 인터벌을 사용한다. */
                    TEST_SEC20
                } else {
                    MIN10
                }

            // Example: outside debug, a resume 5 hours after the last request leaves the data as
            // it is, while a resume 10 hours or more after it reloads page 1.
            if (now - info.lastRequestTime >= intervalTime) {
                requestRankAPI(rankCode, INIT_PAGE_INDEX)
            }
        }
    }

    /**
     * requestNotification starts true, so the first load of a rankCode goes to the network even
     * through requestRankData.
     */
    private class RecentProductRankInfo(var requestNotification: Boolean = true,
                                        var requestParams: HashMap<String, Any>? = null,
                                        var lastRequestTime: Long = 0,
                                        var rankPageData: MutableLiveData<HashMap<Int, RankingProductApiData?>> = MutableLiveData())
}
