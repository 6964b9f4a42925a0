/*
 * Shows recent-category rank data as a row of sorting tabs, with the data taken from the
 * RECENT_CATEGORY_PRODUCT module process. setData stores the rank code, module info and fragment,
 * draws any rank data already held by the process, and observes that process's LiveData for the
 * rank code. Attaching to a window notifies the process manager with an API parameter map and
 * observes a loading flag. Detaching removes both observers and clears the guard flag so the next
 * attach can register again. Each rank update goes through onRankChanged to setRankCategory, which
 * rebuilds the tabs, and each tab click writes the selection back to the fragment's category map.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec02

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.entity.MREC02RecentItemListEntity
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.AsyncApiListener
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.mrec.RecentCategoryProductModuleProcessManager
import com.velbenor.cjmall.module.sortingtab.SortingTabModule
import com.velbenor.common.util.OShoppingLog
import com.velbenor.log.module.hometab.mrec02.LogMREC02A

/**
 * MREC02TabModuleParts
 *
 * - description: 최근 카테고리 rank 데이터를 정렬 탭으로 보여주는 모듈
 * - param : rankCode, moduleBaseInfo, rankData,
 * */
class MREC02TabModuleParts(
    context: Context
)  : SortingTabModule(context) {

    companion object {
        /**
         * Companion object for logging
         */
        private var TAG = MREC02TabModuleParts::class.java.simpleName
    }

    // UI
    private var fragment: HomeDisplayFragment? = null

    private var homeTabId: String? = null
    private var isAddObserve = false // moduleProcess rank observer를 중복으로 추가하지 않도록 하기 위함
    private var selectedPosition = 0 // 선택된 카테고리의 position
    /**
     * Holds the resultId of the chosen tab, so a new rank delivery can select the same category
     * again.
     */
    private var selectedCategoryId: String? = null

    // API
    private var rankCode: String? = null
    /**
     * The last rank data drawn, with moduleBaseInfo attached. The tab click handler and the
     * loading observer both read it.
     */
    private var data: MREC02RecentItemListEntity? = null
    /**
     * Parsed from dpModuleId in setData and null when parsing fails. While it is null, no
     * updateCategoryMap call is made.
     */
    private var moduleId: Int? = null
    private var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null
    private var newDate: String? = null // 마지막으로 받은 rank 데이터의 renewalDate
    /**
     * True only after the loading observer hid the layout. This lets the layout be shown again
     * when loading ends.
     */
    private var isHiddenByLoading = false

    /**
     * Observing rank data
     */
    private val rankObserver = Observer<MREC02RecentItemListEntity> { rankData ->
        onRankChanged(rankData)
    }

    /**
     * Observing loading view state
     */
    private val loadingViewObserver = Observer<Boolean> { showLoadingView ->
        onLoadingViewChanged(showLoadingView)
    }

    /**
     * Sets the field on the given instance and returns that same instance; a null entity passes
     * through unchanged.
     */
    private fun addModuleInfo(rankData: MREC02RecentItemListEntity?): MREC02RecentItemListEntity? {
        rankData?.moduleBaseInfo = moduleBaseInfoEntity
        return rankData
    }

    /**
     * Creating parameter for rank API
     */
    private fun createAPIParam(data: MREC02RecentItemListEntity?, rankCode: String?, fragment: HomeDisplayFragment?): HashMap<String, Any?> {
        val params = HashMap<String, Any?>()
        with (params) {
            put("rankCode", rankCode)
            // The cast yields null when the fragment does not implement AsyncApiListener, and the
            // key is still stored with a null value.
            put("async_api_listener", fragment as? AsyncApiListener)
        }
        return params
    }
    /**
     * Null when the registered process is not this class, in which case each caller skips its
     * work.
     */
    private fun getModuleProcess() = ModuleProcessManager.getInstance().getProcess(ModuleProcessType.RECENT_CATEGORY_PRODUCT) as? RecentCategoryProductModuleProcessManager

    init {
        setSortingType(SortingTabRecyclerView.SortingType.TYPE01)
        // Stays hidden until rank data with at least two groups arrives.
        this.binding.container.setVisibility(View.GONE)
    }

    /**
     * 데이터 값 변화에 따른 observer 호출 함수
     * @param rankData
     */
    private fun onRankChanged(rankData: MREC02RecentItemListEntity?) {
        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG hello rankObserver!!")

        // Ignores deliveries whose rankCode differs from the current one, for example data for a
        // code that setData has since replaced.
        if (rankData?.rankCode != this.rankCode) {
            return
        }

        val rankDataSize = rankData?.groupedResults?.size ?: 0
        // Needs at least two groups; null, empty or single-group data hides the module.
        if (rankData?.groupedResults != null && rankDataSize != 0 && rankDataSize >= 2) {
            OShoppingLog.d(TAG, "$TAG rankObserver nonNull")
            showLayout(true)

            OShoppingLog.d(TAG, "TAB rankObserver selectedCategoryId : $selectedCategoryId stop1")
            var position = 0
            // newDate is null only before the first accepted delivery, so a restore is tried only
            // on later deliveries. Example: groups [A, B, C] with selectedCategoryId B give
            // position 1.
            if (newDate != null) {
                rankData.groupedResults?.let { groupedResults ->
                    for ((index, value) in groupedResults.withIndex()) {
                        OShoppingLog.d(TAG, "TAB : index $index ==> ${value.resultId}")
                        if(selectedCategoryId.isNullOrEmpty() == false) {
                            if (value.resultId == selectedCategoryId)  {
                                position = index
                            }
                        }
                    }
                }
            }
            // Unmatched ids leave position at 0. setRankCategory then keeps this value when it
            // finds no matching tab.
            selectedPosition = position
            newDate = rankData.renewalDate

            OShoppingLog.d(TAG, "TAB rankObserver selectedCategoryId : $selectedCategoryId stop2")
            setRankCategory(rankData, selectedCategoryId)
        } else {
            OShoppingLog.d(TAG, "$TAG 가져온 데이터 없음")
            // Cleared so that a later loading-finished event cannot reopen a layout hidden for
            // lack of data.
            isHiddenByLoading = false
            showLayout(false)
        }
    }

    /**
     * Setting rank data
     * @param rankData
     * @param selectCteId
     */
    private fun setRankCategory(rankData: MREC02RecentItemListEntity, selectCteId: String?) {
        // Stored before the null check so the click handler and the loading observer see the
        // newest data.
        data = addModuleInfo(rankData)

        val rankDataResults = rankData.groupedResults
        if (rankDataResults == null) {
            this.binding.container.setVisibility(View.GONE)
            selectedPosition = 0
            selectedCategoryId = null
            return
        }

        val temp = arrayListOf<SortingTabInfo>()
        rankDataResults.forEach {
            temp.add(SortingTabInfo(it.resultId, it.resultNm))
        }

        // A given id becomes the selection at the last index whose tabId matches. If no tab
        // matches, selectedPosition keeps its previous value.
        if (selectCteId.isNullOrEmpty().not()) {
            selectedCategoryId = selectCteId
            temp.forEachIndexed { index, item ->
                if (item.tabId == selectCteId) {
                    selectedPosition = index
                }
            }
        } else {
            // With no id, the first tab is chosen; an empty list leaves the id null.
            selectedPosition = 0
            selectedCategoryId = temp.getOrNull(0)?.tabId
        }

        val fragment = this.fragment
        // Passes the tabs, the initial position and a click callback. The callback records the new
        // selection and updates the fragment's map only when the module info and a rank item at
        // that position both exist.
        this.initData(temp, selectedPosition) { pos, item ->
            this.selectedPosition = pos
            this.selectedCategoryId = item?.tabId

            val baseInfoEntity = moduleBaseInfoEntity
            val rankItem = data?.groupedResults?.getOrNull(pos)
            moduleId?.let { moduleId ->
                if (baseInfoEntity != null &&
                    rankItem != null &&
                    moduleId != null) {
                    fragment?.updateCategoryMap(moduleId, this.selectedPosition, this.selectedCategoryId)
                }
            }

            // GA코드(카테고리 및 상품 정보) 수집
            LogMREC02A().clickSortingTab(homeTabId, data, selectedPosition)
        }.apply {
            // Runs once after initData returns and records the initial selection in the fragment's
            // map.
            moduleId?.let { moduleId ->
                fragment?.updateCategoryMap(moduleId, selectedPosition, selectedCategoryId)
            }
        }
    }
    /**
     * Observing rank data
     */
    private fun setRankDataObserve() {
        // Prevents a second observeForever registration of the same observer on the rank LiveData.
        if (isAddObserve) {
            return
        }

        if(rankCode.isNullOrEmpty()) {
            return
        }

        rankCode?.let {
            // The flag is set only when the process and its LiveData exist, so a later call can
            // retry.
            getModuleProcess()?.getData(it)?.let { data ->
                isAddObserve = true
                data.observeForever(rankObserver)
            }
        }
    }
    /**
     * Showing or hiding layout
     * @param isShow
     */
    private fun showLayout(isShow: Boolean) {

        binding.container.setVisibility(if (isShow) View.VISIBLE else View.GONE)
    }

    /**
     * Adding lifecycle for API calling when module is attached to window
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without a home tab id, the process attach and the loading observer are skipped, and only
        // the rank observer is registered.
        if (homeTabId.isNullOrEmpty()) {
            setRankDataObserve()
            return
        }
        ModuleProcessManager.getInstance().onAttached(ModuleProcessType.RECENT_CATEGORY_PRODUCT, homeTabId!!, createAPIParam(data, rankCode, fragment))
        setRankDataObserve()
        // The loading flag is keyed by the same rank code as the rank data.
        getModuleProcess()?.getShowLoadingView(rankCode.orEmpty())?.observeForever(loadingViewObserver)
    }

    /**
     * Removing lifecycle for API calling when module is detached to window
     */
    override fun onDetachedFromWindow() {
        // Reset first so that the next attach or setData registers the rank observer again.
        isAddObserve = false
        if (!rankCode.isNullOrEmpty()) {
            val moduleProcess = getModuleProcess()
            moduleProcess?.getData(rankCode!!)?.apply {
                // Removal happens only while the LiveData reports active observers.
                if (this.hasActiveObservers()) {
                    this.removeObserver(rankObserver)
                }
            }
        }
        if (!homeTabId.isNullOrEmpty()) {
            ModuleProcessManager.getInstance().onDetached(ModuleProcessType.RECENT_CATEGORY_PRODUCT, homeTabId!!)

            val moduleProcess = getModuleProcess()
            moduleProcess?.getShowLoadingView(rankCode.orEmpty())?.apply {
                if (this.hasActiveObservers()) {
                    this.removeObserver(loadingViewObserver)
                }
            }
        }

        // The superclass is notified only after the observers are removed.
        super.onDetachedFromWindow()
    }

    /**
     * Detecting move x
     */
    override fun onDetectedMoveX() {
        super.onDetectedMoveX()
        // The swipe is logged only once module info has been set.
        moduleBaseInfoEntity?.let {
            LogMREC02A().swipeTab(homeTabId, it)
        }
    }

    /**
     * 데이터 변화에 따른 observer 호출 함수
     * @param showLoadingView
     */
    private fun onLoadingViewChanged(showLoadingView: Boolean?) {
        // Hidden while loading. Otherwise it is shown only if the stored data has at least one
        // group, a looser test than the two-group rule in onRankChanged.
        val isDisplay = if (showLoadingView == true) {
            false
        } else {
            if (data?.groupedResults != null && data?.groupedResults?.isNotEmpty() == true) {
                true
            } else {
                false
            }
        }

        // Acts only when the layout is visible or was hidden by loading. A layout hidden for lack of
        // data is shown only by onRankChanged.
        if (binding.container.visibility == View.VISIBLE || isHiddenByLoading) {
            // Example: when loading starts on a visible layout, the flag becomes true and the
            // layout hides; when loading ends, the flag allows it to be shown again.
            isHiddenByLoading = showLoadingView == true
            showLayout(isDisplay)
        }
    }

    /**
     * Setting data
     * @param item
     * @param fragment
     * @param hometabId
     */
    fun setData(item: MREC02RecentItemListEntity?, fragment: MainFragment, hometabId: String?) {
        // A fragment that is not a HomeDisplayFragment returns before anything is stored, so the
        // earlier fragment is kept.
        this.fragment = fragment as? HomeDisplayFragment ?: return
        this.homeTabId = hometabId

        // A null item or code leaves the rank state as it was, though fragment and homeTabId are
        // already updated.
        if(item == null || item.recomTpCd == null) {
            return
        }

        // When switching codes, detaches from the old code's LiveData so setRankDataObserve below
        // can register on the new one.
        if (isAddObserve && rankCode != item.recomTpCd) {
            rankCode?.let { getModuleProcess()?.getData(it)?.removeObserver(rankObserver) }
            isAddObserve = false
        }
        item.recomTpCd?.let {
            rankCode = it
        }
        moduleBaseInfoEntity = item.moduleBaseInfo
        // A non-numeric id throws from toInt and is turned into null here.
        moduleId = try {
            item.dpModuleId?.toInt()
        } catch (e : Exception) {
            e.printStackTrace()
            null
        }

        rankCode?.let { rankCode ->
            val itemList = getModuleProcess()?.getData(rankCode)?.value
            // With no cached value, the module stays hidden until the observer delivers data.
            if (itemList == null) {
                showLayout(false)
            } else {
                item.moduleBaseInfo?.modulId?.let {
                    // Draws the cached data at once, restoring the category that the fragment
                    // remembers for this module.
                    setRankCategory(itemList, this.fragment?.getSelectedCategoryId(it.toInt()))
                }
            }
        }

        // Runs after rankCode is updated so the observer attaches to the current code's LiveData.
        setRankDataObserve()
    }
}
