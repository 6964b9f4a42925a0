/*
 * Sends analytics events for a home-tab ranking module with sorting tabs: closing the expanded
 * layer, product, common-title and sorting-tab clicks, and product and tab swipes. Each method
 * builds a new GAModuleModel from the module base info, sets depth names, action type and sequence
 * fields, and sends the event tag. Product clicks also send an e-commerce hit, and product and
 * sorting-tab clicks send an Amplitude event. Nothing is kept between calls, and a null base info,
 * or a null entity carrying it, makes the method return without sending anything.
 */
package com.velbenor.log.module.hometab.mrnk10c

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeFilterClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.FilterInfo
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.entity.MRNK10ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankSortingTabContent
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10c.MRNK10CTitleEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

/**
 * MRNK10C 모듈 로그
 */
class LogMRNK10C {

    /**
     * 클릭 - 더보기 - 닫기
     */
    fun clickCloseLayer(
        homeTabId: String?,
        moduleBaseInfoEntity: ModuleBaseInfoEntity?
    ) {
        // Nothing is sent without base info, because both the GA model and its title link fields
        // come from it. The title link type, value and name are copied onto the event, and the
        // view-all dimension is always "Y" here rather than depending on an isLayer flag.
        moduleBaseInfoEntity ?: return

        GAModuleModel()
            .generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId = homeTabId.orEmpty(),
                depthName7 = "닫기",
                actionType = "클릭"
            )
            .setGALinkTpNItemInfo(
                moduleBaseInfoEntity.titLinkTpCd,
                moduleBaseInfoEntity.titLinkVal,
                moduleBaseInfoEntity.titLinkMatrNm
            )
            .addDimensions(GAKey.IS_VIEW_ALL_CD_140, "Y")
            .sendModuleEventTag()
    }

    /**
     * 클릭 - 상품
     */
    fun clickProduct(
        homeTabId: String?,
        entity: MRNK10ContentEntity?,
        itemInfoEntity: ItemInfoEntity?,
        selectedPosition: Int,
        productIndex: Int,
        isLayer: Boolean
    ) {
        // A null entity, or one without moduleBaseInfo, sends neither the GA nor the Amplitude
        // event. A null itemInfoEntity still sends both.
        entity ?: return
        entity.moduleBaseInfo?.also {
            // Positions go out 1-based. A productIndex of 0 becomes "1" in the front sequence
            // dimension and in the Amplitude content sequence, and a selectedPosition of 2 becomes
            // adminSeq7 "3". depthName7 joins the fixed prefix with the tab name, so srttbNm "A"
            // gives "소팅탭|A".
            GAModuleModel().generateGAModuleModel(
                    it,
                    homeTabId = homeTabId.orEmpty(),
                    depthName9 = "상품",
                    actionType = "페이지이동",
                    itemInfoEntity = itemInfoEntity,
                    dimensionMap = mapOf(
                        GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106 to
                            GAModuleModel().convertSeqFormat((productIndex + 1).toString()),
                        GAKey.API_FROM_LOCATION_99 to entity.dataSource
                    ),
                    frontSeq7 = entity.dpSeq,
                    depthName7 = String.format("소팅탭|%s",
                            entity.srttbNm),
                    adminSeq7 = (selectedPosition + 1).toString()
                )
                .apply {
                    // The view-all dimension is added only for clicks inside the layer. It is set
                    // before the tag is sent, so it goes out with this event.
                    if (isLayer) {
                        addDimensions(GAKey.IS_VIEW_ALL_CD_140, "Y")
                    }
                }
                .sendModuleEventTag()
                .sendModuleEcommerce(homeTabId, itemInfoEntity)

            // 앰플리튜드 클릭 이벤트 전송
            AmplitudeProductClickEventModel(
                moduleBaseInfoUiModel = it.toUiModel(),
                itemInfoUiModel = itemInfoEntity?.toUiModel(),
                contentFrontSequences = listOf((productIndex + 1).toString()),
                filterList = listOf(
                    FilterInfo(AmplitudeConstants.ClickEvent.FilterType.SORTING, null,
                        entity.srttbId, entity.srttbNm)
                ),
                pageUrl = it.amplitudePageUrl,
                pageName = it.amplitudePageName,
                properties = if (isLayer) {
                    // more_layer_yn gives Amplitude the same layer flag that GA gets; outside the
                    // layer an empty map is sent.
                    mapOf("more_layer_yn" to "true")
                } else {
                    mutableMapOf()
                }
            ).sendEvent()
        }
    }

    /**
     * 클릭 - 공통 타이틀
     */
    fun clickShowAll(
        homeTabId: String?,
        entity: MRNK10CTitleEntity?
    ) {
        // Returns without sending if the entity or its moduleBaseInfo is null. The title link
        // fields are copied as in clickCloseLayer, but no view-all dimension is added.
        entity ?: return
        entity.moduleBaseInfo?.also {
            GAModuleModel()
                .generateGAModuleModel(
                    moduleBaseInfoEntity = it,
                    homeTabId = homeTabId.orEmpty(),
                    actionType = "클릭",
                    depthName7 = "공통타이틀"
                )
                .setGALinkTpNItemInfo(
                    it.titLinkTpCd,
                    it.titLinkVal,
                    it.titLinkMatrNm
                )
                .sendModuleEventTag()
        }
    }

    /**
     * 클릭 - 정렬 탭
     */
    fun clickSortingTab(
        homeTabId: String?,
        moduleBaseInfo: ModuleBaseInfoEntity?,
        entity: RankSortingTabContent,
        selectedPosition: Int,
        isLayer: Boolean
    ) {
        moduleBaseInfo ?: return

        // In this method the tab's dpSeq fills adminSeq7 and the 1-based selectedPosition fills
        // frontSeq7, so position 0 is sent as "1". homeTabId is passed as given, without orEmpty.
        GAModuleModel().generateGAModuleModel(
                moduleBaseInfoEntity = moduleBaseInfo,
                homeTabId = homeTabId,
                actionType = "클릭",
                adminSeq7 = entity.dpSeq,
                frontSeq7 = (selectedPosition + 1).toString(),
                depthName7 = String.format("소팅탭|%s", entity.srttbNm)
            )
            .apply {
                if (isLayer) {
                    addDimensions(GAKey.IS_VIEW_ALL_CD_140, "Y")
                }
            }
            .sendModuleEventTag()

        // The Amplitude filter carries both the sorting tab id and its name. more_layer_yn is set
        // only when isLayer is true.
        AmplitudeFilterClickEventModel(
            filterList = listOf(FilterInfo(AmplitudeConstants.ClickEvent.FilterType.SORTING, null,
                entity.srttbId, entity.srttbNm)),
            moduleBaseInfoUiModel = moduleBaseInfo.toUiModel(),
            pageUrl = moduleBaseInfo.amplitudePageUrl,
            pageName = moduleBaseInfo.amplitudePageName,
            properties = if (isLayer) mapOf("more_layer_yn" to "true") else mutableMapOf()).sendEvent()
    }

    /**
     * 스와이프 - 상품
     */
    fun swipeProduct(homeTabId: String?, baseInfoEntity: ModuleBaseInfoEntity) {
        // The base info is non-null here, so this swipe event is always sent. Only the depth name
        // and action type are set.
        GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity = baseInfoEntity,
            homeTabId = homeTabId,
            depthName7 = "상품스와이프",
            actionType = "스와이프"
        ).sendModuleEventTag()
    }

    /**
     * 스와이프 - 정렬 탭
     */
    fun swipeTab(homeTabId: String?, baseInfoEntity: ModuleBaseInfoEntity?, isLayer: Boolean) {
        // Works like swipeProduct, with two differences: a null base info skips the event, and the
        // view-all dimension is added when isLayer is true.
        baseInfoEntity ?: return

        GAModuleModel().generateGAModuleModel(
                moduleBaseInfoEntity = baseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = "소팅탭스와이프",
                actionType = "스와이프",
            )
            .apply {
                if (isLayer) {
                    addDimensions(GAKey.IS_VIEW_ALL_CD_140, "Y")
                }
            }
            .sendModuleEventTag()
    }
}
