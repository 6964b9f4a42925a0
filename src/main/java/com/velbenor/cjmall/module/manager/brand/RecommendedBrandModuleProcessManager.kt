/*
 * Loads a personal recommended-brand list for the home tabs registered with it and publishes it to
 * observers through LiveData, with a loading flag raised around each request. A tab registers
 * through start, which stores the request parameters and fetches. onResume fetches again only for
 * registered tabs, and only when update has set requestNotification or no list is held yet.
 * Removing the last registered tab asks ModuleProcessManager to drop the RECOMMENDED_BRAND
 * process.
 */
package com.velbenor.cjmall.module.manager.brand

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.brand.common.data.BrandEntities
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.module.manager.ModuleProcess
import com.velbenor.cjmall.module.manager.ModuleProcessManager
import com.velbenor.cjmall.module.manager.ModuleProcessType
import com.velbenor.cjmall.module.manager.ModuleProcessUpdateCase

import rx.android.schedulers.AndroidSchedulers

import rx.schedulers.Schedulers

class RecommendedBrandModuleProcessManager : ModuleProcess {

    private val _personalBrandList = MutableLiveData<List<BrandEntities.PersonalRepBrandInfo>?>()
    val personalBrandList: LiveData<List<BrandEntities.PersonalRepBrandInfo>?> =
        _personalBrandList
    var showLoadingView = MutableLiveData<Boolean>()
    var params: HashMap<String, Any>? = null
    var requestNotification = true
    /**
     * Tab ids that use this process; start adds each id at most once.
     */
    private val homeTabIdList = arrayListOf<String>()

    private fun requestAPI() {
        // Refetch gate: after update sets the flag, the next resume fetches once. A null list also
        // refetches, which covers both a list never loaded and a failed last request.
        if (requestNotification || _personalBrandList.value == null) {
            // Cleared before the async call, so a second resume while a request is in flight does
            // not start another one.
            requestNotification = false
            // The loading flag is turned off for failures as well, since request reports every
            // error by passing null to this listener.
            request { result ->
                showLoadingView.postValue(false)
                _personalBrandList.postValue(result)
            }
        }
    }

    private fun request(listener: (List<BrandEntities.PersonalRepBrandInfo>?) -> Unit) {
        // Without params the listener gets null at once and the loading flag is never raised.
        if (params != null) {
            showLoadingView.postValue(true)
            ApiListService.api(UrlHostConstants.getDisplayHost())
                .getPersonalRecommendedBrandList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    try {
                        // First checks the response itself, then the API result inside its body;
                        // either failing yields null.
                        if (!ApiRequestManager().isRequestSuccess(it)) {
                            listener(null)
                            return@subscribe
                        } else {
                            val model = it.body()

                            if (!ApiRequestManager().isApiRequestSuccess(model)) {
                                listener(null)
                                return@subscribe
                            } else {
                                // Yields null when the result or its rankList is absent.
                                listener(model?.result?.rankList)
                            }
                        }
                    } catch (e: Exception) {
                        listener(null)
                    }
                }, {
                    it.printStackTrace()
                    listener(null)
                })
        } else {
            listener(null)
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
        // Ids that were never registered are ignored.
        if (homeTabIdList.size > 0 && homeTabIdList.contains(homeTabId)) {
            homeTabIdList.remove(homeTabId)

            if (homeTabIdList.size == 0) {
                ModuleProcessManager.getInstance()
                    .removeProcess(ModuleProcessType.RECOMMENDED_BRAND)
            }
        }
    }

    /**
     * Params are replaced on every call, even for a known tab, whose refetch then goes through the
     * same gate as onResume.
     */
    override fun start(homeTabId: String, param: HashMap<String, Any>) {
        this.params = param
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
        if (updateCase == ModuleProcessUpdateCase.UPDATE_RECOMMENDED_BRAND) {
            // Only marks the list stale; the fetch waits for the next resume or start.
            requestNotification = true
        }
    }

    companion object {
        private val TAG: String = RecommendedBrandModuleProcessManager::class.java.simpleName
    }
}
