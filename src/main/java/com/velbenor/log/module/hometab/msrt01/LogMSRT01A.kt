/*
 * Sends analytics events for a home-tab module made of a banner, related products and sorting
 * tabs. It logs banner, product and sorting-tab clicks, plus product and tab swipes. Each call
 * creates a new GAModuleModel from the module base info, sets depth names, action type and the
 * sorting tab's display sequences, and sends the event tag. Product clicks also send an e-commerce
 * hit. All three click types send an Amplitude event whose sorting filter carries the tab name but
 * no tab id. Nothing is stored between calls, and a click whose entity or moduleBaseInfo is null
 * is not logged.
 */
package com.velbenor.log.module.hometab.msrt01

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeBannerClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeFilterClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.FilterInfo
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt01.MSRT01ABannerEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt01.MSRT01ARelatedProductsEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt01.MSRT01SortingTabEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

/**
 * MSRT01A 모듈 로그
 */
class LogMSRT01A {

    /**
     * 클릭 - 배너
     */
    fun clickBanner(homeTabId: String?, entity: MSRT01ABannerEntity?) {
        // Returns when the entity or its moduleBaseInfo is null. The depth 7 fields come from
        // contentEntity: dpSeq becomes adminSeq7, frontSeq7 is converted to text, and the tab name
        // is formatted as "소팅탭|name". The short-video id and title are read with safe calls, so a
        // missing shortsInfo puts nulls into the dimension map.
        entity ?: return

        entity.moduleBaseInfo?.also {
            GAModuleModel().generateGAModuleModel(
                    it,
                    homeTabId = homeTabId.orEmpty(),
                    depthName9 = "배너",
                    actionType = "페이지이동",
                    adminSeq7 = entity.contentEntity.dpSeq,
                    frontSeq7 = entity.contentEntity.frontSeq7.toString(),
                    depthName7 = String.format("소팅탭|%s",
                            entity.contentEntity.srttbNm),
                    dimensionMap = mapOf(
                        GAKey.VOD_ID to entity.contentEntity.shortsInfo?.shortsId,
                        GAKey.VOD_NAME to entity.contentEntity.shortsInfo?.shortsTit)
                )
                .apply {
                    // The link fields are set on the model before the tag is sent: link type "H"
                    // plus the content's link value and name. The Amplitude event below takes the
                    // home-tab link type code with the same value and name, and its content
                    // sequence list is empty because no position is given.
                    mLinkType = "H"
                    mContentsCd = entity.contentEntity.linkVal
                    mContentsLabel = entity.contentEntity.linkMatrNm
                }
                .sendModuleEventTag()

            // 앰플리튜드 클릭 이벤트 전송
            AmplitudeBannerClickEventModel(
                moduleBaseInfoUiModel = entity.moduleBaseInfo.toUiModel(),
                linkValue = entity.contentEntity.linkVal,
                linkMatrNm = entity.contentEntity.linkMatrNm,
                linkTpCd = AmplitudeConstants.LinkType.HOME_TAB.typeCode,
                pageUrl = entity.moduleBaseInfo.amplitudePageUrl,
                pageName = entity.moduleBaseInfo.amplitudePageName,
                filterList = listOf(
                    FilterInfo(AmplitudeConstants.ClickEvent.FilterType.SORTING, null, null,
                        entity.contentEntity.srttbNm)
                ),
                contentFrontSequences = listOf()
            ).sendEvent()
        }
    }

