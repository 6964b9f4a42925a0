/*
 * Shows the sorting tabs of an MSRT02A module and, when a tab is picked, swaps the product content
 * shown under it in the home fragment's module list. setData stores the entity, fragment and home
 * tab id, builds tab items from the first content entry and hands them to initData with the click
 * listener. A click first runs refreshProductList, which compares against the entity's
 * selectedTabPosition, replaces the displayed modules via editModule and only then saves the new
 * position; the click is logged afterwards.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt02a.view

import android.content.Context

import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt.MSRT02AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt.MSRT02AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt.MSRT02ATabContentEntity
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.sortingtab.SortingTabModule
import com.velbenor.log.module.hometab.msrt02.LogMSRT02A

/**
 * 정렬 탭 모듈
 */
class MSRT02ASortingTabModuleParts
    constructor(
        context: Context,
    ) : SortingTabModule(context) {

        // Holds selectedTabPosition, which is read and overwritten on each tab click, so setData
        // must run before any click.
        var entity: MSRT02AEntity? = null
        var content: MSRT02AContentEntity? = null
        var sortingList: List<MSRT02ATabContentEntity> = emptyList()
        var hometabId: String? = null
        var mainFragment: MainFragment? = null
        // Logging runs even when refreshProductList returns early because the same tab was clicked
        // again.
        val itemClickListener: (Int, SortingTabInfo) -> Unit = { index, info ->
            refreshProductList(index)
            LogMSRT02A().clickSortingTab(hometabId, entity, info)
        }

        init {
            // Set in init so the sorting type is fixed before initData builds the tabs.
            setSortingType(SortingTabRecyclerView.SortingType.TYPE01)
        }
        fun setData(msrt02AEntity: MSRT02AEntity, fragment: MainFragment, hometabId: String?) {
            this.entity = msrt02AEntity
            mainFragment = fragment
            this.hometabId = hometabId
            // Only the first content entry is used; a null or empty list skips initData, so no
            // tabs are built.
            msrt02AEntity.contentList
                .takeIf { !it.isNullOrEmpty() }?.get(0)?.run {
                    content = this
                    // A null srttbList returns from setData itself, after content has been set but
                    // before initData, keeping the previous sortingList.
                    this@MSRT02ASortingTabModuleParts.sortingList = this.srttbList ?: return
                    val items = mutableListOf<SortingTabInfo>()

                    // Each tab gets frontDpSeq as its id, a 1-based order (the third item gets 3)
                    // and dpSeq, with 0 when dpSeq is null.
                    this@MSRT02ASortingTabModuleParts.sortingList.mapIndexed { index, item ->
                        items += SortingTabInfo(item.frontDpSeq.toString(), item.srttbNm, null, null, index + 1, item.dpSeq ?: 0)
                    }
                    this@MSRT02ASortingTabModuleParts.initData(items, msrt02AEntity.selectedTabPosition, itemClickListener)
                }
        }


        private fun refreshProductList(currentSelectedPosition: Int) {
            entity?.run {
                if (selectedTabPosition == currentSelectedPosition) {
                    return
                }

                // Must run before the position is saved, because refreshSortingTab uses the old
                // position to find the modules to remove.
                refreshSortingTab(selectedTabPosition, currentSelectedPosition)

                entity?.selectedTabPosition = currentSelectedPosition
            }
        }

        /**
         * 정렬탭 갱신
         * @param currentSelectedPosition 현재 선택된 정렬탭 index
         * @param targetPosition 선택할 정렬탭 index
         */
        private fun refreshSortingTab(currentSelectedPosition: Int, targetPosition: Int) {
            val mainFragment = mainFragment as? HomeDisplayFragment ?: return
            // indexOf gives -1 when the old tab's content is not in the list; currentCount then
            // stays 0.
            val sortingModuleIndex = mainFragment.moduleList.indexOf(sortingList[currentSelectedPosition])
            var currentCount = 0
            if (sortingModuleIndex >= 0) {
                currentCount = if (mainFragment.moduleList[sortingModuleIndex] is MSRT02ATabContentEntity) {
                    1
                } else {
                    0
                }
                // Example: old content found and commonButtonEnable true gives a count of 2
                // modules to replace.
                currentCount += if (sortingList[currentSelectedPosition].commonButtonEnable) 1 else 0
            }

            // The new content entity gets the module's base info attached and is followed by its
            // common button entity when that is non-null.
            val datas = arrayListOf<ModuleModel>().apply {
                add(sortingList[targetPosition].apply {
                    baseInfoEntity = entity?.moduleBaseInfo
                })
                if (sortingList[targetPosition].commonButtonEntity != null) {
                    add(sortingList[targetPosition].commonButtonEntity!!)
                }
            }
            val id = (entity?.moduleBaseInfo)?.modulId
            mainFragment.editModule(sortingModuleIndex, currentCount, datas, id)
        }

        override fun onDetectedMoveX() {
            super.onDetectedMoveX()
            // The swipe is logged only when moduleBaseInfo is present.
            entity?.moduleBaseInfo?.let { LogMSRT02A().swipeTab(hometabId, it) }
        }
    }
