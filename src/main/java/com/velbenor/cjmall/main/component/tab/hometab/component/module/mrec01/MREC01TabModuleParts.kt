/*
 * Shows a row of category sorting tabs for one home-tab module, fed by the recent-related-product
 * process manager. setData stores the fragment, home tab id, module id and rank code and draws any
 * value already cached for that rank code; attaching to the window registers the module with the
 * process manager and starts forever-observers on the rank-keyed data and loading-state LiveData.
 * The rank observer rebuilds the tabs through setRankCategory, which also keeps the selected
 * category in step with the fragment's category map. Detaching removes both observers, so setData
 * should run before attach for the rank code and API parameters to be present.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec01

import android.content.Context
import android.view.View

import androidx.lifecycle.Observer

import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.entity.MREC01RecentItemListEntity
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.AsyncApiListener
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.mrec.RecentRelatedProductModuleProcessManager
import com.velbenor.cjmall.module.sortingtab.SortingTabModule
import com.velbenor.common.util.OShoppingLog
import com.velbenor.log.module.hometab.mrec01.LogMREC01A

/**
 * MREC01-TAB
 */
class MREC01TabModuleParts(context: Context) : SortingTabModule(context) {

    /**
     * Key for the process manager's LiveData; emissions whose rankCode differs are ignored by
     * rankObserver.
     */
    private var rankCode: String? = null

    private var homeTabId: String? = null
    private var data: MREC01RecentItemListEntity? = null
    private var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null
    private var fragment : HomeDisplayFragment? = null

    /**
     * Guards against registering rankObserver twice; reset on detach so a later attach registers
     * it again.
     */
    private var isAddObserve: Boolean = false
    private var moduleId: Int? = null
    /**
     * True while the container is hidden only because loading is in progress, letting
     * loadingViewObserver show it again afterwards.
     */
    private var isHiddenByLoading: Boolean = false

    init {
        setSortingType(SortingTabRecyclerView.SortingType.TYPE02)
        // Hidden until a rank emission with at least two categories arrives.
        binding.container.visibility = View.GONE
    }

    private fun addModuleInfo(data: MREC01RecentItemListEntity) : MREC01RecentItemListEntity {
        data.moduleBaseInfo = moduleBaseInfoEntity
        return data
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without a home tab id only the rank observer is registered; the loading observer is not.
        if (homeTabId.isNullOrEmpty()) {
            setRankDataObserve()
            return
        }

        // A missing fragment yields an empty parameter map instead of null.
        ModuleProcessManager.getInstance().onAttached(ModuleProcessType.RECENT_RELATED_PRODUCT, homeTabId!!, createAPIParam(fragment) ?: hashMapOf())
        setRankDataObserve()
        getModuleProcess()?.getShowLoadingView(rankCode.orEmpty())?.observeForever(loadingViewObserver)
    }

    override fun onDetachedFromWindow() {
        isAddObserve = false
        if (!rankCode.isNullOrEmpty()) {
            val liveData = getModuleProcess()?.getData(rankCode!!)
            // A forever-observer counts as active, so this is true whenever rankObserver is still
            // registered.
            if (liveData?.hasActiveObservers() == true) {
                liveData.removeObserver(rankObserver)
            }
        }
        if (!homeTabId.isNullOrEmpty()) {
            ModuleProcessManager.getInstance().onDetached(ModuleProcessType.RECENT_RELATED_PRODUCT, homeTabId!!)
            getModuleProcess()?.getShowLoadingView(rankCode.orEmpty()).run {
                if (this != null && this.hasActiveObservers()) {
                    this.removeObserver(loadingViewObserver)
                }
            }
        }
        super.onDetachedFromWindow()
    }

    override fun onDetectedMoveX() {
        super.onDetectedMoveX()
        moduleBaseInfoEntity?.let {
            LogMREC01A()
                .swipeTab(homeTabId, it)
        }

    }

