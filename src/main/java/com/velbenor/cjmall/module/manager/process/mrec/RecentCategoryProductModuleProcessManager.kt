/*
 * Holds recent-product data per rank code for home tabs and fetches it through the MREC02 use
 * case. start records a tab's listener and rank code, then either replays cached data through
 * onResume or calls requestAPI. requestAPI re-posts the cached LiveData unless the rank is flagged
 * for refresh; otherwise it fetches in a coroutine, passes the result to the tab's listener, and
 * setData posts it. Rank data is shared by all tabs, while listeners and rank-code sets are kept
 * per tab. Removing the last tab removes the process from ModuleProcessManager.
 */
package com.velbenor.cjmall.module.manager.process.mrec

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.entity.MREC02RecentItemListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.param.MREC02Param
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.usecase.MREC02RecentItemListUseCase
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.fragment.HomeDisplayViewModel
import com.velbenor.cjmall.module.common.AsyncApiCode
import com.velbenor.cjmall.module.common.AsyncApiListener
import com.velbenor.cjmall.module.manager.process.ModuleProcess
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import com.velbenor.common.util.OShoppingLog
import kotlinx.coroutines.launch
import result.ApiResult

/**
 * MREC02 최근 본 상품 모듈의 데이터를 랭크 코드별로 요청하고 관리
 */

