/*
 * Manages the recent-product module across home tabs. For each tab it keeps the rank codes shown,
 * their module info and a listener. For each rank code it keeps one cached result LiveData and one
 * loading LiveData, shared by all tabs. start registers a rank code under a tab and calls
 * requestAPI, and onResume runs requestAPI again for every rank code of a known tab. update only
 * marks rank codes for refresh, so the next requestAPI goes to the network instead of reposting
 * cached data. Results go back through the tab's AsyncApiListener, whose callback runs setData.
 */
package com.velbenor.cjmall.module.manager

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.entity.MREC01RecentItemListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.param.MREC01Param
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.usecase.MREC01RecentItemListUseCase
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.fragment.HomeDisplayViewModel
import com.velbenor.cjmall.module.common.AsyncApiCode
import com.velbenor.cjmall.module.common.AsyncApiListener
import com.velbenor.common.util.OShoppingLog
import kotlinx.coroutines.launch
import result.ApiResult

/**
 * 최근 상품 매니저
 */
class RecentRelatedProductModuleProcessManager(
    var mrec01UseCase: MREC01RecentItemListUseCase
): ModuleProcess {
    companion object {
        private val TAG = RecentRelatedProductModuleProcessManager::class.java.simpleName

        ///////////////// start method으로 전달되는 key /////////////////
        const val PARAM_KEY_RANK_CODE             = "rankCode"        // String
        const val PARAM_KEY_MODULE_INFO           = "module_info"     // ModuleBaseInfoEntity
        const val PARAM_KEY_ASYNC_API_LISTENER    = "async_api_listener"   // AsyncApiListener
    }

    /**
     * Loading flags keyed by rank code, created with false by getShowLoadingView on first access.
     */
    private val showLoadingViewMap  : HashMap<String, MutableLiveData<Boolean>> = HashMap()

    /**
     * Keyed by home tab id: each tab's listener, rank code set and module info per rank code.
     */
    private val homeTabIdList                   : HashMap<String, RecentRelatedProductData> = HashMap()           // 페이지별 요청정보
    /**
     * One entry per rank code, shared by every tab. Nothing here removes entries, so cached data
     * outlives clearHomeTabList and removeHomeTab.
     */
    private val rankInfo                        : MutableMap<String, RecentProductRankInfo> = mutableMapOf()            // 랭킹별 설정정보

    /**
     * requestNotification starts true, so the first requestAPI for a rank code always goes to the
     * network. requestParams keeps the param map of the first start call for that rank code.
     */
    private class RecentProductRankInfo(
        var requestNotification                 :Boolean = true,                                            // 갱신 요청 여부
        var requestParams                       : HashMap<String, Any>? = null,
        val data                                : MutableLiveData<MREC01RecentItemListEntity> = MutableLiveData()       // 결과 데이터
    )

    data class RecentRelatedProductData(
        val asyncApiListener                    : AsyncApiListener,                                         // 페이지별 초기값 설정
        val rankCodeSet                         : HashSet<String>,                                          // 페이지별 랭킹코드 리스트
        val moduleInfoMap                       : HashMap<String, ModuleBaseInfoEntity>,                    // 페이지별 ModuleBaseInfoEntity 리스트
    )


    /**
     * 페이지별 최근상품 api 화면 로딩 상태 모니터
     */
    fun getShowLoadingView(rankCode:String): MutableLiveData<Boolean> {
        if (showLoadingViewMap.containsKey(rankCode).not()) {
            showLoadingViewMap[rankCode] = MutableLiveData(false)
        }
        return showLoadingViewMap[rankCode]!!
    }


    /**
     * Tab별 ids 초기화
     */
    override fun clearHomeTabList() {
        // Only tab registrations are dropped; rankInfo and the loading LiveData stay.
        homeTabIdList.clear()
    }


    /**
     * 데이터 반환
     */
    fun getData(rankCode: String): LiveData<MREC01RecentItemListEntity>? {
        return rankInfo[rankCode]?.data
    }


    override fun onDestroy(homeTabId: String) {

    }

    override fun onPause(homeTabId: String) {
        OShoppingLog.d(ModuleProcessManager.TAG, TAG + " :: onPause(" + homeTabId + ")")
    }

    override fun onResume(homeTabId: String) {
        OShoppingLog.d(ModuleProcessManager.TAG, TAG + " :: onResume(" + homeTabId + ")")
        // Unknown tab ids are ignored; requestAPI decides per rank code between reposting the
        // cache and a network call.
        if (homeTabIdList.containsKey(homeTabId)) {

            homeTabIdList[homeTabId]?.rankCodeSet?.forEach { rankCode ->
                requestAPI(homeTabId, rankCode)
            }

        }
    }

    override fun removeHomeTab(homeTabId: String) {
        if (homeTabIdList.containsKey(homeTabId)) {
            homeTabIdList.remove(homeTabId)
            if (homeTabIdList.isEmpty()) {
                // When the last tab is removed, the whole process is unregistered from
                // ModuleProcessManager.
                ModuleProcessManager.getInstance().removeProcess(ModuleProcessType.RECENT_PRODUCT)
            }
        }
    }

    override fun start(homeTabId: String, param: HashMap<String, Any>) {
        OShoppingLog.d(ModuleProcessManager.TAG, TAG + " :: start")

        // 요청 처리
        val rankCode                        = param[PARAM_KEY_RANK_CODE]            as? String
        val moduleInfo                      = param[PARAM_KEY_MODULE_INFO]          as? ModuleBaseInfoEntity
        // If any of these three values is missing or of the wrong type, start returns without
        // registering anything. If the tab is known and this rank code already has data, the code
        // is only added to the set, and onResume re-runs requestAPI for every rank code of that
        // tab.
        val asyncApiListener                = param[PARAM_KEY_ASYNC_API_LISTENER]   as? AsyncApiListener

        // requestParams 체크
        if (rankCode == null
            || asyncApiListener == null
            || moduleInfo == null
        ) return

        // rankCode별 설정정보 추가
        if (rankInfo.containsKey(rankCode).not()) rankInfo[rankCode] = RecentProductRankInfo(requestParams = param)

        // 탭 추가
        val data = homeTabIdList[homeTabId]

        // 새로운 탭이 아니면서 rankCode 별  data 가 있는지 확인
        if (homeTabIdList.containsKey(homeTabId)
            && rankInfo[rankCode]?.data?.value != null) {
            // Rank Code Set 추가
            data?.rankCodeSet?.add(rankCode)

            // 갱신된 노출 예정 상품데이터 추가
            onResume(homeTabId)
        } else {
            // Rank Code 추가
            val moduleInfoMap = if (data != null) {
                // An existing tab without data for this rank code reuses its set and map, so
                // earlier rank codes stay registered.
                data.rankCodeSet.add(rankCode)
                data.moduleInfoMap
            } else {
                hashMapOf()
            }

            moduleInfoMap[rankCode] = moduleInfo

            // The entry is rebuilt with the newest listener, which then serves all of the tab's
            // rank codes. Example: tab A holds R1, then start(A, R2) runs with no data for R2; the
            // set becomes {R1, R2}, R2 is added to the map and the listener is replaced.
            homeTabIdList[homeTabId] = RecentRelatedProductData(
                asyncApiListener = asyncApiListener,
                rankCodeSet = data?.rankCodeSet ?: hashSetOf(rankCode),
                moduleInfoMap = moduleInfoMap
            )

            // 요청 처리
            requestAPI(homeTabId, rankCode)
        }
    }

    override fun stop(homeTabId: String) {
        OShoppingLog.d(ModuleProcessManager.TAG, TAG + " :: stop")
    }

    override fun update(updateCase: ModuleProcessUpdateCase, data: HashMap<String, Any>?){
        OShoppingLog.d(ModuleProcessManager.TAG, TAG + " :: update(" + updateCase + ")")

        when(updateCase) {
            // Only marks each rank code; the actual request happens on the next requestAPI, from
            // start or onResume.
            ModuleProcessUpdateCase.UPDATE_RECENT_ITEM -> {
                // 갱신 요청은 화면 초기화시 수행되도록 표시만 함
                rankInfo.keys.forEach { rankCode ->
                    val rankInfo = rankInfo[rankCode] ?: return@forEach
                    rankInfo.requestNotification = true
                }
            }

            else -> {

            }
        }
    }


    /**
     * API 요청
     */
    private fun requestAPI(homeTabId: String, rankCode: String) {
        try {
            val rankInfo = this.rankInfo[rankCode] ?: return

            // Cache path: no refresh is pending and data exists, so the same value is posted again
            // for observers and loading is turned off.
            if (rankInfo.requestNotification.not() && rankInfo.data.value != null) {
                getShowLoadingView(rankCode).postValue(false)
                rankInfo.data.postValue(rankInfo.data.value)
            } else {
                // Loading true is posted only when no refresh is marked yet data is still null,
                // for example after an earlier request returned no entity. It is posted only if
                // getShowLoadingView already created the entry.
                if (rankInfo.requestNotification.not()) showLoadingViewMap[rankCode]?.postValue(true)
                // Cleared before the call, so once data arrives later calls reuse it until update
                // marks the rank code again.
                rankInfo.requestNotification = false

                val asyncApiListener = homeTabIdList[homeTabId]?.asyncApiListener
                val moduleInfo = homeTabIdList[homeTabId]?.moduleInfoMap?.get(rankCode)

                // The staff flag is read only for logged-in users; otherwise it is false.
                val checkLogin = if(LoginSharedPreference.isLogin(CJmallApplication.application())) {
                    LoginSharedPreference.isStaff(CJmallApplication.application())
                } else {
                    false
                }

                // Every call with a null listener skips both requestApi and onResponseData, so
                // setData never runs and data and loading stay unchanged.
                asyncApiListener?.requestApi(AsyncApiCode.MREC01)


                CJmallApplication.application().applicationScope.launch {
                    val param = MREC01Param(AppUtil.getUserAgent(), checkLogin, LoginSharedPreference.getEmployeeDiscountRate(CJmallApplication.instance), rankCode)
                    try {
                        // A non-Success result becomes a null entity that still goes through
                        // onResponseData. setData then posts null, so the next requestAPI goes to
                        // the network again.
                        mrec01UseCase.invoke(param) {
                            val entity = if (it is ApiResult.Success) it.data else null
                            asyncApiListener?.onResponseData(AsyncApiCode.MREC01, param, entity) {
                                setData(rankCode, rankInfo, entity)
                            }
                        }
                    } catch (e: Exception) {
                        // The error is only logged; the loading flag is not reset on this path.
                        Log.e(
                            HomeDisplayViewModel::class.java.simpleName,
                            "requestMREC01RecentItemListEntity Coroutine error",
                            e
                        )
                    }
                }
            }

        } catch (e: Exception) {
            // Failures while preparing the request are printed and otherwise ignored.
            e.printStackTrace()
        }
    }


    /**
     * Uses postValue, so it can run off the main thread. Loading is cleared before the data is
     * posted, and a null rankInfo posts only the loading change.
     */
    private fun setData(rankCode: String, rankInfo: RecentProductRankInfo?, data: MREC01RecentItemListEntity?) {
        getShowLoadingView(rankCode).postValue(false)
        rankInfo?.data?.postValue(data)
    }
}