    fun setData(_data: MREC01RecentItemListEntity?, fragment: MainFragment, hometabId:String?) {
        // Any other fragment type leaves every field unchanged.
        if (fragment is HomeDisplayFragment == false) return
        this.fragment = fragment as HomeDisplayFragment
        this.homeTabId = hometabId
        // A non-numeric dpModuleId is caught and leaves moduleId null, which suppresses the
        // fragment category-map updates.
        this.moduleId = try {
            _data?.dpModuleId?.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        this.moduleBaseInfoEntity = _data!!.moduleBaseInfo
        // When the rank code changes, the old LiveData's observer is removed so setRankDataObserve
        // below can attach to the new key.
        if (isAddObserve && rankCode != _data?.recomTpCd) {
            rankCode?.let { getModuleProcess()?.getData(it)?.removeObserver(rankObserver) }
            isAddObserve = false
        }
        this.rankCode = _data?.recomTpCd
        rankCode?.let {
            // Draws a value already cached for this rank code at once, restoring the fragment's
            // saved category for this module; with nothing cached the layout stays hidden until
            // the observer fires.
            getModuleProcess()?.getData(rankCode!!)?.value?.run {
                setRankCategory(this, _data?.moduleBaseInfo?.modulId?.let { fragment.getSelectedCategoryId(it.toInt()) })
            } ?: showLayout(false)
        }

        setRankDataObserve()
    }

    /**
     * Renewal date of the last processed emission; null until the first one, which skips the index
     * lookup in rankObserver.
     */
    private var newDate: String? = null
    private var selectedCategoryId : String? = null
    private var selectedPosition = 0
    /**
     * Builds tabs from groupedResults, using resultId as tab id and resultImage for both images.
     * With ids [A, B, C] and selectCteId "B", selectedPosition becomes 1; if no id matches, the
     * previous selectedPosition is kept.
     */
    private fun setRankCategory(rankData: MREC01RecentItemListEntity?, selectCteId: String?) {
        this.data = rankData?.also { addModuleInfo(it) }
        rankData?.groupedResults?.let {
            val result = it.map {
                SortingTabInfo(it.resultId, "", it.resultImage, it.resultImage)
            }

            if(selectCteId.isNullOrEmpty() == false) {
                this.selectedCategoryId = selectCteId
                result.forEachIndexed { index, sortingTabInfo ->
                    if(sortingTabInfo.tabId == selectCteId) {
                        selectedPosition = index
                    }
                }
            } else {
                this.selectedPosition = 0
                this.selectedCategoryId = result.getOrNull(0)?.tabId
            }

            val fragment = this.fragment as? HomeDisplayFragment

            // On a tab click, the new selection is pushed to the fragment only when module info,
            // the clicked item and moduleId all exist; the click log uses a 1-based position.
            initData(result, selectedPosition, { position, sortingTabInfo ->
                this.selectedPosition = position
                this.selectedCategoryId = sortingTabInfo?.tabId
                val moduleBaseInfoEntity = moduleBaseInfoEntity
                val autoRolling = data?.groupedResults?.getOrNull(position)
                val moduleId = moduleId
                if(moduleBaseInfoEntity != null && autoRolling != null && moduleId != null) {
                    val fragment = fragment as? HomeDisplayFragment
                    if(fragment != null) {
                        fragment?.updateCategoryMap(moduleId = moduleId, position = this.selectedPosition, tabId = this.selectedCategoryId)
                    }
                }

                LogMREC01A().clickSortingTab(homeTabId, data, selectedPosition + 1, autoRolling?.resultId, autoRolling?.resultNm)
            })

            OShoppingLog.d(TAG, MREC01ModuleParts.TAG+ " rankObserver MREC01 TAB rankObserver selectedPosition : "+ selectedPosition)
            // Pushes the initial selection to the fragment's category map so it survives
            // rebinding.
            this.moduleId?.let { itId->
                fragment?.let {
                    it?.updateCategoryMap(moduleId = itId, position = selectedPosition, tabId = selectedCategoryId)
                }
            }
        } ?: run {
            // No category list: hide the tabs and clear the selection.
            binding.container.visibility = View.GONE
            this.selectedPosition = 0
            this.selectedCategoryId = null
        }
    }

    private val loadingViewObserver = Observer<Boolean> {
        // Visible only when loading is not in progress and categories exist. Example: while
        // visible, a true emission hides it and sets isHiddenByLoading; a later false shows it
        // again if categories remain.
        val isVisibility = it != true && data?.groupedResults?.isNotEmpty() == true
        // Only a container that is visible, or was hidden by loading, is toggled, so a module
        // hidden for lacking categories is not revealed when loading ends.
        if (binding.container.visibility == View.VISIBLE || isHiddenByLoading) {
            isHiddenByLoading = it == true
            showLayout(isVisibility)
        }
    }

    private fun setRankDataObserve() {
        if (isAddObserve)
            return

        if (rankCode.isNullOrEmpty())
            return

        // No process manager or no LiveData for this key leaves isAddObserve false, so a later
        // call can retry.
        getModuleProcess()?.getData(rankCode!!)?.run {
            isAddObserve = true
            observeForever(rankObserver)
        }

    }

    // The tabs are shown only when at least two categories were received
    private val rankObserver = Observer<MREC01RecentItemListEntity?> {
        OShoppingLog.d(ModuleProcessManager.TAG, TAG + " @@@@  hello rankObserver!!")
        if(it?.rankCode != rankCode) return@Observer
        val rankData = it?.groupedResults
        val rankDataCount = it?.groupedResults?.size?:0
        // Fewer than two categories also clears isHiddenByLoading, keeping loadingViewObserver
        // from reshowing the hidden container.
        if (rankData == null || rankDataCount == 0 || rankDataCount < 2) {
            OShoppingLog.d(TAG, MREC01ModuleParts.TAG + "   가져온 데이터 없음")
            isHiddenByLoading = false
            showLayout(false)
            return@Observer
        }


        OShoppingLog.d(TAG, MREC01ModuleParts.TAG + " rankObserverrankObserver MREC01 TAB rankObserver nonNull")

        showLayout(true)
        var selectedIndex = 0
        // After the first emission, finds the index of the previously selected category in the new
        // list, defaulting to 0 when it is absent.
        newDate?.let { compareData ->
            it?.groupedResults?.forEachIndexed { index, mrec01CategoryEntity ->
                if(selectedCategoryId.isNullOrEmpty() == false) {
                    if(mrec01CategoryEntity.resultId == selectedCategoryId) {
                        selectedIndex = index
                    }
                }
            }
        }

        this.selectedPosition = selectedIndex
        newDate = it?.renewalDate
        // The selected category id is passed on, so setRankCategory re-derives the position from
        // the id rather than from the index alone.
        setRankCategory(it, this.selectedCategoryId)
    }

    private fun showLayout(isShow: Boolean) {
        binding.container.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Any other process type, or none, gives null, making every observer and data call here a
     * no-op.
     */
    private fun getModuleProcess(): RecentRelatedProductModuleProcessManager? {
        val getMRecProcess = ModuleProcessManager.getInstance().getProcess(ModuleProcessType.RECENT_RELATED_PRODUCT)
        return if (getMRecProcess is RecentRelatedProductModuleProcessManager) {
            getMRecProcess
        } else null
    }
    /**
     * Parameters for the attach call: the current rank code and the fragment as an
     * AsyncApiListener, null if it does not implement it.
     */
    private fun createAPIParam(fragment: MainFragment?): HashMap<String, Any?>? {
        if (fragment == null) {
            return null
        }
        return hashMapOf<String, Any?>()?.apply {
            this["rankCode"] = rankCode
            this["async_api_listener"] = fragment as? AsyncApiListener
        }
    }
    companion object {
        private val TAG = MREC01TabModuleParts::class.java.simpleName
    }
}