class RecentCategoryProductModuleProcessManager(
    var mrec02UseCase: MREC02RecentItemListUseCase) : ModuleProcess {

    /**
     * Loading flags keyed by rank code. getShowLoadingView creates each one on first access.
     */
    private val showLoadingViewMap = HashMap<String, MutableLiveData<Boolean>>()
    /**
     * Keyed by home tab id. Each entry holds that tab's listener and the rank codes it shows.
     */
    private val homeTabIdList = HashMap<String, RecentCategoryProductData>()
    /**
     * Keyed by rank code and shared across tabs. Entries are added by start and are never removed
     * in this class.
     */
    private val rankInfo = mutableMapOf<String, RecentProductRankInfo>()

    /**
     * Runs from the listener's completion callback. A failed result posts null, so the next
     * requestAPI for that rank goes back to the network instead of the cache.
     */
    internal fun setData(rankCode: String, rankInfo: RecentProductRankInfo?, entity: MREC02RecentItemListEntity?) {
        getShowLoadingView(rankCode).postValue(false)
        rankInfo?.data?.postValue(entity)
    }

    override fun clearHomeTabList() {
        homeTabIdList.clear()
    }

    /**
     * Returns null until start has registered the rank code.
     */
    fun getData(rankCode: String): LiveData<MREC02RecentItemListEntity>? {
        return rankInfo[rankCode]?.data
    }

    /**
     * Creates the flag as false on first access, so callers can observe it before any request has
     * been made.
     */
    fun getShowLoadingView(rankCode: String): MutableLiveData<Boolean> {
        if (!showLoadingViewMap.containsKey(rankCode)) {
            showLoadingViewMap[rankCode] = MutableLiveData(false)
        }
        return showLoadingViewMap[rankCode]!!
    }

    /**
     * Clears the tab's listener and entry. Rank data and loading flags stay in place for other
     * tabs.
     */
    override fun onDestroy(homeTabId: String) {
        homeTabIdList[homeTabId]?.asyncApiListener = null
        homeTabIdList.remove(homeTabId)
    }

    override fun onPause(homeTabId: String) {
        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG :: onPause($homeTabId)")
    }

    override fun onResume(homeTabId: String) {
        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG :: onResume($homeTabId)")
        // Calls requestAPI for every rank code of the tab. Each call serves cached data unless
        // update has flagged the rank.
        if (homeTabIdList.containsKey(homeTabId)) {
            for (rankCode in homeTabIdList[homeTabId]?.rankCodeSet.orEmpty()) {
                requestAPI(homeTabId, rankCode)
            }
        }
    }

    /**
     * Once no tabs remain, the whole RECENT_PRODUCT process is unregistered.
     */
    override fun removeHomeTab(homeTabId: String) {
        if (homeTabIdList.containsKey(homeTabId)) {
            homeTabIdList.remove(homeTabId)
            if (homeTabIdList.isEmpty()) {
                ModuleProcessManager.getInstance().removeProcess(ModuleProcessType.RECENT_PRODUCT)
            }
        }
    }

    fun requestAPI(homeTabId: String, rankCode: String) {
        // Rank codes that start never registered are ignored.
        val info = rankInfo[rankCode] ?: return
        // On a cache hit, re-posting the current value makes observers receive it again without a
        // network call.
        if (!info.requestNotification && info.data.value != null) {
            getShowLoadingView(rankCode).postValue(false)
            info.data.postValue(info.data.value)
        } else {
            // requestNotification starts true, so the first load and update-triggered refreshes do
            // not show loading. Loading is shown only when an earlier request left the data null.
            if (!info.requestNotification) {
                getShowLoadingView(rankCode).postValue(true)
            }

            info.requestNotification = false

            // Captured now, so a later onDestroy, which only clears the stored field, does not
            // affect this request.
            val responseListener = homeTabIdList[homeTabId]?.asyncApiListener

            val isLogin =
                LoginSharedPreference.isLogin(CJmallApplication.instance)
            // A staff flag is sent only for logged-in users.
            val isEmployee = if (isLogin) {
                LoginSharedPreference.isStaff(CJmallApplication.instance)
            } else {
                false
            }
            val employeeDiscountRate =
                LoginSharedPreference.getEmployeeDiscountRate(CJmallApplication.instance)
            // Index of the last cached group. For example, 3 groups give 2, an empty list gives
            // -1, and no data gives 0.
            val lastCategoryIndex = info.data.value?.groupedResults?.lastIndex ?: 0

            // Runs on the application-wide scope, so the request can finish after the tab is gone.
            CJmallApplication.instance.applicationScope.launch {
                responseListener?.requestApi(AsyncApiCode.MREC02)

                val param = MREC02Param(
                    AppUtil.getUserAgent()!!,
                    isEmployee,
                    employeeDiscountRate,
                    rankCode,
                    lastCategoryIndex
                )

                try {
                    mrec02UseCase.invoke(param) { result ->
                        val entity = if (result is ApiResult.Success<MREC02RecentItemListEntity>) {
                            result.data
                        } else {
                            null
                        }

                        // Data is posted only if the listener invokes this callback. When there is
                        // no listener, nothing is posted and the loading flag keeps its last
                        // value.
                        responseListener?.onResponseData(AsyncApiCode.MREC02, param, entity) {
                            setData(rankCode, info, entity)
                        }
                    }

                } catch (e: Exception) {
                    Log.e(HomeDisplayViewModel::class.java.simpleName, "requestMREC01RecentItemListEntity Coroutine error", e)
                }
            }
        }
    }

    /**
     * Both param entries must be present with the right types; otherwise the method returns
     * silently. requestParams is stored only the first time a rank code is seen.
     */
    @Suppress("UNCHECKED_CAST")
    override fun start(homeTabId: String, param: HashMap<String, Any>) {
        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG :: start")

        val rankCode = if (param.containsKey(PARAM_KEY_RANK_CODE)) {
            param[PARAM_KEY_RANK_CODE] as? String
        } else {
            null
        }
        OShoppingLog.d(ModuleProcessManager.TAG, "********* start :: rankCode")

        val asyncApiListener = if (param.containsKey(PARAM_KEY_ASYNC_API_LISTENER)) {
            param[PARAM_KEY_ASYNC_API_LISTENER] as? AsyncApiListener
        } else {
            null
        }
        if (rankCode == null || asyncApiListener == null) return

        if (!rankInfo.containsKey(rankCode)) {
            rankInfo[rankCode] = RecentProductRankInfo(requestParams = param)
        }
        val productHomeTabData = homeTabIdList[homeTabId]
        // For a known tab with cached data, the code is added and onResume replays all of that
        // tab's rank codes.
        if (homeTabIdList.containsKey(homeTabId) && rankInfo[rankCode]?.data?.value != null) {
            homeTabIdList[homeTabId]?.rankCodeSet?.add(rankCode)
            onResume(homeTabId)
        } else {
            productHomeTabData?.rankCodeSet?.add(rankCode)
            // Otherwise the tab entry is replaced with this listener and a set holding the tab's
            // earlier rank codes plus this one.
            homeTabIdList[homeTabId] = RecentCategoryProductData(asyncApiListener, productHomeTabData?.rankCodeSet ?: hashSetOf(rankCode))
            requestAPI(homeTabId, rankCode)
        }
    }

    override fun stop(homeTabId: String) {
        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG :: stop")
    }

    /**
     * UPDATE_RECENT_ITEM flags every rank so the next requestAPI fetches again. All other cases
     * are ignored.
     */
    override fun update(updateCase: ModuleProcessUpdateCase, data: HashMap<String, Any>?) {
        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG :: update($updateCase)")
        when(updateCase){
            ModuleProcessUpdateCase.UPDATE_RECENT_ITEM -> {
                rankInfo.forEach {
                    rankInfo[it.key]?.requestNotification = true
                }
                return
            }
            else -> {

            }
        }
    }

    /**
     * Per-rank state. requestNotification starts true so the first requestAPI always fetches.
     */
    internal class RecentProductRankInfo(
        var requestNotification: Boolean = true,
        var requestParams: HashMap<String, Any>? = null,
        val data: MutableLiveData<MREC02RecentItemListEntity> = MutableLiveData()
    )

    data class RecentCategoryProductData(
        var asyncApiListener: AsyncApiListener?,
        val rankCodeSet: HashSet<String>
    )

    /**
     * Keys that start reads from its param map.
     */
    companion object {
        private val TAG = RecentCategoryProductModuleProcessManager::class.java.simpleName
        const val PARAM_KEY_RANK_CODE = "rankCode"
        const val PARAM_KEY_ASYNC_API_LISTENER = "async_api_listener"
    }
}
