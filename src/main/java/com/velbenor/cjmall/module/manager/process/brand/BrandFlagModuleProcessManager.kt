/*
 * Keeps a shared set of representative brand codes collected from content tuples and, for a
 * logged-in user, fetches the brand flags for those codes, publishing them through brandFlagSet.
 * The request sends only the codes present in the companion set when it runs, so codes added later
 * are not sent until another request. The first start from a home tab always requests, and a later
 * start from that tab requests again only after a pull-to-refresh update marked it. When
 * removeHomeTab empties the tab list, the process unregisters itself from ModuleProcessManager.
 */
package com.velbenor.cjmall.module.manager.process.brand

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.brand.common.data.BrandBaseModel
import com.velbenor.cjmall.brand.common.data.BrandEntities
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.module.manager.process.ModuleProcess
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class BrandFlagModuleProcessManager : ModuleProcess {

    companion object {
        private val TAG = BrandFlagModuleProcessManager::class.java.simpleName
        /**
         * Lives in the companion, so every instance shares it; codes stay until
         * clearRepBrandCdHashSet or clearHomeTabList empties it.
         */
        private val repBrandCdHashSet = HashSet<String>()

        /**
         * 브랜드 대표코드 리스트 추가
         */
        fun <T: BrandBaseModel.ContentsApiTuple> addRepBrandCdHashSet(
            contentsApiTupleList: ArrayList<T>
        ) {
            // Null or empty input adds nothing.
            if (CommonUtil.isNullOrZeroSizeForList(contentsApiTupleList)) {
                return
            }

            try {
                val size = contentsApiTupleList.size

                for (i in 0 until size) {
                    // Tuples without representative brand info, or without a code, are skipped; a
                    // repeated code is kept once by the set.
                    val repBrandInfo = contentsApiTupleList[i].repBrandInfo

                    if (repBrandInfo != null) {
                        val repBrandCd = repBrandInfo.repBrandCd

                        if (repBrandCd != null) {
                            repBrandCdHashSet.add(repBrandCd)
                        }
                    }
                }
            } catch (e: Exception) {
                // An exception stops the loop partway, and codes already added stay in the set.
                e.printStackTrace()
            }
        }

        /**
         * 브랜드 대표코드 리스트 초기화
         */
        fun clearRepBrandCdHashSet() {
            repBrandCdHashSet.clear()
        }
    }

    /**
     * Null means there are no flags to show: logged out, no codes, or a failed request, so
     * observers must treat null as an empty state.
     */
    private val _brandFlagHashSet = MutableLiveData<HashSet<BrandEntities.BrandFlag>?>()
    val brandFlagSet: LiveData<HashSet<BrandEntities.BrandFlag>?> = _brandFlagHashSet

    /**
     * Set by a pull-to-refresh for a registered tab, and cleared by the next start from an already
     * registered tab.
     */
    private var needToUpdate = false
    /**
     * Tab ids currently using this process; removeHomeTab unregisters the process once this list
     * becomes empty.
     */
    private var homeTabIdList: ArrayList<String> = ArrayList()


    /**
     * 사용자 관심 TAG 리스트 요청
     */
    private fun updateBrandFlagList() {
        // Without login or without codes, no request is sent and null is published.
        if (!LoginSharedPreference.isLogin(CJmallApplication.instance) || repBrandCdHashSet.isEmpty()) {
            _brandFlagHashSet.postValue(null)
            return
        }

        // Joins the codes with commas and no trailing comma, e.g. codes A, B and C become "A,B,C";
        // the order follows HashSet iteration and is not fixed.
        val repBrandCodeListString = StringBuilder()
        repBrandCdHashSet.iterator().run {
            while (hasNext()) {
                repBrandCodeListString.append(next())
                if (hasNext()) {
                    repBrandCodeListString.append(",")
                }
            }
        }

        // The network call runs on the IO scheduler, and the result is delivered on the main
        // thread.
        val brandPersonalFlagListObservable =
            ApiListService.api(UrlHostConstants.getDisplayHost())
                .getBrandPersonalFlagList(repBrandCodeListString.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        brandPersonalFlagListObservable.subscribe(
            { response ->
                try {
                    val apiRequestManager = ApiRequestManager()

                    // Both the HTTP check and the API result check must pass; a failure in either
                    // publishes null so stale flags are dropped.
                    if (!apiRequestManager.isRequestSuccess(response)) {
                        _brandFlagHashSet.postValue(null)
                        return@subscribe
                    }

                    val resultModel = response.body()
                    if (!apiRequestManager.isApiRequestSuccess(resultModel)) {
                        _brandFlagHashSet.postValue(null)
                        return@subscribe
                    }

                    val resultList = try {
                        val flagList = resultModel?.result?.flagList
                        // Copies the returned flags into a new HashSet; a missing result or flag
                        // list publishes null.
                        if (flagList != null) { HashSet(flagList) } else { null }
                    } catch(e: Exception) { null }
                        
                    _brandFlagHashSet.postValue(resultList)

                } catch (e: Exception) {
                    _brandFlagHashSet.postValue(null)
                }
            },
            {
                // A stream error also publishes null.
                it.printStackTrace()
                _brandFlagHashSet.postValue(null)
            }
        )
    }

    override fun removeHomeTab(homeTabId: String) {
        // Tab ids that are not registered are ignored, so removing the same tab twice does not
        // unregister the process again.
        if (homeTabIdList.size > 0) {
            if (homeTabIdList.contains(homeTabId)) {
                homeTabIdList.remove(homeTabId)

                if (homeTabIdList.size == 0) {
                    ModuleProcessManager.getInstance().removeProcess(ModuleProcessType.BRAND_FLAG)
                }
            }
        }
    }

    override fun onPause(homeTabId: String) {
    }

    override fun onResume(homeTabId: String) {
    }

    override fun stop(homeTabId: String) {
    }

    override fun onDestroy(homeTabId: String) {
        removeHomeTab(homeTabId)
    }

    override fun start(homeTabId: String, param: HashMap<String, Any>) {
        // A tab's first start always requests; later starts request only when needToUpdate was
        // set.
        if (!homeTabIdList.contains(homeTabId)) {
            homeTabIdList.add(homeTabId)

            // 데이터 요청
            updateBrandFlagList()

        } else if (needToUpdate) {
            needToUpdate = false

            // 데이터 요청
            updateBrandFlagList()
        }
    }

    override fun update(updateCase: ModuleProcessUpdateCase, data: HashMap<String, Any>?) {
        if (updateCase == ModuleProcessUpdateCase.PULL_TO_REFRESH) {
            if (data != null) {
                // Only a page id equal to a registered tab marks the refresh, and the request
                // itself waits for the next start.
                val pageIdKey = data["page_id_key"]

                if (pageIdKey != null && homeTabIdList.contains(pageIdKey)) {
                    needToUpdate = true
                }
            }
        }
    }

    override fun clearHomeTabList() {
        homeTabIdList.clear()
        // Also empties the shared code set, so later requests publish null until codes are added
        // again.
        repBrandCdHashSet.clear()
    }
}
