/*
 * Fetches and caches recent-product ranking data per rank code for the home tabs that show it.
 * start resolves a rank code from its params, records it under the home tab and requests data.
 * onResume re-requests every code recorded for a tab, and update marks all cached entries stale.
 * requestAPI either calls the network through request or reposts the cached value, so observers
 * obtained from getData are notified either way. showLoadingView is posted true when a network
 * call starts and false when requestAPI's callback receives the result.
 */
package com.velbenor.cjmall.module.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.module.model.ranking.RankingProductApiData
import com.velbenor.common.util.OShoppingLog

import retrofit2.Response

import rx.android.schedulers.AndroidSchedulers

import rx.Observable
import rx.schedulers.Schedulers

class RecentProductModuleProcessManager : ModuleProcess {

    /**
     * Maps a home tab id to the rank codes shown in it; removeHomeTab drops a tab, and removing
     * the last one unregisters this process.
     */
    private val homeTabIdList = HashMap<String, HashSet<String>>()

    /**
     * One entry per rank code, created on the first start for that code and then kept, so later
     * starts with other params do not replace requestParams.
     */
    private val rankInfo = LinkedHashMap<String, RecentProductRankInfo>()

    var showLoadingView: MutableLiveData<Boolean> = MutableLiveData()

    companion object {
        private val TAG: String = RecentProductModuleProcessManager::class.java.simpleName

        const val PARAM_KEY_REC_TYPE = "recType"
        const val PARAM_KEY_RANK_CODE = "rankCode"
    }

    /**
     * requestNotification true forces the next requestAPI to call the network; data is the
     * LiveData returned by getData.
     */
    private class RecentProductRankInfo(
        var requestNotification: Boolean = true,
        var requestParams: HashMap<String, Any>? = null,
        val data: MutableLiveData<RankingProductApiData> = MutableLiveData()
    )

    override fun start(homeTabId: String, param: HashMap<String, Any>) {
        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG :: start")

        /**
         * rankCode wins over recType when both are present; a missing or non-String value makes
         * start return without doing anything.
         */
        val rankCode: String? = when {
            param.containsKey(PARAM_KEY_RANK_CODE) -> param[PARAM_KEY_RANK_CODE] as? String?
            param.containsKey(PARAM_KEY_REC_TYPE) -> param[PARAM_KEY_REC_TYPE] as? String?
            else -> null
        }

        if(rankCode == null) {
            return
        }

        if (!rankInfo.containsKey(rankCode)) {
            rankInfo[rankCode] = RecentProductRankInfo(requestParams = param)
        }

        /**
         * data is never null, so this only checks whether the tab is already known. For example,
         * if tab A holds {x}, start(A, y) makes it {x, y} and requests both through onResume.
         */
        if (homeTabIdList.containsKey(homeTabId) &&
            rankInfo[rankCode]?.data != null) {
            homeTabIdList[homeTabId]?.add(rankCode)
            onResume(homeTabId)
            return
        }

        homeTabIdList[homeTabId] = hashSetOf(rankCode)

        requestAPI(rankCode)
    }

    override fun stop(homeTabId: String) {
        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG :: stop")
    }

    override fun update(updateCase: ModuleProcessUpdateCase, data: HashMap<String, Any>?) {
        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG :: update($updateCase)")

        when (updateCase) {
            ModuleProcessUpdateCase.UPDATE_RECENT_ITEM -> {
                // Only marks entries stale; the network call happens on the next start or onResume
                // for a tab holding that code.
                for (key in rankInfo.keys) {
                    val info = rankInfo[key] ?: continue
                    info.requestNotification = true
                }
            }

            else -> {}
        }
    }

    override fun onPause(homeTabId: String) {
        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG :: onPause($homeTabId)")
    }

    override fun onResume(homeTabId: String) {
        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG :: onResume($homeTabId)")

        if(homeTabIdList.containsKey(homeTabId)) {
            homeTabIdList[homeTabId]?.forEach { requestAPI(it) }
        }
    }

    override fun onDestroy(homeTabId: String) {
        // no action needed.
    }

    override fun clearHomeTabList() {
        homeTabIdList.clear()
    }

    override fun removeHomeTab(homeTabId: String) {
        if (homeTabIdList.containsKey(homeTabId)) {
            homeTabIdList.remove(homeTabId)

            if (homeTabIdList.isEmpty()) {
                ModuleProcessManager.getInstance().removeProcess(ModuleProcessType.RECENT_PRODUCT)
            }
        }
    }

    private fun requestAPI(rankCode: String) {
        val info = rankInfo[rankCode] ?: return

        // If the data is stale or still unset, the network is called. Otherwise the current value
        // is reposted so observers refresh without a request.
        if (info.requestNotification || info.data.value == null) {
            // The flag is cleared before the response arrives. A failed call posts null, so the
            // unset value triggers a retry on the next call.
            info.requestNotification = false
            // request data API
            request(rankCode) { responseData: RankingProductApiData? ->
                showLoadingView.postValue(false)
                info.data.postValue(responseData)
            }

        } else {
            info.data.postValue(info.data.value)
        }
    }

    fun getData(rankCode: String): LiveData<RankingProductApiData>? {
        val info = rankInfo[rankCode] ?: return null
        return info.data
    }

    // "re01" and "re02" use the original list endpoint, every other rank code the V2 one
    private fun getRestApi(rankCode: String, params: HashMap<String, Any>?): Observable<Response<RankingProductApiData>>? {
        return if(rankCode == "re01" || rankCode == "re02") {
            ApiListService.api(UrlHostConstants.getDisplayHost()).getRecentProductList(params)
        } else {
            ApiListService.api(UrlHostConstants.getDisplayHost()).getRecentProductListV2(params)
        }
    }

    fun request(rankCode: String, listener: ((RankingProductApiData?) -> Unit)) {
        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG :: request")

        val info = rankInfo[rankCode]
        // Without stored params, the listener gets null at once, which in requestAPI posts null
        // data and hides the loading view.
        if (info?.requestParams == null) {
            listener(null)
            return
        }

        val restApi = getRestApi(rankCode, rankInfo[rankCode]?.requestParams) ?: return

        this.showLoadingView.postValue(true)

        // onErrorReturn turns a stream error into a null item, so failures usually reach the
        // success lambda below instead of the error lambda.
        restApi.onErrorReturn {
            null
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    val manager = ApiRequestManager()

                    // Any exception thrown while checking the response is caught and reported as
                    // null, so the listener is called whichever branch runs.
                    if (!manager.isRequestSuccess(it)) {
                        listener(null)

                    } else {
                        val body = it.body()
                        // A body with no result, or one that the API-level check rejects, is
                        // treated as a failed response.
                        if (body?.result == null ||
                            !manager.isApiRequestSuccess(body)) {
                            listener(null)

                        } else {
                            listener(body)
                        }
                    }

                } catch (Observable: Exception) {
                    listener(null)

                }
            }) {
                it.printStackTrace()
                listener(null)
            }
    }
}
