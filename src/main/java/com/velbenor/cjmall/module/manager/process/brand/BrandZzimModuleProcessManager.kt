/*
 * Tracks which representative brands the logged-in user has zzimmed and a per-brand zzim count,
 * exposed through brandZzimHashSet and brandZzimCountHashMap. The full set is fetched when a tab
 * first starts, on each resume of a registered tab, and on a start that follows a pull-to-refresh.
 * Save and delete events arrive through update, and each calls the server before changing the
 * local set and count; a count event writes its value directly with no request. All LiveData
 * writes use setValue, which needs the main thread: network callbacks get it from observeOn, while
 * writes made directly in update and start run on the caller's thread. When the last registered
 * tab is removed, the process unregisters itself.
 */
package com.velbenor.cjmall.module.manager.process.brand

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.module.manager.process.ModuleProcess
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class BrandZzimModuleProcessManager : ModuleProcess {

    companion object {
        private val TAG = BrandZzimModuleProcessManager::class.java.simpleName
    }

    /**
     * Keys and event names read from the map passed to update with UPDATE_BRAND_ZZIM. ZZIM_STATUS
     * picks the event, ZZIM_REP_BRAND_CD names the brand, and ZZIM_COUNT carries the value for
     * EVENT_SET_ZZIM_COUNT.
     */
    object UpdateStatus {
        const val EVENT_SET_ZZIM_COUNT = "set_zzim_count"
        const val EVENT_SAVE_ZZIM = "add_zzim"
        const val EVENT_DELETE_ZZIM = "delete_zzim"

        const val ZZIM_COUNT = "ZZIM_COUNT"
        const val ZZIM_STATUS = "zzim_status"
        const val ZZIM_REP_BRAND_CD = "zzim_rep_brand_cd"
    }

    /**
     * Codes of brands the user has zzimmed; updateBrandZzimList sets it to null when the user is
     * logged out.
     */
    private val _brandZzimHashSet = MutableLiveData<HashSet<String>?>()

    /**
     * Zzim counts keyed by representative brand code; a delete never takes a count below 0.
     */
    private val _brandZzimCountHashMap = MutableLiveData<HashMap<String, Long>?>()

    val brandZzimHashSet: LiveData<HashSet<String>?> = _brandZzimHashSet
    val brandZzimCountHashMap: LiveData<HashMap<String, Long>?> = _brandZzimCountHashMap

    /**
     * Set by a pull-to-refresh for a registered tab, and cleared by the next start from an already
     * registered tab.
     */
    private var needToUpdate = false
    /**
     * Tab ids currently using this process; when removeHomeTab empties it, the process
     * unregisters.
     */
    private var homeTabIdList: ArrayList<String> = ArrayList()


    private fun deleteRepBrandCode(repBrandCd: String?) {
        if (repBrandCd == null) {
            return
        }

        // The local set and count change only after the server confirms the delete.
        val deleteZzimObserver = ApiListService.api(UrlHostConstants.getDisplayHost())
            .deleteBrandZzim(repBrandCd)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        deleteZzimObserver.subscribe(
            { response ->
                try {
                    val apiRequestManager = ApiRequestManager()

                    if (!apiRequestManager.isRequestSuccess(response)) {
                        return@subscribe
                    }

                    val resultModel = response.body()
                    if (!apiRequestManager.isApiRequestSuccess(resultModel)) {
                        return@subscribe
                    }

                    val zzimList = _brandZzimHashSet.value
                    // If no set has been loaded yet, the delete leaves both the set and the counts
                    // unchanged.
                    if (zzimList == null) {
                        return@subscribe
                    }

                    // The existing set is changed in place and then assigned back, so that
                    // observers are notified.
                    zzimList.remove(repBrandCd)
                    _brandZzimHashSet.value = zzimList

                    var hashMap = _brandZzimCountHashMap.value
                    if (hashMap == null) {
                        hashMap = HashMap<String, Long>()
                    }

                    // A missing count starts at 0. For example, 3 becomes 2, while 0 stays 0 and
                    // is still written into the map.
                    var zzimCount: Long = hashMap[repBrandCd] ?: 0

                    if (zzimCount > 0) {
                        zzimCount--
                    }

                    hashMap[repBrandCd] = zzimCount

                    _brandZzimCountHashMap.value = hashMap

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
            {
                it.printStackTrace()
            })
    }

    private fun saveRepBrandCode(repBrandCd: String?) {
        if (repBrandCd == null) {
            return
        }

        val saveZzimObserver = ApiListService.api(UrlHostConstants.getDisplayHost())
            .saveBrandZzim(repBrandCd)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // The local set and count change only after the server confirms the save.
        saveZzimObserver.subscribe(
            { response ->
                try {
                    val apiRequestManager = ApiRequestManager()

                    if (!apiRequestManager.isRequestSuccess(response)) {
                        return@subscribe
                    }

                    val resultModel = response.body()
                    if (!apiRequestManager.isApiRequestSuccess(resultModel)) {
                        return@subscribe
                    }

                    var zzimList = _brandZzimHashSet.value
                    // If the save comes before any list load, a new set is started so the saved
                    // brand still appears.
                    if (zzimList == null) {
                        zzimList = HashSet<String>()
                    }

                    zzimList.add(repBrandCd)
                    _brandZzimHashSet.value = zzimList

                    var hashMap = _brandZzimCountHashMap.value
                    if (hashMap == null) {
                        hashMap = HashMap<String, Long>()
                    }

                    // A missing count is taken as 0, so the first save stores 1.
                    var zzimCount: Long = hashMap[repBrandCd] ?: 0
                    zzimCount++

                    hashMap[repBrandCd] = zzimCount

                    _brandZzimCountHashMap.value = hashMap

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
            {
                it.printStackTrace()
            })
    }

    private fun setZzimCount(repBrandCd: String?, zzimCount: Long) {
        if (repBrandCd == null) {
            return
        }

        // The write is skipped when the stored count already equals the new one, which avoids an
        // observer notification. A null map or a missing key always counts as different; e.g. with
        // no map and a count of 5, a new map holding 5 is created.
        if (_brandZzimCountHashMap.value?.get(repBrandCd) != zzimCount) {
            var hashMap = _brandZzimCountHashMap.value
            if (hashMap == null) {
                hashMap = HashMap<String, Long>()
            }

            hashMap[repBrandCd] = zzimCount

            _brandZzimCountHashMap.value = hashMap
        }
    }

    /**
     * 유저 관심 브랜드 업데이트
     */
    private fun updateBrandZzimList() {
        // When logged out, the set is cleared to null but the counts are left untouched.
        if (!LoginSharedPreference.isLogin(CJmallApplication.instance)) {
            _brandZzimHashSet.value = null
            return
        }

        val brandPersonalZzimObservable = ApiListService.api(UrlHostConstants.getDisplayHost())
            .getBrandZzimList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        brandPersonalZzimObservable.subscribe(
            { response ->
                try {
                    val apiRequestManager = ApiRequestManager()

                    // On a failed HTTP or API check, the previously published set stays in place.
                    if (!apiRequestManager.isRequestSuccess(response)) {
                        return@subscribe
                    }

                    val resultModel = response.body()

                    if (!apiRequestManager.isApiRequestSuccess(resultModel)) {
                        return@subscribe
                    }

                    var resultList : HashSet<String>? = null

                    try {
                        val zzimList = resultModel?.result
                        // A missing result publishes null, replacing the previous set.
                        if (zzimList != null) { resultList = HashSet(zzimList) }
                    } catch (e: Exception) {
                        resultList = null
                    }

                    _brandZzimHashSet.value = resultList

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
            {
                it.printStackTrace()
            })
    }

    override fun clearHomeTabList() {
        // Only the tab list is cleared; the set and counts stay as they were.
        homeTabIdList.clear()
    }

    override fun onDestroy(homeTabId: String) {
        removeHomeTab(homeTabId)
    }

    override fun onResume(homeTabId: String) {
        // Each resume of a registered tab refetches the list, without checking needToUpdate.
        if (homeTabIdList.contains(homeTabId)) {
            // resume시에도 업데이트해줌
            updateBrandZzimList()
        }
    }

    override fun removeHomeTab(homeTabId: String) {
        if (homeTabIdList.size > 0) {
            // Tab ids that are not registered are ignored, so a repeated removal does not
            // unregister the process again.
            if (homeTabIdList.contains(homeTabId)) {
                homeTabIdList.remove(homeTabId)

                if (homeTabIdList.size == 0) {
                    ModuleProcessManager.getInstance().removeProcess(ModuleProcessType.BRAND_ZZIM)
                }
            }
        }
    }

    override fun onPause(homeTabId: String) {

    }

    override fun stop(homeTabId: String) {

    }

    override fun start(homeTabId: String, param: HashMap<String, Any>) {
        // A tab's first start always fetches; later starts fetch only when needToUpdate was set.
        if (!homeTabIdList.contains(homeTabId)) {
            homeTabIdList.add(homeTabId)

            // 데이터 요청
            updateBrandZzimList()

        } else if (needToUpdate) {
            needToUpdate = false

            // 데이터 요청
            updateBrandZzimList()
        }
    }

    override fun update(updateCase: ModuleProcessUpdateCase, data: HashMap<String, Any>?) {
        when (updateCase) {
            ModuleProcessUpdateCase.UPDATE_BRAND_ZZIM -> {
                if (data == null) {
                    return
                }

                // A missing or non-String status or brand code turns the event into a no-op.
                val updateStatus = data[UpdateStatus.ZZIM_STATUS] as? String
                if (updateStatus == null) {
                    return
                }

                val updateRepBrandCode = data[UpdateStatus.ZZIM_REP_BRAND_CD] as? String
                if (updateRepBrandCode == null) {
                    return
                }

                // A status outside the three known events matches no branch, and nothing happens.
                when (updateStatus) {
                    UpdateStatus.EVENT_SAVE_ZZIM -> {
                        saveRepBrandCode(updateRepBrandCode)
                    }

                    UpdateStatus.EVENT_DELETE_ZZIM -> {
                        deleteRepBrandCode(updateRepBrandCode)
                    }

                    UpdateStatus.EVENT_SET_ZZIM_COUNT -> {
                        // A missing count, or a value that is not a Long such as an Int, becomes 0
                        // before it is stored.
                        val zzimCount: Long = data[UpdateStatus.ZZIM_COUNT] as? Long ?: 0
                        setZzimCount(updateRepBrandCode, zzimCount)
                    }
                }
            }

            ModuleProcessUpdateCase.PULL_TO_REFRESH -> {
                if (data != null) {
                    val pageIdKey = data["page_id_key"]

                    // Marks the refresh only for a registered tab; the refetch itself waits for
                    // that tab's next start.
                    if (pageIdKey != null && homeTabIdList.contains(pageIdKey)) {
                        needToUpdate = true
                    }
                }
            }

            else -> {}
        }
    }
}
