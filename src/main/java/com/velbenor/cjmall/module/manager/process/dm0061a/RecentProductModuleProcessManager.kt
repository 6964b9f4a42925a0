/*
 * Loads product lists keyed by a rank code and caches each one in its own LiveData, shared by
 * every home tab that starts that code. start reads the code from the params, creates the code's
 * cache entry once, records the code under the tab and calls requestAPI. requestAPI either
 * re-posts the cached list or fetches a new one through request, which picks the endpoint with
 * getRestApi. update only marks every code stale, and the actual refetch happens on the next start
 * or onResume. Once removeHomeTab has dropped the last tab, the process removes itself from
 * ModuleProcessManager.
 */
package com.velbenor.cjmall.module.manager.process.dm0061a

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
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

class RecentProductModuleProcessManager : ModuleProcess{
    var showLoadingView = MutableLiveData<Boolean>()

    /**
     * Maps each home tab to the set of rank codes it has started; a tab counts as registered while
     * its key is present.
     */
    private var homeTabIdList = HashMap<String,HashSet<String>>()
    /**
     * One entry per rank code, created on the code's first start and not removed by any code here.
     */
    private val rankInfo = LinkedHashMap<String,RecentProductRankInfo>()

    private fun getRestApi(rankCode:String?,params: HashMap<String, Any>?):Observable<Response<RankingProductApiData>>?{
        return when(rankCode){
            /*re01 and re02 use the original endpoint, every other code the V2 one*/
            "re01","re02"-> ApiListService.api(UrlHostConstants.getDisplayHost()).getRecentProductList(params)
            else -> ApiListService.api(UrlHostConstants.getDisplayHost()).getRecentProductListV2(params)
        }
    }

    private fun requestAPI(rankCode:String){
        rankInfo[rankCode]?.let { info->
            if (!info.requestNotification && info.data.value != null) {
                // Re-posting the cached value lets observers receive it again without a network
                // call.
                info.data.postValue(info.data.value)
            } else {
                // The flag is cleared before the response arrives; a failure posts null, so
                // data.value becomes null and the next requestAPI fetches again.
                info.requestNotification = false
                request(rankCode) {
                    showLoadingView.postValue(false)
                    info.data.postValue(it)
                }
            }
        }
    }

    override fun clearHomeTabList() {
        homeTabIdList.clear()
    }

    override fun onDestroy(homeTabId: String) {

    }

    /**
     * Returns null for a code that start has never registered.
     */
    fun getData(rankCode:String):LiveData<RankingProductApiData>?{
        return rankInfo[rankCode]?.data
    }

    override fun onPause(homeTabId: String) {
        OShoppingLog.d(ModuleProcessManager.TAG,"$TAG :: onPause($homeTabId)")
    }

    override fun onResume(homeTabId: String) {
        OShoppingLog.d(ModuleProcessManager.TAG,"$TAG :: onResume($homeTabId)")
        if(homeTabIdList.containsKey(homeTabId)){
            homeTabIdList[homeTabId]?.run {
                forEach {
                    requestAPI(it)
                }
            }
        }
    }

    override fun removeHomeTab(homeTabId: String) {
        if (homeTabIdList.containsKey(homeTabId)) {
            homeTabIdList.remove(homeTabId)

            // The process unregisters itself once no tab remains.
            if (homeTabIdList.isEmpty()) {
                ModuleProcessManager.getInstance().removeProcess(ModuleProcessType.RECENT_PRODUCT)
            }
        }
    }

    fun request(rankCode:String,listener:(result: RankingProductApiData?)->Unit) {
        OShoppingLog.d(ModuleProcessManager.TAG,"$TAG :: request")
        val params = rankInfo[rankCode]?.requestParams
        if(params == null)listener(null)
        else{
            getRestApi(rankCode,rankInfo[rankCode]?.requestParams)
                    ?.let { api->
                        showLoadingView.postValue(true)
                        // onErrorReturn turns a stream error into a null emission, so failures
                        // normally reach the success handler, where the checks or the try/catch
                        // map them to null.
                        api
                                .onErrorReturn { null }
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ response ->
                                    try {
                                        val apiRequestManager = ApiRequestManager()
                                        if(apiRequestManager.isRequestSuccess(response)) {
                                            val body = response.body()
                                            // The body is passed on only when it has a result and
                                            // the API-level check passes.
                                            if(body?.result!= null && apiRequestManager.isApiRequestSuccess(body)){
                                                listener(body)
                                            }else listener(null)
                                        }else listener(null)
                                    }catch (e:Exception){
                                        listener(null)
                                    }
                                },{
                                    it.printStackTrace()
                                    listener(null)
                                })
                    }

        }

    }

    override fun start(homeTabId: String, param: HashMap<String, Any>) {
        OShoppingLog.d(ModuleProcessManager.TAG,"$TAG :: start")
        // rankCode takes precedence over recType; a missing key or a non-String value leaves the
        // code null, and start then does nothing.
        val rankCode:String? = if(param.containsKey(PARAM_KEY_RANK_CODE)){
            param[PARAM_KEY_RANK_CODE] as? String
        }else if(param.containsKey(PARAM_KEY_REC_TYPE)){
            param[PARAM_KEY_REC_TYPE] as? String
        }else null
        if(rankCode == null)return
        // Params are stored only on the first start of a code, so later starts with different
        // params for that code do not replace them.
        if (!rankInfo.containsKey(rankCode)){
            rankInfo[rankCode] = RecentProductRankInfo(
                    requestParams = param
            )
        }
        homeTabIdList.containsKey(homeTabId)
        // Example: tab A starts re01 and then re02. The first call creates A's set {re01} and
        // fetches it. The second adds re02, and onResume runs requestAPI for both codes; re01 only
        // re-posts its cache unless it has been flagged.
        if (!homeTabIdList.containsKey(homeTabId)
                || rankInfo[rankCode]?.data == null) {
            homeTabIdList[homeTabId] = hashSetOf(rankCode)
            requestAPI(rankCode)
        } else {
            homeTabIdList[homeTabId]?.add(rankCode)
            onResume(homeTabId)
        }
    }

    override fun stop(homeTabId: String) {
        OShoppingLog.d(ModuleProcessManager.TAG,"$TAG :: stop")
    }

    override fun update(updateCase: ModuleProcessUpdateCase, data: HashMap<String, Any>?) {
        OShoppingLog.d(ModuleProcessManager.TAG,"$TAG :: update($updateCase)")
        when(updateCase){
            ModuleProcessUpdateCase.UPDATE_RECENT_ITEM->{
                // Only marks every cached code as stale; nothing is fetched until requestAPI runs
                // again.
                rankInfo.keys.forEach {
                    rankInfo[it]?.let { info->
                        info.requestNotification = true
                    }
                }
            }
            else -> {

            }
        }
    }

    companion object {
        private val TAG = RecentProductModuleProcessManager::class.java.simpleName
        const val PARAM_KEY_RANK_CODE = "rankCode"
        const val PARAM_KEY_REC_TYPE = "recType"
    }

    /**
     * State kept per rank code: the stale flag, true at first so that the first requestAPI
     * fetches; the params passed to getRestApi; and the LiveData exposed by getData.
     */
    private class RecentProductRankInfo(
            var requestNotification:Boolean = true,
            var requestParams:HashMap<String,Any>? =null,
            val data:MutableLiveData<RankingProductApiData> = MutableLiveData()
    ){

    }

}
