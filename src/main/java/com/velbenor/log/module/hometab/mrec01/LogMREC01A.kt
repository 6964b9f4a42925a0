/*
 * Sends analytics for the MREC01 module: GA tags for tab and product swipes, and for sorting-tab
 * and product clicks both a GA tag and an Amplitude event. The class holds no state; every value
 * comes in as a parameter. The click methods take the module info from the list entity and send
 * nothing at all when it is missing, and the GA call always runs before the Amplitude one.
 */
package com.velbenor.log.module.hometab.mrec01

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeFilterClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.FilterInfo
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.entity.MREC01RecentItemListEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

class LogMREC01A {

    /**
     * Unlike clickProduct, homeTabId is passed through unchanged, null included.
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
    fun clickSortingTab(homeTabId: String?, entity: MREC01RecentItemListEntity?, selectedPosition: Int, categoryId: String?, categoryName: String?) {
        val moduleBaseInfoEntity = entity?.moduleBaseInfo ?: return

        // GA 로그
        GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId,
            "소팅탭",
            selectedPosition.toString(),
            actionType = "클릭")
            .sendModuleEventTag()

        // Amplitude 로그
        val moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel()

        // The Amplitude filter takes the tab id and name from the caller, while GA only gets
        // selectedPosition, passed without adding one, so the first tab goes out as "0".
        val sortingTabFilterInfo = FilterInfo(
            filterType = AmplitudeConstants.ClickEvent.FilterType.SORTING,  // 클릭한 필터
            filterGroup = null,
            filterCode = categoryId,          // 클릭한 탭 id
            filterName = categoryName        // 클릭한 탭명
        )

        // pageUrl and pageName come from the module info, the same source as the UI model.
        AmplitudeFilterClickEventModel(
            filterList = listOf(sortingTabFilterInfo),
            moduleBaseInfoUiModel = moduleBaseInfoUiModel, // 클릭이 발생한 모듈정보
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            pageName = moduleBaseInfoEntity.amplitudePageName
        ).sendEvent()
    }

    //상품 클릭
    fun clickProduct(homeTabId: String?, entity: MREC01RecentItemListEntity?, itemInfoEntity: ItemInfoEntity?, frontSeq7: Int, productIndex: Int, tabName: String?, tabId: String?) {
        val moduleBaseInfoEntity = entity?.moduleBaseInfo ?: return
        // GA 로그
        GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId = homeTabId ?: "",
            depthName7 = "소팅탭",
            frontSeq7 = frontSeq7.toString(),
            depthName9 = "상품",
            actionType = "페이지이동",
            itemInfoEntity = itemInfoEntity,
            dimensionMap = mapOf(
                GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106 to GAModuleModel().convertSeqFormat((productIndex + 1).toString()),
                GAKey.API_FROM_LOCATION_99 to entity.dataSource,
                GAKey.API_RECO_MODEL_ID_139 to entity.recomModelId
            )
        ).apply {
            // Ad dimensions are added on top of the dimensionMap ones only when the item has
            // adInfo; then the same model sends the event tag and the ecommerce data for the item.
            itemInfoEntity?.adInfo?.let { adInfo ->
                addDimensions(GAKey.AD_CONTENTS_YN, "Y")
                addDimensions(GAKey.AD_DECISION_VALUE, adInfo.decisionValue)
                addDimensions(GAKey.AD_CLICK_TRACKER_URL, adInfo.clickTrackers)
            }
        }.sendModuleEventTag()
            .sendModuleEcommerce(homeTabId, itemInfoEntity)

        // Amplitude 로그
        val moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel()
        // Both GA's frontseq value and this position are productIndex plus one, so index 0 gives
        // "1", while frontSeq7 is sent exactly as the caller gives it.
        val clickPosition = "${(productIndex + 1)}"
        val itemUiModel = itemInfoEntity?.toUiModel()

        // The sorting filter is built from tabId and tabName rather than from the entity, so it
        // names whatever tab the caller passes.
        AmplitudeProductClickEventModel(
            moduleBaseInfoUiModel = moduleBaseInfoUiModel,
            contentFrontSequences = listOf(clickPosition),
            filterList = listOf(FilterInfo(AmplitudeConstants.ClickEvent.FilterType.SORTING,
                null,
                tabId,
                tabName)),
            itemInfoUiModel = itemUiModel,
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            pageName = moduleBaseInfoEntity.amplitudePageName
        ).sendEvent()
    }
}
