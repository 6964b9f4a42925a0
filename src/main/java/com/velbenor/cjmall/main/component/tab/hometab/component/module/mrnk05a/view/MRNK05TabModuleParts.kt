/*
 * A horizontal sorting-tab strip listing MRNK05 ranking categories. setData keeps the host
 * HomeDisplayFragment and the entity, hands the fragment to the module manager, then builds the
 * tabs. The initial selection is read from the fragment by module id and written back to it. Each
 * click on a different tab updates the fragment's category map, logs the click, stores the new
 * selectedPosition and asks the manager to request data. Horizontal swipes are logged as well.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk05a.view

import android.content.Context
import android.view.View

import com.velbenor.R
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk05.MRNK05CategoryListEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk05a.manager.MRNK05ModuleManager
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.sortingtab.SortingTabModule
import com.velbenor.log.module.hometab.mrnk05.LogMRNK05A

class MRNK05TabModuleParts(context: Context) : SortingTabModule(context) {

    /**
     * Performs the data requests for the currently stored entity and tab id.
     */
    private val moduleManager = MRNK05ModuleManager()

    private var fragment : HomeDisplayFragment? = null

    private var entity : MRNK05CategoryListEntity? = null

    private var homeTabId : String? = null

    init {
        setSortingType(SortingTabRecyclerView.SortingType.TYPE01)
        // Only the last decoration argument is set, a 12dp spacing taken from resources.
        sortingTabView.setCustomSortingDecoration(
                null,
                null,
                null,
                (context.resources.getDimension(R.dimen.size_12dp).toInt())
        )
    }

    /**
     * Does nothing until setData has stored an entity.
     */
    private fun callApi() {
        val moduleEntity = entity ?: return
        moduleManager.requestApi(moduleEntity, this.homeTabId)
    }

    override fun onDetectedMoveX() {
        super.onDetectedMoveX()

        // Swipes are logged only when the entity has moduleBaseInfo.
        val baseInfo = entity?.moduleBaseInfo ?: return
        LogMRNK05A().swipeTab(homeTabId, baseInfo)
    }

    private fun setRankCategory(rankData: MRNK05CategoryListEntity) {
        // Each category becomes one tab built from its id and name. A null list skips the whole
        // tab setup.
        val categoryDataList = rankData.categoryRankList?.map {
            SortingTabInfo(it.srttbId, it.srttbNm)
        }

        categoryDataList?.let { dataList ->
            // the click listener keeps the fragment set at this point
            val displayFragment = fragment
            val modulId = rankData.moduleBaseInfo?.modulId
            // The fragment remembers a position per module id, so a module rebuilt with id "3"
            // restores its earlier tab. The position falls back to 0 when the id or the lookup is
            // null.
            val selectedPos = modulId?.toInt()?.let { displayFragment?.getCategoryPosition(it) } ?: 0
            val selectedCategoryId: String? = rankData.moduleBaseInfo?.modulId?.toInt()?.let {
                displayFragment?.getSelectedCategoryId(it)
            }

            // The callback reads the entity field at click time, not rankData. Tapping the tab
            // that is already selected does nothing.
            initData(dataList, selectedPos) { position, _ ->
                if ((entity == null) || (entity?.selectedPosition != position)) {
                    val baseInfo = entity?.moduleBaseInfo
                    val categoryTabContent = entity?.categoryRankList?.getOrNull(position)
                    val modulId = baseInfo?.modulId
                    if (baseInfo != null && categoryTabContent != null && modulId != null) {
                        displayFragment?.updateCategoryMap(
                                modulId,
                                position,
                                categoryTabContent.srttbId
                        )
                    }

                    LogMRNK05A().clickSortingTab(homeTabId, baseInfo, entity?.categoryRankList?.getOrNull(position), position)
                    // selectedPosition is set before callApi, so the request and later clicks see
                    // the new tab.
                    entity?.selectedPosition = position
                    callApi()
                }
            }
            // Writes the initial position and category id back to the fragment under this module
            // id.
            rankData.moduleBaseInfo?.modulId?.toInt()?.let {
                displayFragment?.updateCategoryMap(
                        it,
                        selectedPos,
                        selectedCategoryId
                )
            }

            // One category or none hides the strip. For example, a list of 1 gives GONE and a list
            // of 2 gives VISIBLE.
            sortingTabView.visibility = if (dataList.size > 1) View.VISIBLE else View.GONE
        }
    }

    fun setData(mrnK05CategoryListEntity: MRNK05CategoryListEntity?, fragment: MainFragment, hometabId: String?) {
        // A fragment of any other type returns before anything is stored.
        val safeFragment = fragment as? HomeDisplayFragment ?: return
        this.fragment = safeFragment
        this.homeTabId = hometabId
        val safeData = mrnK05CategoryListEntity ?: return
        entity = safeData
        // The manager receives the fragment before the tabs and their click handlers are built.
        moduleManager.setFragment(fragment)
        setRankCategory(safeData)

    }
}
