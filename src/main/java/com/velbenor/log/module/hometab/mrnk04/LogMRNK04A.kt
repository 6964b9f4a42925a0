/*
 * Sends analytics events for a home-tab module that shows products under sorting tabs. Each method
 * builds a GAModuleModel from the module base info and sends it as a GA event tag. The two click
 * methods also send an Amplitude click event that carries the sorting tab as a filter. No state is
 * kept between calls, so callers may invoke the methods in any order.
 */
package com.velbenor.log.module.hometab.mrnk04

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeFilterClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.FilterInfo
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk04.MRNK04ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk04.SortingTabContent
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

class LogMRNK04A {

    // 클릭 > 상품
    fun clickProduct(homeTabId: String?, entity: MRNK04ContentEntity?, itemInfoEntity: ItemInfoEntity?, selectedPosition: Int, productIndex: Int) {
        // A null content entity ends the call before any event is built. A null moduleBaseInfo
        // skips the let block, so neither GA nor Amplitude sends anything.
        if (entity == null) return
        entity.moduleBaseInfo?.let {
            // Positions arrive zero-based and are sent one-based: selectedPosition 2 becomes "3",
            // and productIndex 0 becomes "1" before convertSeqFormat. The label is "소팅탭|" plus
            // srttbNm, so a tab named 신상 gives "소팅탭|신상". homeTabId falls back to an empty string
            // here, while sendModuleEcommerce receives it as passed. sendModuleEcommerce is
            // chained on what sendModuleEventTag returns, so it runs after the event tag.
            GAModuleModel()
                .generateGAModuleModel(
                    it,
                    homeTabId = homeTabId ?: "",
                    depthName7 = String.format("소팅탭|%s", entity.srttbNm),
                    frontSeq7 = entity.dpSeq,
                    adminSeq7 = (selectedPosition + 1).toString(),
                    depthName9 = "상품",
                    actionType = "페이지이동",
                    itemInfoEntity = itemInfoEntity,
                    dimensionMap = mapOf(
                        GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106 to GAModuleModel().convertSeqFormat((productIndex + 1).toString())
                    )
                )
                .sendModuleEventTag()
                .sendModuleEcommerce(
                    homeTabId = homeTabId,
                    itemInfo = itemInfoEntity
                )

            // Reports the same product with a single SORTING filter built from the tab id and
            // name, using the same one-based productIndex as the GA dimension.
            AmplitudeProductClickEventModel(                        /* 어테트리뷰션 */
                moduleBaseInfoUiModel = entity.moduleBaseInfo?.toUiModel(),     /* 모듈 정보 */
                itemInfoUiModel = itemInfoEntity?.toUiModel(),      /* 상품 정보 */
                filterList = listOf(                                /* 필터 정보 */
                    FilterInfo(
                        AmplitudeConstants.ClickEvent.FilterType.SORTING,
                        null,
                        entity.srttbId,
                        entity.srttbNm
                    )
                ),
                contentFrontSequences = listOf((productIndex + 1).toString()),
                pageUrl = entity.moduleBaseInfo?.amplitudePageUrl,
                pageName = entity.moduleBaseInfo?.amplitudePageName
            ).sendEvent()
        }
    }

    // 클릭 > 소팅탭
    fun clickSortingTab(homeTabId: String?, moduleBaseInfoEntity: ModuleBaseInfoEntity?, entity: SortingTabContent?, selectedPosition: Int) {
        // Either null argument skips both the GA and the Amplitude event.
        if (moduleBaseInfoEntity == null) return
        if (entity == null) return

        // Here dpSeq fills adminSeq7 and the one-based tab position fills frontSeq7, so
        // selectedPosition 0 sends "1".
        GAModuleModel()
            .generateGAModuleModel(
                moduleBaseInfoEntity = moduleBaseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = String.format("소팅탭|%s", entity.srttbNm),
                adminSeq7 = entity.dpSeq,
                frontSeq7 = (selectedPosition + 1).toString(),
                actionType = "클릭"
            ).sendModuleEventTag()

        // A filter click rather than a product click is sent, with no item info.
        AmplitudeFilterClickEventModel(             /* 어테트리뷰션 */
            filterList = listOf(                    /* 필터 정보 */
                FilterInfo(
                    AmplitudeConstants.ClickEvent.FilterType.SORTING,
                    null,
                    entity.srttbId,
                    entity.srttbNm
                )
            ),
            moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),   /* 모듈 정보 */
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            pageName = moduleBaseInfoEntity.amplitudePageName
        ).sendEvent()
    }

    // 스와이프 > 소팅탭
    fun swipeTab(homeTabId: String?, baseInfoEntity: ModuleBaseInfoEntity) {
        // Swipes send only a GA event tag with a fixed label and no positions. baseInfoEntity is
        // non-null, so no guard is needed.
        GAModuleModel()
            .generateGAModuleModel(
                moduleBaseInfoEntity = baseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = "소팅탭스와이프",
                actionType = "스와이프"
            ).sendModuleEventTag()
    }

    // 스와이프 > 상품
    fun swipeProduct(homeTabId: String?, baseInfoEntity: ModuleBaseInfoEntity) {
        // Differs from swipeTab only in the label "상품스와이프".
        GAModuleModel()
            .generateGAModuleModel(
                moduleBaseInfoEntity = baseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = "상품스와이프",
                actionType = "스와이프"
            ).sendModuleEventTag()
    }
}
