/*
 * Shows a module's second-level tabs. When a different tab is picked, it replaces the modules that
 * follow it in the host fragment with a banner, plus a related-product list if the tab has at
 * least two items. The tab callback compares the tapped index with the entity's stored selection,
 * calls refreshBanner, and only then records the new index. Swipes and taps are logged through
 * LogMSRT01A.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt01.view

import android.content.Context
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt01.MSRT01ABannerEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt01.MSRT01ARelatedProductsEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt01.MSRT01ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt01.MSRT01ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt01.MSRT01SortingTabEntity
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.sortingtab.SortingTabModule
import com.velbenor.log.module.hometab.msrt01.LogMSRT01A

/**
 * MSRT01 타입 - 2차 탭 모듈
 */
class MSRT01SortingTabModuleParts : SortingTabModule {

    /**
     * Found with indexOf in the fragment's snapshot; its selectedSortingTabIndex is updated in
     * place after each change.
     */
    private var msrT01SortingTabEntity: MSRT01SortingTabEntity? = null
    private var fragment: MainFragment? = null
    private var hometabId: String? = null

    constructor(context: Context) : super(context) {
        setSortingType(SortingTabRecyclerView.SortingType.TYPE01)
    }

    /**
     * 하위 배너 갱신
     */
    private fun refreshBanner(moduleBaseInfoEntity: ModuleBaseInfoEntity, curationMoreEntity: MSRT01ContentEntity) {

        val homeDisplayFragment = fragment as? HomeDisplayFragment ?: return
        // If the fragment is not a HomeDisplayFragment or has no snapshot, a tap changes nothing
        // in the module list.
        val snapshoot = homeDisplayFragment.moduleListSnapshotData ?: return
        var firstPos = snapshoot.indexOf(msrT01SortingTabEntity as ModuleModel)
        if (firstPos < 0) return
        var itemCount = 0

        if(firstPos >= 0) {
            // Counts the consecutive modules after the tab that share its MSRT01 module id. For
            // example, if the tab is at 5, positions 6 and 7 match and 8 does not, itemCount is 2.
            for(i in firstPos + 1 until homeDisplayFragment.moduleList.size) {
                val newModel = homeDisplayFragment.moduleList[i]
                if(newModel is MSRT01ModuleModel
                    && newModel.MSRT01ModuleId == msrT01SortingTabEntity?.MSRT01ModuleId) {
                    itemCount ++
                } else {
                    break
                }
            }
        }

        val moduleModelList = arrayListOf<ModuleModel>()

        moduleModelList.add(MSRT01ABannerEntity(moduleBaseInfoEntity, curationMoreEntity))

        // The related-product list is added only for two or more items; with zero or one item, the
        // banner alone replaces the run.
        if ((curationMoreEntity.itemInfoList?.size ?: 0) >= 2) {
            moduleModelList.add(MSRT01ARelatedProductsEntity(moduleBaseInfoEntity, curationMoreEntity))
        }

        // Passes the position after the tab and the counted run length (6 and 2 in the example
        // above) together with the new models.
        homeDisplayFragment.editModule(firstPos + 1, itemCount, moduleModelList,
            msrT01SortingTabEntity?.moduleBaseInfo?.modulId)
    }

    override fun onDetectedMoveX() {
        // Keeps the base class's move handling, then logs the swipe only when module base info
        // exists.
        super.onDetectedMoveX()

        msrT01SortingTabEntity?.moduleBaseInfo?.let {
            LogMSRT01A().swipeTab(hometabId, it)
        }
    }

    /**
     * 2차 탭 데이터 및 탭 선택 동작 설정
     */
    fun setData(entity: MSRT01SortingTabEntity?, fragment:MainFragment, hometabId:String?) {
        this.fragment = fragment
        msrT01SortingTabEntity = entity
        this.hometabId = hometabId
        // With no entity the fields are still replaced but no tabs are built; a null content list
        // also stops at this point.
        if (entity == null) return

        // 2차 탭 데이터 설정
        val sortingTabInfoList =
            entity.contentList?.mapIndexed { index, contentEntity ->
                SortingTabInfo(
                    tabName = contentEntity.srttbNm,
                    tabUnselectedIconUrl = contentEntity.tabImgUrl,
                    tabSelectedIconUrl = contentEntity.tabImgUrl,
                    frontDpSeq = index + 1,
                    adminDpSeq = contentEntity.dpSeq?.toIntOrNull() ?: 1
                )
            } ?: return

        // Tabs get a 1-based front position and an admin order parsed from dpSeq, which falls back
        // to 1 if the value is missing or not a number.
        initData(sortingTabInfoList, entity.selectedSortingTabIndex) { index, sortingTabInfo ->

            val hasParentClicked =
                msrT01SortingTabEntity?.selectedSortingTabIndex != index

            // Tapping the tab that is already selected skips the refresh but is still logged.
            if (hasParentClicked) {
                msrT01SortingTabEntity?.let {
                    val contentEntity = msrT01SortingTabEntity?.contentList?.get(index)
                    val moduleBaseInfoEntity = msrT01SortingTabEntity?.moduleBaseInfo
                    if (moduleBaseInfoEntity != null && contentEntity != null) {
                        refreshBanner(moduleBaseInfoEntity, contentEntity)
                    }
                }

                // Set after refreshBanner so that the next tap is compared against the newly shown
                // tab.
                msrT01SortingTabEntity?.selectedSortingTabIndex = index
            }

            LogMSRT01A().clickSortingTab(hometabId, msrT01SortingTabEntity, sortingTabInfo)
        }
    }
}
