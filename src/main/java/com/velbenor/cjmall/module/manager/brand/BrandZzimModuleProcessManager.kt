/*
 * Keeps the logged-in user's zzim brand codes and per-brand zzim counts in LiveData for home tabs.
 * The full code set is fetched when a tab first starts, on resume of a registered tab, and on
 * start after a pull-to-refresh. update events from UPDATE_BRAND_ZZIM either call the save or
 * delete API and then edit the cached set and count map in place, or set a count directly. Counts
 * are never fetched here, so they exist only for brands that got a count or a save/delete event.
 * Tab registration works as a list whose last removal unregisters BRAND_ZZIM from
 * ModuleProcessManager.
 */
package com.velbenor.cjmall.module.manager.brand

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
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
 * 브랜드 찜 및 찜 수 업데이트를 위한 ModuleProcess Manager
 */
class BrandZzimModuleProcessManager : ModuleProcess {

    /**
     * Keys of the data map and values of ZZIM_STATUS that update reads for UPDATE_BRAND_ZZIM.
     */
    object UpdateStatus {
        const val EVENT_SET_ZZIM_COUNT: String = "set_zzim_count"
        const val EVENT_SAVE_ZZIM: String = "add_zzim"
        const val EVENT_DELETE_ZZIM: String = "delete_zzim"
        const val ZZIM_STATUS = "zzim_status"
        const val ZZIM_REP_BRAND_CD = "zzim_rep_brand_cd"
        const val ZZIM_COUNT = "ZZIM_COUNT"
    }

    companion object {
        private val TAG = BrandZzimModuleProcessManager::class.java.simpleName
    }

    /**
     * Set by a matching pull-to-refresh update and reset by the next start of an already
     * registered tab.
     */
    private var needToUpdate = false
    /**
     * Null when logged out or before the first successful fetch; save creates the set if it is
     * null, delete does not.
     */
    private val _brandZzimHashSet = MutableLiveData<HashSet<String>>()
    val brandZzimHashSet: LiveData<HashSet<String>> = _brandZzimHashSet
    /**
     * Counts keyed by representative brand code; the same map instance is mutated and reassigned
     * on each change.
     */
    private val _brandZzimCountHashMap = MutableLiveData<HashMap<String, Long>>()
    val brandZzimCountHashMap: LiveData<HashMap<String, Long>> = _brandZzimCountHashMap

    private var homeTabIdList: ArrayList<String> = ArrayList()

    /**
     * Calls the delete API and, only on success, removes the code from the set and lowers its
     * count by one.
     */
    private fun deleteRepBrandCode(repBrandCd: String?) {
        if (repBrandCd == null) {
            return
        }

        ApiListService.api(UrlHostConstants.getDisplayHost())
                .deleteBrandZzim(repBrandCd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    try {
                        val apiRequestManager = ApiRequestManager()
                        if(!apiRequestManager.isRequestSuccess(response)){
                            return@subscribe
                        }

                        if(!apiRequestManager.isApiRequestSuccess(response.body())) {
                            return@subscribe
                        }

                        // If no set has been loaded yet, the callback returns here and the count
                        // is left untouched.
                        val repBrandCdHashSet = _brandZzimHashSet.value ?: return@subscribe
                        repBrandCdHashSet.remove(repBrandCd)
                        // Reassigning the mutated instance is what makes LiveData notify
                        // observers; setValue is allowed here because observeOn moves the callback
                        // to the main thread.
                        _brandZzimHashSet.value = repBrandCdHashSet

                        val repBrandZzimCountHashMap = _brandZzimCountHashMap.value ?: HashMap()
                        var zzimCount = repBrandZzimCountHashMap[repBrandCd] ?: 0L
                        // Never goes below zero: a count of 3 becomes 2, while 0 or an absent
                        // entry is stored as 0.
                        zzimCount = if (zzimCount > 0) zzimCount - 1 else zzimCount

                        repBrandZzimCountHashMap[repBrandCd] = zzimCount
                        _brandZzimCountHashMap.value = repBrandZzimCountHashMap
                    }catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, { e ->
                    e.printStackTrace()
                })
    }

    /**
     * Calls the save API and, only on success, adds the code and raises its count by one.
     */
    private fun saveRepBrandCode(repBrandCd: String?) {
        if (repBrandCd == null) {
            return
        }

        ApiListService.api(UrlHostConstants.getDisplayHost())
                .saveBrandZzim(repBrandCd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    try {
                        val apiRequestManager = ApiRequestManager()
                        if(!apiRequestManager.isRequestSuccess(response)){
                            return@subscribe
                        }

                        if(!apiRequestManager.isApiRequestSuccess(response.body())) {
                            return@subscribe
                        }

                        val repBrandCdHashSet = _brandZzimHashSet.value ?: HashSet()
                        repBrandCdHashSet.add(repBrandCd)
                        _brandZzimHashSet.value = repBrandCdHashSet

                        val repBrandZzimCountHashMap = _brandZzimCountHashMap.value ?: HashMap()
                        // An absent entry counts as 0, so the first save of a brand stores 1.
                        repBrandZzimCountHashMap[repBrandCd] = (repBrandZzimCountHashMap[repBrandCd] ?: 0L) + 1
                        _brandZzimCountHashMap.value = repBrandZzimCountHashMap
                    }catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, { e ->
                    e.printStackTrace()
                })
    }

