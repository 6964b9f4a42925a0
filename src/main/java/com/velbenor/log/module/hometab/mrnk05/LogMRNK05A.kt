/*
 * Sends analytics events for a home-tab module that lists products under sorting tabs and also has
 * a tooltip. Every method builds a GAModuleModel from the module base info and sends a GA event
 * tag. Product clicks and sorting-tab clicks also send an Amplitude event with the sorting tab as
 * its only filter. No state is kept between calls, so the methods can run in any order. The
 * guarded methods return without sending anything when a checked argument is null.
 */
package com.velbenor.log.module.hometab.mrnk05

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeFilterClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.FilterInfo
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk05.MRNK05ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk05.SortingTabContent
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

class LogMRNK05A {

    // 클릭 > 상품
    fun clickProduct(homeTabId: String?, entity: MRNK05ContentEntity?, itemInfoEntity: ItemInfoEntity?, selectedPosition: Int, productIndex: Int) {
        // A null entity, or a null moduleBaseInfo (which skips the let block), sends no GA or
        // Amplitude event.
        if (entity == null) return
        entity.moduleBaseInfo?.let {
            // Zero-based indexes become one-based strings: selectedPosition 1 is sent as "2", and
            // productIndex 4 becomes "5" before convertSeqFormat. A null homeTabId becomes an
            // empty string for the event tag but reaches sendModuleEcommerce unchanged. The
            // ecommerce call is chained on the result of sendModuleEventTag, so it runs after the
            // tag.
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

            // Reads page URL, page name and module info from the same non-null base info used for
            // GA. contentFrontSequences holds the same one-based product position.
            AmplitudeProductClickEventModel(                        /* 어테트리뷰션 */
                moduleBaseInfoUiModel = it.toUiModel(),             /* 모듈 정보 */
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
                pageUrl = it.amplitudePageUrl,
                pageName = it.amplitudePageName
            ).sendEvent()
        }
    }

    // 클릭 > 소팅탭
    fun clickSortingTab(homeTabId: String?, moduleBaseInfoEntity: ModuleBaseInfoEntity?, entity: SortingTabContent?, selectedPosition: Int) {
        // Both arguments are required; if either is null, nothing is sent.
        if (moduleBaseInfoEntity == null) return
        if (entity == null) return

        // The tab's dpSeq goes in adminSeq7 and its one-based position in frontSeq7;
        // selectedPosition 0 sends "1". The label is "소팅탭|" followed by srttbNm.
        GAModuleModel()
            .generateGAModuleModel(
                moduleBaseInfoEntity = moduleBaseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = String.format("소팅탭|%s", entity.srttbNm),
                adminSeq7 = entity.dpSeq,
                frontSeq7 = (selectedPosition + 1).toString(),
                actionType = "클릭"
            ).sendModuleEventTag()

        // A filter click with the selected tab as its only SORTING filter, carrying module info
        // but no product.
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
        // Only a GA tag is sent, with a fixed label. A null homeTabId is passed through rather
        // than ending the call.
        GAModuleModel()
            .generateGAModuleModel(
                moduleBaseInfoEntity = baseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = "소팅탭스와이프",
                actionType = "스와이프"
            ).sendModuleEventTag()
    }

    // 스와이프 > 상품
    fun swipeProduct(homeTabId: String?, baseInfoEntity: ModuleBaseInfoEntity?) {
        // Unlike swipeTab, a null homeTabId also ends the call here, so a product swipe without a
        // tab id sends no event.
        if ((baseInfoEntity == null) || (homeTabId == null)) return
        GAModuleModel()
            .generateGAModuleModel(
                moduleBaseInfoEntity = baseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = "상품스와이프",
                actionType = "스와이프"
            ).sendModuleEventTag()
    }

    // 클릭 > 툴팁
    fun clickTooltip(homeTabId: String?, baseInfoEntity: ModuleBaseInfoEntity?) {
        // Only the base info is checked; a null homeTabId is still passed on to
        // generateGAModuleModel.
        if (baseInfoEntity == null) return
        // Tooltip taps send a GA event tag only, with no Amplitude event and no positions.
        GAModuleModel()
            .generateGAModuleModel(
                moduleBaseInfoEntity = baseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = "툴팁",
                actionType = "클릭"
            ).sendModuleEventTag()
    }
}
