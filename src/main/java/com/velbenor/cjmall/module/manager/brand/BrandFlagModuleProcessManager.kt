/*
 * Fetches per-user brand flags for a shared set of representative brand codes and publishes them
 * through brandFlagSet. Callers fill the companion's code set with addRepBrandCdHashSet; start
 * then joins the codes with commas, calls the display API and posts the resulting flag set, or
 * null when logged out, when no codes exist or on any failure. Home tabs register on their first
 * start, and removing the last one removes BRAND_FLAG from ModuleProcessManager. A pull-to-refresh
 * update for a registered tab sets needToUpdate, so that tab's next start fetches again.
 */
package com.velbenor.cjmall.module.manager.brand

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.brand.common.data.BrandBaseModel
import com.velbenor.cjmall.brand.common.data.BrandEntities.BrandFlag
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.module.manager.ModuleProcess
import com.velbenor.cjmall.module.manager.ModuleProcessManager
import com.velbenor.cjmall.module.manager.ModuleProcessType
import com.velbenor.cjmall.module.manager.ModuleProcessUpdateCase

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 브랜드 깃발 정보 업데이트를 위한 ModuleProcess Manager
 */
class BrandFlagModuleProcessManager : ModuleProcess {

    companion object {
        private val TAG = BrandFlagModuleProcessManager::class.java.simpleName
        /**
         * Lives in the companion, so every instance reads and clears the same codes; being a set,
         * a code added many times is held once.
         */
        private val repBrandCdHashSet = HashSet<String>()

        /**
         * Adds the representative brand code of each tuple; calls may be repeated, and earlier
         * codes stay until cleared.
         */
        fun <T : BrandBaseModel.ContentsApiTuple> addRepBrandCdHashSet(contentsApiTupleList: ArrayList<T>) {
            if(CommonUtil.isNullOrZeroSizeForList(contentsApiTupleList)) {
                return
            }

            try {
                for (i in 0 until contentsApiTupleList.size) {
                    // Tuples without repBrandInfo or without repBrandCd are skipped rather than
                    // failing the loop.
                    contentsApiTupleList[i].repBrandInfo?.repBrandCd?.let {
                        repBrandCdHashSet.add(it)
                    }
                }
            }catch (e: Exception) {
                // An exception ends the loop, but codes added before it stay in the set.
                e.printStackTrace()
            }
        }

        fun clearRepBrandCdHashSet() {
            repBrandCdHashSet.clear()
        }
    }

    /**
     * Set by update on pull-to-refresh and reset by the next start for an already registered tab,
     * which then fetches again.
     */
    private var needToUpdate = false
    /**
     * Observers must handle null, which is posted for a logged-out user, an empty code set, any
     * failed request or a missing flag list.
     */
    private val _brandFlagHashSet = MutableLiveData<HashSet<BrandFlag>>()
    val brandFlagSet: LiveData<HashSet<BrandFlag>> = _brandFlagHashSet

    /**
     * Ids of tabs that have started this process; when the list is emptied through removeHomeTab,
     * the process is unregistered.
     */
    private var homeTabIdList: ArrayList<String> = ArrayList()

    /**
     * Uses postValue, so it can be called from any thread; the last value posted wins.
     */
    private fun updateBrandFlagList() {
        if (!LoginSharedPreference.isLogin(CJmallApplication.context)) {
            _brandFlagHashSet.postValue(null)
            return
        }

        if (repBrandCdHashSet.isEmpty()) {
            _brandFlagHashSet.postValue(null)
            return
        }

        // Builds the comma-separated request parameter with no trailing comma, e.g. codes A, B and
        // C give "A,B,C", in the set's iteration order.
        val sb= StringBuilder()
        repBrandCdHashSet.iterator().let {iterator ->
            while (iterator.hasNext()) {
                iterator.next().let {
                    sb.append(it)
                    if(iterator.hasNext()) {
                        sb.append(",")
                    }
                }
            }
        }

        ApiListService.api(UrlHostConstants.getDisplayHost())
                .getBrandPersonalFlagList(sb.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    try {
                        val apiRequestManager = ApiRequestManager()
                        if(!apiRequestManager.isRequestSuccess(response)) {
                            _brandFlagHashSet.postValue(null)
                            return@subscribe
                        }

                        val brandPersonalFlagModel = response.body()
                        if(!apiRequestManager.isApiRequestSuccess(brandPersonalFlagModel)) {
                            _brandFlagHashSet.postValue(null)
                            return@subscribe
                        }

                        // Copying into a HashSet merges flags that BrandFlag's equals treats as
                        // equal.
                        val branFlagList = try {
                            val brandFlagArrayList = brandPersonalFlagModel?.result?.flagList
                            if (brandFlagArrayList == null) {
                                null
                            } else {
                                HashSet<BrandFlag>(brandFlagArrayList)
                            }
                        } catch (e: Exception) {
                            null
                        }

                        _brandFlagHashSet.postValue(branFlagList)
                    }catch (e: Exception) {
                        _brandFlagHashSet.postValue(null)
                    }
                }, { e ->
                    e.printStackTrace()

                    _brandFlagHashSet.postValue(null)
                })
    }

    override fun clearHomeTabList() {
        homeTabIdList.clear()
        // This clears the shared companion set, so it empties the codes for every instance, not
        // only this one.
        repBrandCdHashSet.clear()
    }

    override fun onDestroy(homeTabId: String) {
        removeHomeTab(homeTabId)
    }

    override fun onPause(homeTabId: String) {

    }

    override fun onResume(homeTabId: String) {

    }

    override fun removeHomeTab(homeTabId: String) {
        // Unknown ids are ignored, so a repeated remove cannot unregister the process twice.
        if (homeTabIdList.size > 0 && homeTabIdList.contains(homeTabId)) {
            homeTabIdList.remove(homeTabId)
            if (homeTabIdList.size == 0) {
                ModuleProcessManager.getInstance().removeProcess(ModuleProcessType.BRAND_FLAG)
            }
        }
    }

    /**
     * A tab's first start always fetches; later starts fetch only after a pull-to-refresh marked
     * needToUpdate.
     */
    override fun start(homeTabId: String, param: HashMap<String, Any>) {
        if (!homeTabIdList.contains(homeTabId)) {
            homeTabIdList.add(homeTabId)
            updateBrandFlagList()
        } else if (needToUpdate) {
            needToUpdate = false
            updateBrandFlagList()
        }
    }

    override fun stop(homeTabId: String) {

    }

    override fun update(updateCase: ModuleProcessUpdateCase, data: HashMap<String, Any>?) {
        if (updateCase == ModuleProcessUpdateCase.PULL_TO_REFRESH && data != null) {
            // The value may be of any type; contains matches it only if it equals one of the
            // String tab ids.
            val pageIdKey = data["page_id_key"] ?: return
            if (homeTabIdList.contains(pageIdKey)) {
                needToUpdate = true
            }
        }
    }
}
