/*
 * Shows a horizontal sorting tab for the MRNK08A module, with one tab per category rank in the
 * first content entry. When the user picks a different tab, it finds this module in the host
 * HomeDisplayFragment's module snapshot. If the next module is the matching item list, it replaces
 * that list with a new one for the chosen category and stores the chosen index. setData must run
 * first, because it stores the fragment, model and tab id that later clicks and swipe logging
 * read.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk08.view

import android.content.Context

import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.MRNK08AItemListUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.MRNK08ASortingTabUiModel
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.sortingtab.SortingTabModule
import com.velbenor.log.module.hometab.mrnk08.LogMRNK08A

class MRNK08ASortingTabModuleParts @JvmOverloads constructor(
    context: Context
) : SortingTabModule(context) {

    private var fragment: MainFragment? = null
    private var entity: MRNK08ASortingTabUiModel? = null
    private var homeTabId: String? = null
    private val logMRNK08A = LogMRNK08A()

    init {
        setSortingType(SortingTabRecyclerView.SortingType.TYPE01)
    }

    private fun setContent(selectedIndex: Int) {
        if (entity == null) {
            return
        }

        val fragment = this.fragment as? HomeDisplayFragment ?: return

        // 현재 편집된 모듈 목록 (getter 사용)
        val moduleListSnapshot = fragment.moduleListSnapshotData ?: return
        // indexOf matches by equality and gives -1 if this model is not in the snapshot; then
        // nothing is edited, but the index is still stored below.
        val editModuleIndexSnapshot = moduleListSnapshot.indexOf(entity as ModuleModel)

        if (editModuleIndexSnapshot >= 0) {
            // 편집된 모듈 정보 리스트
            val editModuleList = fragment.moduleList
            // The item list is expected right after the sorting tab, so a tab at snapshot index 4
            // edits position 5.
            val editModuleIndex = editModuleIndexSnapshot + 1
            val firstModuleType = editModuleList.getOrNull(editModuleIndex)

            if (firstModuleType is MRNK08AItemListUiModel) {
                // The dpModuleId check stops a click from replacing an item list that belongs to a
                // different module.
                if (firstModuleType.dpModuleId == entity?.dpModuleId) {
                    // 특정 index 부터 editModule 실행
                    updateContent(editModuleIndex, selectedIndex)
                }
            }
        }
        // The index is stored even when no edit happened, so the guard in the tab callback ignores
        // later clicks on the same tab.
        entity?.selectedSortingTabIndex = selectedIndex
    }

    private fun updateContent(modulePosition: Int, selectedIndex: Int) {
        // The new item list copies the base info and content from this tab's model, clears the
        // saved RecyclerView instance and takes the selected tab as its category index.
        val itemListUiModel = MRNK08AItemListUiModel().apply {
            this.moduleBaseInfo = entity?.moduleBaseInfo
            this.contentList = entity?.contentList
            this.recyclerViewSavedInstance = null
            this.categoryIndex = selectedIndex
        }

        // 현재 담당 fragment 가져오기
        (this.fragment as? HomeDisplayFragment)?.editModule(
            modulePosition,
            1,
            listOf(itemListUiModel),
            entity?.moduleBaseInfo?.modulId
        )
    }

    override fun onDetectedMoveX() {
        super.onDetectedMoveX()

        // The super call always runs, but the swipe is logged only when the model has base info.
        logMRNK08A.sendSwipeSortingTab(homeTabId, entity?.moduleBaseInfo ?: return)
    }

    fun setData(
        mrnk08AEntity: MRNK08ASortingTabUiModel?,
        fragment: MainFragment,
        homeTabId: String?
    ) {
        this.fragment = fragment
        this.entity = mrnk08AEntity
        this.homeTabId = homeTabId

        // frontDpSeq is 1-based, so the tab at index 0 gets sequence 1.
        val sortingTabInfoList = mrnk08AEntity?.contentList?.firstOrNull()?.categoryRankList?.mapIndexed { index, categoryRankUiModel ->
            SortingTabInfo(
                tabName = categoryRankUiModel?.ctgNm
                ,frontDpSeq = index + 1
            )
        }

        // If there is no content or no rank list, the tabs are never initialised and clicks cannot
        // reach setContent.
        if(sortingTabInfoList != null) {
            initData(sortingTabInfoList, mrnk08AEntity.selectedSortingTabIndex) {
                index: Int, sortingTabInfo: SortingTabInfo? ->
                if(entity?.selectedSortingTabIndex != index) {
                    setContent(index)

                    logMRNK08A.sendSortingTabClick(this.homeTabId, entity, sortingTabInfo)
                }
            }
        }
    }
}
