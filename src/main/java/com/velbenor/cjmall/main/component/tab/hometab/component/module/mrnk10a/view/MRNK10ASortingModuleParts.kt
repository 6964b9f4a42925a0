/*
 * Shows a horizontal sorting tab bar for a ranking module and rebuilds that module's content when
 * another tab is chosen. setData turns the entity's sorting list into tabs and picks the starting
 * tab. It also stores the entity, home tab id and fragment that the private helpers read, so it
 * must run before any of them. The entity's selectedPosition records the current tab, and a
 * pending anchorCategoryId overrides it once.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10a.view

import android.content.Context

import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView
import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankSortingTabContent
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10.MRNK10AContentsEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10.MRNK10ASortingTabEntity
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.sortingtab.SortingTabModule
import com.velbenor.log.module.hometab.mrnk10.LogMRNK10A

class MRNK10ASortingModuleParts(context: Context): SortingTabModule(context) {

    private var entity: MRNK10ASortingTabEntity? = null
    private var hometabId: String? = null
    private var fragment: MainFragment? = null

    init {
        setSortingType(SortingTabRecyclerView.SortingType.TYPE01)
    }

    fun setData(entity: MRNK10ASortingTabEntity?, homeTabId: String?, fragment: MainFragment) {
        this.fragment = fragment
        this.entity = entity
        this.hometabId = homeTabId

        val sortingList = entity?.content?.srttbList ?: return

        sortingList.mapIndexed { index, it ->
            val topOrder = it.dpSeq?.toIntOrNull() ?: 1
            SortingTabInfo(tabId = null, tabName = it.srttbNm, frontDpSeq = index + 1, adminDpSeq = topOrder)
        }.toMutableList().run {
            // The callback ignores a tap on the tab that is already selected; any other tab
            // rebuilds content with userAction false, so no click log is sent from here.
            initData(this, getInitialSelectedPosition(entity)) { index, selected ->
                if(entity.selectedPosition != index) {
                    // 클릭 로그 생략
                    refreshItemWithIndex(index, false)
                }

            }
        }
    }

    /**
     * When an anchor is set, the last sorting item whose srttbId matches wins, and index 0 is used
     * when none match. The anchor is then cleared, so later setData calls fall back to
     * selectedPosition.
     */
    private fun getInitialSelectedPosition(entity: MRNK10ASortingTabEntity) : Int {
        if (entity.anchorCategoryId == null) {
            return entity.selectedPosition
        }

        val sortingList = entity.content?.srttbList

        var index = 0
        sortingList?.forEachIndexed { idx, item ->
            if (item.srttbId == entity.anchorCategoryId) {
                index = idx
            }
        }
        if (!sortingList.isNullOrEmpty()) {
            refreshItemWithIndex(idx = index, false)
        }
        entity.anchorCategoryId = null
        return index
    }


    private fun refreshItem(
        sortingTab: RankSortingTabContent?,
        index: Int
    ) {
        val entity = this.entity ?: return

        val nextFragment = fragment as? HomeDisplayFragment ?: return
        val moduleList = nextFragment.moduleListSnapshotData ?: return

        val position = moduleList.indexOf(entity)
        if (position < 0) return

        val itemList = ArrayList<MRNK10AContentsEntity>()
        val innerItem = MRNK10AContentsEntity().apply {
            this.moduleBaseInfo = entity.moduleBaseInfo
            this.content = entity.content
            this.front7depth = "${index + 1}"
            this.admin7depth = sortingTab?.dpSeq
            this.sortingTabId = sortingTab?.srttbId
            this.sortingTabName = sortingTab?.srttbNm
            this.mgrpCtgIdList = sortingTab?.mgrpCtgIdList?.toMutableList()
        }
        itemList.add(innerItem)
        // Example: if this module sits at position 4 in the snapshot and the third tab is chosen,
        // editModule is called with 5 and 1 and an item whose front7depth is "3".
        nextFragment.editModule(position + 1, 1, itemList, entity.moduleBaseInfo?.modulId)
    }

    private fun refreshItemWithIndex(idx: Int, userAction: Boolean = true) {
        // idx must be within srttbList, because get throws for an out-of-range index.
        val item = entity?.content?.srttbList?.get(idx)
        val modulData = entity?.moduleBaseInfo
        if (modulData != null && item != null) {
            refreshItem(item,  idx)
        }

        // This is set even when no refresh ran, so the stored selection always follows the tab
        // bar.
        entity?.selectedPosition = idx
        if (userAction) {
            LogMRNK10A().clickSortingTab(
                hometabId, entity, item, idx
            )
        }
    }

    override fun onDetectedMoveX() {
        super.onDetectedMoveX()
    }
}
