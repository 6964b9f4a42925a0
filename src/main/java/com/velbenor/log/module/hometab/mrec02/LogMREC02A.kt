/*
 * Sends analytics for the category ranking module: GA tags for tab and product swipes, and for
 * sorting-tab and product clicks a GA tag followed by an Amplitude event. The tab name and id are
 * looked up in the entity's groupedResults by selectedPosition, so one index picks both the GA
 * label and the Amplitude filter. Nothing is sent when the entity or its module info is null.
 */
package com.velbenor.log.module.hometab.mrec02

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeFilterClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.FilterInfo
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.entity.MREC02RecentItemListEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

/**
 * 카테고리 랭킹상품
 */
class LogMREC02A {

    /**
     * homeTabId is passed through as is; only clickProduct turns a null into an empty string.
     */
    fun swipeTab(homeTabId: String?, baseInfoEntity: ModuleBaseInfoEntity) {
        GAModuleModel().generateGAModuleModel(
            baseInfoEntity,
            homeTabId,
            "소팅탭스와이프",
            actionType = "스와이프")
            .sendModuleEventTag()
    }

    fun swipeProduct(homeTabId: String?, baseInfoEntity: ModuleBaseInfoEntity) {
        GAModuleModel().generateGAModuleModel(
            baseInfoEntity,
            homeTabId,
            "상품스와이프",
            actionType = "스와이프")
            .sendModuleEventTag()
    }

    //소팅탭 클릭
    fun clickSortingTab(homeTabId: String?, entity: MREC02RecentItemListEntity?, selectedPosition: Int) {
        val moduleBaseInfoEntity = entity?.moduleBaseInfo ?: return
        // Every lookup goes through ?. and getOrNull, so a null list or an index past its end
        // gives null instead of throwing. With selectedPosition 2 the GA label is "소팅탭|" plus the
        // third result's resultNm and frontSeq7 is "3"; with no such result String.format writes
        // "소팅탭|null".
        val groupedResults = entity.groupedResults

        // GA 로그
        GAModuleModel().generateGAModuleModel(
            homeTabId = homeTabId,
            moduleBaseInfoEntity = moduleBaseInfoEntity,
            depthName7 = String.format("소팅탭|%s", groupedResults?.getOrNull(selectedPosition)?.resultNm),
            frontSeq7 = (selectedPosition + 1).toString(),
            actionType = "클릭"
        ).sendModuleEventTag()

        // Amplitude 로그
        val moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel()
        // The filter's code and name are resultId and resultNm of the same result that labels the
        // GA tag, both null when that result is missing.
        val tabFilterInfo = FilterInfo(
            filterType = AmplitudeConstants.ClickEvent.FilterType.SORTING,
            filterGroup = null,
            filterCode = groupedResults?.getOrNull(selectedPosition)?.resultId,
            filterName = groupedResults?.getOrNull(selectedPosition)?.resultNm
        )

        // Sent after the GA tag, with the page url and name taken from the module info.
        AmplitudeFilterClickEventModel(
            filterList = listOf(tabFilterInfo),
            moduleBaseInfoUiModel = moduleBaseInfoUiModel,
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            pageName = moduleBaseInfoEntity.amplitudePageName
        ).sendEvent()
    }

    //상품 클릭
    fun clickProduct(homeTabId: String?, entity: MREC02RecentItemListEntity?, itemInfoEntity: ItemInfoEntity?, selectedPosition: Int, productIndex: Int) {
        val moduleBaseInfoEntity = entity?.moduleBaseInfo ?: return
        // The null and out-of-range handling matches clickSortingTab. frontSeq7 here is one-based
        // (tab 0 is sent as "1"), as in clickSortingTab.
        val groupedResults = entity.groupedResults

        // GA 로그
        GAModuleModel().generateGAModuleModel(
            homeTabId = homeTabId ?: "",
            moduleBaseInfoEntity = moduleBaseInfoEntity,
            depthName7 = String.format("소팅탭|%s", groupedResults?.getOrNull(selectedPosition)?.resultNm),
            frontSeq7 = (selectedPosition + 1).toString(),
            depthName9 = "상품",
            actionType = "페이지이동",
            itemInfoEntity = itemInfoEntity,
            dimensionMap = mapOf(
                GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106 to GAModuleModel().convertSeqFormat((productIndex + 1).toString()),
                GAKey.API_FROM_LOCATION_99 to entity.dataSource,
                GAKey.API_RECO_MODEL_ID_139 to entity.recomModelId
            )
        )
            .apply {
                // Ad dimensions join the dimensionMap ones only when the item has adInfo, and are
                // set before the same model sends the event tag and then the ecommerce data for
                // homeTabId and the item.
                itemInfoEntity?.adInfo?.let { adInfo ->
                    addDimensions(GAKey.AD_CONTENTS_YN, "Y")
                    addDimensions(GAKey.AD_DECISION_VALUE, adInfo.decisionValue)
                    addDimensions(GAKey.AD_CLICK_TRACKER_URL, adInfo.clickTrackers)
                }
            }
            .sendModuleEventTag()
            .sendModuleEcommerce(homeTabId, itemInfoEntity)

        // Amplitude 로그
        val moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel()
        // The Amplitude click position is the product position plus one. For
        // example, with selectedPosition 2 and productIndex 0, Amplitude gets "1", and GA's
        // frontseq key is built from "1" too.
        val clickPositions = "${(productIndex + 1)}"
        // A null item gives a null UI model, which is still passed on to Amplitude.
        val itemUiModel = itemInfoEntity?.toUiModel()
        // The Amplitude position counts within the tab; the tab itself travels as this sorting
        // filter, looked up the same way as in clickSortingTab.
        val tabFilterInfo = FilterInfo(
            filterType = AmplitudeConstants.ClickEvent.FilterType.SORTING,
            filterGroup = null,
            filterCode = groupedResults?.getOrNull(selectedPosition)?.resultId,
            filterName = groupedResults?.getOrNull(selectedPosition)?.resultNm
        )

        AmplitudeProductClickEventModel(
            moduleBaseInfoUiModel = moduleBaseInfoUiModel,
            contentFrontSequences = listOf(clickPositions),
            filterList = listOf(tabFilterInfo),
            itemInfoUiModel = itemUiModel,
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            pageName = moduleBaseInfoEntity.amplitudePageName
        ).sendEvent()
    }

}
