/*
 * Keeps the recent-category product module's data per rank code and the per-tab registration of
 * which rank codes each home tab shows. `start` registers a tab's rank code, listener and module
 * info, then calls `requestAPI`. `requestAPI` either re-posts the cached entity or fetches a fresh
 * one through the use case on the application coroutine scope, handing the result to the tab's
 * listener before it is posted. `update` marks every rank code as needing a refetch, and
 * `onResume` re-runs `requestAPI` for each rank code of a tab. Rank data and loading flags are
 * shared by all tabs, while tab entries are dropped by `removeHomeTab` or `clearHomeTabList`.
 */
package com.velbenor.cjmall.module.manager

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.entity.MREC02RecentItemListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.param.MREC02Param
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.usecase.MREC02RecentItemListUseCase
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.fragment.HomeDisplayViewModel
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.module.common.AsyncApiCode
import com.velbenor.cjmall.module.common.AsyncApiListener
import com.velbenor.common.util.OShoppingLog
import kotlinx.coroutines.launch
import result.ApiResult

class RecentCategoryProductModuleProcessManager(
    var mrec02UseCase: MREC02RecentItemListUseCase
) : ModuleProcess {
    companion object {
        private val TAG = RecentCategoryProductModuleProcessManager::class.java.simpleName

        /**
         * Keys that `start` looks up in its param map; if the rank code, module info or listener
         * is missing or has the wrong type, `start` does nothing.
         */
        const val PARAM_KEY_ASYNC_API_LISTENER = "async_api_listener"
        const val PARAM_KEY_MODULE_INFO = "module_info"
        const val PARAM_KEY_RANK_CODE = "rankCode"
    }

    /**
     * One loading flag per rank code, created on first use by `getShowLoadingView` with an initial
     * value of false.
     */
    private val showLoadingViewMap = HashMap<String, MutableLiveData<Boolean>>()
    /**
     * Per home tab: the tab's listener, the rank codes it displays and their module info.
     */
    private val homeTabIdList = HashMap<String, RecentCategoryProductData>()
    /**
     * Per rank code, shared by every tab using that code, so two tabs showing the same rank code
     * observe the same LiveData.
     */
    private val rankInfo = LinkedHashMap<String, RecentProductRankInfo>()

    /**
     * `requestNotification` starts true, so the first `requestAPI` for a rank code always goes to
     * the network instead of re-posting a cache.
     */
    internal class RecentProductRankInfo(
        var requestNotification: Boolean = true,
        var requestParams: HashMap<String, Any>? = null,
        val data: MutableLiveData<MREC02RecentItemListEntity> = MutableLiveData()
    )

    /**
     * Runs when the listener invokes its completion block: it clears the loading flag and posts
     * the entity, which is null on a failed call.
     */
    private fun setData(key: String, value: RecentProductRankInfo?, entity: MREC02RecentItemListEntity?) {
        getShowLoadingView(key).postValue(false)
        value?.data?.postValue(entity)
    }

    /**
     * Only the tab registrations are cleared; cached rank data and loading flags stay, so a later
     * `start` can reuse them.
     */
    override fun clearHomeTabList() {
        homeTabIdList.clear()
    }

    fun getData(rankCode: String): LiveData<MREC02RecentItemListEntity>? = rankInfo[rankCode]?.data

    fun getShowLoadingView(rankCode: String): MutableLiveData<Boolean> {
        if (!showLoadingViewMap.containsKey(rankCode)) {
            showLoadingViewMap[rankCode] = MutableLiveData(false)
        }
        return showLoadingViewMap[rankCode]!!
    }

    override fun onDestroy(homeTabId: String) {
        // NOP
    }

    override fun onPause(homeTabId: String) {
        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG :: onPause($homeTabId)")
    }

    /**
     * Re-requests every rank code of the tab; without a pending update each call just re-posts its
     * cached value.
     */
    override fun onResume(homeTabId: String) {
        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG :: onResume($homeTabId)")
        if (homeTabIdList.containsKey(homeTabId)) {
            homeTabIdList[homeTabId]?.rankCodeSet?.let { rankCodeSet ->
                for (rankCode in rankCodeSet) {
                    requestAPI(homeTabId, rankCode)
                }
            }
        }
    }

    /**
     * When the last tab is removed, this process unregisters itself from the shared
     * `ModuleProcessManager`; `rankInfo` is not cleared here.
     */
    override fun removeHomeTab(homeTabId: String) {
        if (homeTabIdList.containsKey(homeTabId)) {
            homeTabIdList.remove(homeTabId)

            if (homeTabIdList.isEmpty()) {
                val moduleProcessManager = ModuleProcessManager.getInstance()
                moduleProcessManager.removeProcess(ModuleProcessType.RECENT_PRODUCT)
            }
        }
    }

    /**
     * Does nothing for a rank code that `start` has not registered.
     */
    fun requestAPI(homeTabId: String, rankCode: String) {
        val info = rankInfo[rankCode] ?: return

        // Without a pending update notification, re-post the cached value instead of requesting again
        if (!info.requestNotification && info.data.value != null) {
            getShowLoadingView(rankCode).postValue(false)
            // LiveData does not skip equal values, so re-posting the same entity makes observers
            // redraw from the cache.
            info.data.postValue(info.data.value)
        } else {
            // The spinner is shown only when there is no pending update and no data yet, for
            // example when an earlier fetch is still running or returned null. A first fetch, or a
            // fetch after `update`, starts without it.
            if (!info.requestNotification) {
                getShowLoadingView(rankCode).postValue(true)
            }

            // Cleared before the launch, so repeated calls re-post the cache once data arrives
            // instead of fetching again.
            info.requestNotification = false

            val responseListener = homeTabIdList[homeTabId]?.asyncApiListener
            val moduleInfo = homeTabIdList[homeTabId]?.moduleInfoMap?.get(rankCode)

            // A logged-out user is never treated as staff.
            val isEmployee = if (LoginSharedPreference.isLogin(CJmallApplication.instance)) {
                LoginSharedPreference.isStaff(CJmallApplication.instance)
            } else {
                false
            }

            val data = info.data.value
            val dataMap = data?.groupedResults

            // Cached `groupedResults` with five entries gives 4; with no cached data or a null
            // list it gives 0. The value goes into `MREC02Param`.
            val lastCategoryIndex = data?.let {
                dataMap?.lastIndex ?: 0
            } ?: 0

            CJmallApplication.instance.applicationScope.launch {
                responseListener?.requestApi(AsyncApiCode.MREC02)
                val useAgent = AppUtil.getUserAgent()
                val param = MREC02Param(useAgent, isEmployee, LoginSharedPreference.getEmployeeDiscountRate(CJmallApplication.instance), rankCode, lastCategoryIndex)
                try {
                    mrec02UseCase.invoke(param) { apiResultSource ->
                        var result: MREC02RecentItemListEntity? = null
                        // Any non-success result leaves `result` null, and the null is still
                        // passed on and posted.
                        if (apiResultSource is ApiResult.Success) {
                            result = apiResultSource.data as MREC02RecentItemListEntity?
                        }
                        responseListener?.onResponseData(
                            code = AsyncApiCode.MREC02,
                            param = param,
                            data = result
                        ) {
                            // The listener receives this block and decides when the data is
                            // applied.
                            setData(
                                key = rankCode,
                                value = info,
                                entity = result
                            )
                        }
                    }
                } catch (e: Exception) {
                    Log.e(HomeDisplayViewModel::class.java.simpleName, "requestMREC01RecentItemListEntity Coroutine error", e)
                }
            }
        }
    }

    override fun start(homeTabId: String, param: HashMap<String, Any>) {
        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG :: start")

        val rankCode = param[PARAM_KEY_RANK_CODE] as? String
        OShoppingLog.d(ModuleProcessManager.TAG, "********* start :: rankCode")
        val moduleInfo = param[PARAM_KEY_MODULE_INFO] as? ModuleBaseInfoEntity
        val listener = param[PARAM_KEY_ASYNC_API_LISTENER] as? AsyncApiListener

        if (rankCode != null && listener != null && moduleInfo != null) {
            if (!rankInfo.containsKey(rankCode)) {
                rankInfo[rankCode] = RecentProductRankInfo(requestParams = param)
            }

            val data = homeTabIdList[homeTabId]

            // A tab that is already registered gets the rank code added and all its codes
            // re-requested. This branch does not store the new module info in `moduleInfoMap`.
            if (homeTabIdList.containsKey(homeTabId) && rankInfo[rankCode]?.data?.value != null) {
                data?.rankCodeSet?.add(rankCode)
                onResume(homeTabId)
                return@start
            }

            // For a known tab, the existing set and map are reused and extended, so earlier rank
            // codes stay in the new entry.
            var moduleInfoMap = HashMap<String, ModuleBaseInfoEntity>()
            var rankCodeSet = hashSetOf(rankCode)
            if (data != null) {
                data.rankCodeSet.add(rankCode)
                rankCodeSet = data.rankCodeSet
                moduleInfoMap = data.moduleInfoMap
            }
            moduleInfoMap[rankCode] = moduleInfo

            homeTabIdList[homeTabId] = RecentCategoryProductData(
                listener,
                rankCodeSet = rankCodeSet,
                moduleInfoMap
            )

            requestAPI(homeTabId, rankCode)
        }
    }

    override fun stop(homeTabId: String) {
        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG :: stop")
    }

    override fun update(updateCase: ModuleProcessUpdateCase, data: HashMap<String, Any>?) {
        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG :: update($updateCase)")

        when (updateCase) {
            // Only flags every rank code for a refetch; the requests happen on the next
            // `requestAPI`, for example from `onResume`.
            ModuleProcessUpdateCase.UPDATE_RECENT_ITEM -> {
                for (key in rankInfo.keys) {
                    val rankInfo = rankInfo[key] ?: continue

                    rankInfo.requestNotification = true
                }
            }
            else -> {
                // NOP
            }
        }
    }

    /**
     * The tab entry that `start` builds; both collections are mutable and shared with any earlier
     * entry for the same tab.
     */
    data class RecentCategoryProductData(
        val asyncApiListener: AsyncApiListener,
        val rankCodeSet: HashSet<String>,
        val moduleInfoMap: HashMap<String, ModuleBaseInfoEntity>
    )
}
