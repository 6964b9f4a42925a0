/*
 * Fetches a personal recommended-brand list for home tabs and publishes it through LiveData. start
 * registers a tab, stores the request params and triggers requestAPI. onResume repeats the fetch
 * only for registered tabs, and requestAPI skips the network unless update has set
 * requestNotification or no list is cached. request runs the call on the IO scheduler and hands
 * the rank list, or null on any failure, to its listener on the main thread. When removeHomeTab
 * drops the last tab, the process unregisters itself from ModuleProcessManager.
 */
package com.velbenor.cjmall.module.manager.process.brand

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.brand.common.data.BrandEntities
import com.velbenor.cjmall.brand.dmbr02.DMBR02Model
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.module.manager.process.ModuleProcess
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase

import retrofit2.Response

import rx.android.schedulers.AndroidSchedulers

import rx.Observable
import rx.schedulers.Schedulers

class RecommendedBrandModuleProcessManager : ModuleProcess {





    /**
     * Set true by update(UPDATE_RECOMMENDED_BRAND) so that the next requestAPI refetches; it is
     * cleared as soon as a fetch begins, not when the fetch succeeds.
     */
    var requestNotification = true
    var params:HashMap<String,Any>? = null

    private val _personalBrandList = MutableLiveData<List<BrandEntities.PersonalRepBrandInfo>?>()
    val personalBrandList: LiveData<List<BrandEntities.PersonalRepBrandInfo>?>
        get() = _personalBrandList

    /**
     * Tabs currently using this process; a tab is held at most once, because start checks contains
     * before adding.
     */
    private var homeTabIdList = ArrayList<String>()

    var showLoadingView = MutableLiveData<Boolean>()

    private fun request(listener:(result:List<BrandEntities.PersonalRepBrandInfo>?)->Unit){
        // Without params no call is made and the loading flag is never raised, but the caller
        // still receives null.
        if(params == null) listener(null)
        else{
            showLoadingView.postValue(true)
            val observable:Observable<Response<DMBR02Model.PersonalRecommendedBrandModel>> = ApiListService.api(UrlHostConstants.getDisplayHost())
                    .getPersonalRecommendedBrandList(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            observable.subscribe({ response ->
                try {
                    val apiRequestManager = ApiRequestManager()
                    if(apiRequestManager.isRequestSuccess(response)) {
                        val body = response.body()
                        if(apiRequestManager.isApiRequestSuccess(body)){
                            // Only result.rankList is forwarded, so a successful response without
                            // a rank list also yields null.
                            val rankList = body?.result?.rankList
                            listener(rankList)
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

    private fun requestAPI() {
        // A failed fetch posts null, so a later resume retries even while requestNotification is
        // false.
        if (requestNotification || personalBrandList.value == null) {
            requestNotification = false
            request {
                showLoadingView.postValue(false)
                _personalBrandList.postValue(it) }
        }
    }

    override fun clearHomeTabList() {
        homeTabIdList.clear()
    }

    override fun onDestroy(homeTabId: String) {

    }

    override fun onPause(homeTabId: String) {

    }

    override fun onResume(homeTabId: String) {
        if (homeTabIdList.contains(homeTabId)) {
            requestAPI()
        }
    }

    override fun removeHomeTab(homeTabId: String) {
        if (homeTabIdList.size > 0 && homeTabIdList.contains(homeTabId)) {
            homeTabIdList.remove(homeTabId)

            if (homeTabIdList.size == 0) {
                ModuleProcessManager.getInstance().removeProcess(ModuleProcessType.RECOMMENDED_BRAND)
            }
        }
    }

    override fun start(homeTabId: String, param: HashMap<String, Any>) {
        // Params are replaced on every start, even for a tab already registered, so the latest
        // caller's params drive later fetches.
        params = param
        if (!homeTabIdList.contains(homeTabId)) {
            homeTabIdList.add(homeTabId)
            requestAPI()
        } else {
            onResume(homeTabId)
        }
    }

    override fun stop(homeTabId: String) {

    }

    override fun update(updateCase: ModuleProcessUpdateCase, data: HashMap<String, Any>?) {
        when(updateCase){
            ModuleProcessUpdateCase.UPDATE_RECOMMENDED_BRAND->{
                requestNotification = true
            }
            else -> {

            }
        }
    }

    companion object {
        private val TAG = RecommendedBrandModuleProcessManager::class.java.simpleName
    }

}