    /**
     * Stores zzimCount unless the map already holds the same value, so unchanged counts cause no
     * observer notification.
     */
    private fun setZzimCount(repBrandCd: String?, zzimCount: Long) {
        if (repBrandCd == null) {
            return
        }

        var isDataChanged = false

        // isDataChanged becomes true only when the stored count equals zzimCount; e.g. a stored 5
        // with zzimCount 5 skips the write, while 6 is stored and posted.
        _brandZzimCountHashMap.value?.let { hashMap ->
            val prevZzimCount = hashMap[repBrandCd]
            if (prevZzimCount != null && prevZzimCount == zzimCount) {
                isDataChanged = true
            }
        }

        if (!isDataChanged) {
            val repBrandZzimCountHashMap = _brandZzimCountHashMap.value ?: HashMap()
            repBrandZzimCountHashMap[repBrandCd] = zzimCount
            _brandZzimCountHashMap.value = repBrandZzimCountHashMap
        }
    }

    /**
     * Uses setValue, so callers must be on the main thread; failures only log and keep the
     * previous set, unlike the flag manager, which posts null.
     */
    private fun updateBrandZzimList() {
        if (!LoginSharedPreference.isLogin(CJmallApplication.context)) {
            _brandZzimHashSet.value = null
            return
        }

        ApiListService.api(UrlHostConstants.getDisplayHost())
                .getBrandZzimList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    try {
                        val apiRequestManager = ApiRequestManager()
                        if(!apiRequestManager.isRequestSuccess(response)) {
                            return@subscribe
                        }

                        val brandZzimListModel = response.body()
                        if(!apiRequestManager.isApiRequestSuccess(brandZzimListModel)) {
                            return@subscribe
                        }

                        val branFlagList = try {
                            // Copies the result collection of codes into a new set; a null result
                            // or a copy failure yields null, and null replaces the set.
                            brandZzimListModel?.result?.let { HashSet<String>(it) }
                        } catch (e: Exception) {
                            null
                        }

                        _brandZzimHashSet.value = branFlagList
                    }catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, { e ->
                    e.printStackTrace()
                })
    }

    override fun clearHomeTabList() {
        // Clears only the tab list; the cached set and counts remain.
        homeTabIdList.clear()
    }

    override fun onDestroy(homeTabId: String) {
        removeHomeTab(homeTabId)
    }

    override fun onPause(homeTabId: String) {

    }

    override fun onResume(homeTabId: String) {
        // Resuming a registered tab refetches the set, so zzims changed elsewhere show up; unknown
        // tabs do nothing.
        if (homeTabIdList.contains(homeTabId)) {
            updateBrandZzimList()
        }
    }

    override fun removeHomeTab(homeTabId: String) {
        // Unknown ids are ignored, so repeated removes cannot unregister the process twice.
        if (homeTabIdList.size > 0 && homeTabIdList.contains(homeTabId)) {
            homeTabIdList.remove(homeTabId)
            if (homeTabIdList.size == 0) {
                ModuleProcessManager.getInstance().removeProcess(ModuleProcessType.BRAND_ZZIM)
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
            updateBrandZzimList()
        } else if (needToUpdate) {
            needToUpdate = false
            updateBrandZzimList()
        }
    }

    override fun stop(homeTabId: String) {

    }

    override fun update(updateCase: ModuleProcessUpdateCase, data: HashMap<String, Any>?) {
        if (updateCase == ModuleProcessUpdateCase.UPDATE_BRAND_ZZIM) {
            data ?: return
            // A missing data map, or a missing or non-String status or code, ends the update
            // silently.
            val zzimStatus = (data[UpdateStatus.ZZIM_STATUS] as? String) ?: return

            val repBrandCd = (data[UpdateStatus.ZZIM_REP_BRAND_CD] as? String) ?: return

            // A status other than the three event values is ignored.
            when (zzimStatus) {
                UpdateStatus.EVENT_SAVE_ZZIM -> saveRepBrandCode(repBrandCd)
                UpdateStatus.EVENT_DELETE_ZZIM -> deleteRepBrandCode(repBrandCd)
                UpdateStatus.EVENT_SET_ZZIM_COUNT -> {
                    // Only a Long value is taken; anything else, including a missing key, sets the
                    // count to 0.
                    val zzimCount = (data[UpdateStatus.ZZIM_COUNT] as? Long) ?: 0L
                    setZzimCount(repBrandCd, zzimCount)
                }
            }
        } else if(updateCase == ModuleProcessUpdateCase.PULL_TO_REFRESH && data != null) {
            // The value may be of any type; contains matches it only if it equals one of the
            // String tab ids.
            val pageIdKey = data["page_id_key"] ?: return
            if (homeTabIdList.contains(pageIdKey)) {
                needToUpdate = true
            }
        }
    }
}