    /**
     * 클릭 - 상품
     */
    fun clickProduct(
        homeTabId: String?,
        entity: MSRT01ARelatedProductsEntity?,
        itemInfoEntity: ItemInfoEntity,
        productIndex: Int
    ) {
        // Skips logging when the entity or its moduleBaseInfo is null. productIndex is 0-based, so
        // index 4 is sent as "5" in both the GA front sequence dimension and the Amplitude content
        // sequence. No view-all dimension or data source is added here.
        entity ?: return

        entity.moduleBaseInfo?.also {
            // The depth 7 fields come from contentEntity, as in clickBanner. The tag is sent
            // before the e-commerce hit for itemInfoEntity, both from the same model.
            GAModuleModel().generateGAModuleModel(
                moduleBaseInfoEntity = it,
                homeTabId = homeTabId.orEmpty(),
                depthName9 = "상품",
                actionType = "페이지이동",
                itemInfoEntity = itemInfoEntity,
                dimensionMap = mapOf(
                    GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106 to
                        GAModuleModel().convertSeqFormat((productIndex + 1).toString())
                ),
                adminSeq7 = entity.contentEntity.dpSeq,
                frontSeq7 = entity.contentEntity.frontSeq7.toString(),
                depthName7 = String.format("소팅탭|%s",
                    entity.contentEntity.srttbNm)
            )
            .sendModuleEventTag()
            .sendModuleEcommerce(homeTabId, itemInfoEntity)

            entity.contentEntity.srttbNm

            // 앰플리튜드 클릭 이벤트 전송
            AmplitudeProductClickEventModel(
                moduleBaseInfoUiModel = it.toUiModel(),
                itemInfoUiModel = itemInfoEntity.toUiModel(),
                contentFrontSequences = listOf((productIndex + 1).toString()),
                filterList = listOf(
                    FilterInfo(AmplitudeConstants.ClickEvent.FilterType.SORTING, null, null,
                        entity.contentEntity.srttbNm)
                ),
                pageUrl = it.amplitudePageUrl,
                pageName = it.amplitudePageName
            ).sendEvent()
        }
    }

    /**
     * 클릭 - 정렬탭
     */
    fun clickSortingTab(
        homeTabId: String?,
        entity: MSRT01SortingTabEntity?,
        sortingTabInfo: SortingTabInfo?
    ) {
        // Returns when the entity or its moduleBaseInfo is null. Every tab value comes from
        // sortingTabInfo through safe calls. Its admin and front display sequences fill adminSeq7
        // and frontSeq7, and its tab name goes into both depthName7 and the Amplitude sorting
        // filter.
        entity ?: return

        entity.moduleBaseInfo?.also {
            GAModuleModel().generateGAModuleModel(
                    moduleBaseInfoEntity = it,
                    homeTabId = homeTabId.orEmpty(),
                    actionType = "클릭",
                    adminSeq7 = sortingTabInfo?.adminDpSeq.toString(),
                    frontSeq7 = sortingTabInfo?.frontDpSeq.toString(),
                    depthName7 = String.format("소팅탭|%s", sortingTabInfo?.tabName)
                )
                .sendModuleEventTag()

            // 앰플리튜드 클릭 이벤트 전송
            AmplitudeFilterClickEventModel(
                filterList = listOf(
                    FilterInfo(AmplitudeConstants.ClickEvent.FilterType.SORTING, null, null,
                        sortingTabInfo?.tabName)
                ),
                moduleBaseInfoUiModel = entity.moduleBaseInfo?.toUiModel(),
                pageUrl = entity.moduleBaseInfo?.amplitudePageUrl,
                pageName = entity.moduleBaseInfo?.amplitudePageName).sendEvent()
        }
    }

    /**
     * 스와이프 - 상품
     */
    fun swipeProduct(homeTabId: String?, baseInfoEntity: ModuleBaseInfoEntity) {
        // The base info is non-null, so the event is always sent with only the depth name and
        // action type set. A null homeTabId is passed through orEmpty.
        GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity = baseInfoEntity,
            homeTabId = homeTabId.orEmpty(),
            depthName7 = "상품스와이프",
            actionType = "스와이프"
        ).sendModuleEventTag()
    }

    /**
     * 스와이프 - 정렬 탭
     */
    fun swipeTab(homeTabId: String?, baseInfoEntity: ModuleBaseInfoEntity) {
        // Differs from swipeProduct only in its depth name. Like it, this method has no layer flag
        // and always sends.
        GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity = baseInfoEntity,
            homeTabId = homeTabId.orEmpty(),
            depthName7 = "소팅탭스와이프",
            actionType = "스와이프"
        ).sendModuleEventTag()
    }
}
