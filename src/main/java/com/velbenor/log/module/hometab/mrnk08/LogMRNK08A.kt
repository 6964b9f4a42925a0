/*
 * Turns user actions in a ranking module into analytics events: item taps, video taps, sorting-tab
 * taps, swipes and tooltip taps. Each handler first checks that the module's base info is present.
 * It then builds a GA module model from a label, a position and a map of extra dimensions, and
 * sends it. Most handlers also build and send an Amplitude event from the same base info. Item
 * taps send a GA ecommerce hit after the event tag, but video taps do not.
 */
package com.velbenor.log.module.hometab.mrnk08

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeBannerClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeFilterClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.FilterInfo
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.common.LiveShowRankUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.MRNK08AItemListUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.MRNK08ASortingTabUiModel

/**
 * Holds no fields, so the handlers are independent, can be called in any order and build fresh
 * event models on every call.
 */
class LogMRNK08A {

    /**
     * Item Click For MLC
     */
    fun sendItemClickForMLC(
        homeTabId: String?,
        rankUiModel: LiveShowRankUiModel?,
        uiModel: MRNK08AItemListUiModel?
    ) {
        // A null list model ends the call before anything is built, so neither GA nor Amplitude
        // receives a partial event.
        uiModel ?: return
        // The base info feeds both the GA model and the Amplitude page URL and name, so no event
        // is sent without it. Below, the GA label joins the fixed sorting-tab prefix and the
        // category name, and a null category gives "소팅탭|null" through string interpolation. The
        // position is one-based, so categoryIndex 0 is sent as "1". The rank goes through
        // toString, so a null rank model gives "null" both in the sequence dimension and in
        // contentFrontSequences. The data source is read from the first entry of contentList and
        // is null when that list is null.
        val baseInfo = uiModel.moduleBaseInfo ?: return

        //ga
        GAModuleModel()
            .generateGAModuleModel(
                baseInfo,
                homeTabId,
                "소팅탭|${uiModel.categoryRankUiModel?.ctgNm}",
                (uiModel.categoryIndex + 1).toString(),
                depthName9 = "상품",
                actionType = "페이지이동",
                itemInfoUiModel = rankUiModel?.itemInfo,
                dimensionMap = mapOf(
                    GAKey.API_FROM_LOCATION_99 to uiModel.contentList?.get(0)?.dataSource,
                    GAKey.SHOCK_BROAD_TYPE_97 to when (rankUiModel?.bdStat == "D") {
                        // Broadcast status "D" is reported as "V", and any other status, null
                        // included, passes through unchanged. For example, bdStat "L" stays "L",
                        // and a null rank model gives null.
                        true -> "V"
                        else -> rankUiModel?.bdStat
                    },
                    GAKey.SHOCK_BROAD_CD_98 to rankUiModel?.bdCd,
                    GAKey.SHOCK_PGM_NAME_CD_100 to rankUiModel?.bdTit,
                    GAKey.EVENT_PRODUCT_PGMCD_103 to rankUiModel?.pgmCd,
                    GAKey.EVENT_PRODUCT_PGMNM_104 to rankUiModel?.pgmNm,
                    GAKey.EVENT_PRODUCT_PGM_TYPE_105 to "쇼크라이브",
                    GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106 to GAModuleModel()
                        .convertSeqFormat(rankUiModel?.rank.toString())
                )
            )
            .sendModuleEventTag()
            .sendModuleEcommerce(homeTabId, rankUiModel?.itemInfo)

        //amplitude
        AmplitudeProductClickEventModel(
            moduleBaseInfoUiModel = baseInfo,
            itemInfoUiModel = rankUiModel?.itemInfo,
            itemPgmType = rankUiModel?.pgmTpCd,
            itemPgmCode = rankUiModel?.pgmCd,
            itemPgmName = rankUiModel?.pgmNm,
            itemMlcBdCd = rankUiModel?.bdCd,
            itemMlcBdName = rankUiModel?.bdTit,
            contentFrontSequences = listOf(rankUiModel?.rank.toString()),
            filterList = listOf(
                FilterInfo(
                    AmplitudeConstants.ClickEvent.FilterType.SORTING,
                    null,
                    uiModel.categoryRankUiModel?.ctgId,
                    uiModel.categoryRankUiModel?.ctgNm
                )
            ),
            pageUrl = baseInfo.amplitudePageUrl,
            pageName = baseInfo.amplitudePageName
        ).sendEvent()
    }

    /**
     * Item Click For TV
     */
    fun sendItemClickForTV(
        homeTabId: String?,
        rankUiModel: LiveShowRankUiModel?,
        uiModel: MRNK08AItemListUiModel?
    ) {
        // Same guard as the live-show item handler: nothing is sent without a list model.
        uiModel ?: return
        // Unlike the live-show variant, this dimension map carries the VOD name and id instead of
        // broadcast fields, and the Amplitude product event has no broadcast code or title. Both
        // variants still send the ecommerce hit with the item info after the event tag.
        val baseInfo = uiModel.moduleBaseInfo ?: return

        //ga
        GAModuleModel()
            .generateGAModuleModel(
                baseInfo,
                homeTabId,
                "소팅탭|${uiModel.categoryRankUiModel?.ctgNm}",
                (uiModel.categoryIndex + 1).toString(),
                depthName9 = "TV상품",
                actionType = "페이지이동",
                itemInfoUiModel = rankUiModel?.itemInfo,
                dimensionMap = mapOf(
                    GAKey.EVENT_PRODUCT_PGM_TYPE_105 to "오쇼핑라이브",
                    GAKey.VOD_NAME to rankUiModel?.vodNm,
                    GAKey.VOD_ID to rankUiModel?.vodId,
                    GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106 to GAModuleModel()
                        .convertSeqFormat(rankUiModel?.rank.toString())
                )
            )
            .sendModuleEventTag()
            .sendModuleEcommerce(homeTabId, rankUiModel?.itemInfo)

        //amplitude
        AmplitudeProductClickEventModel(
            moduleBaseInfoUiModel = baseInfo,
            itemInfoUiModel = rankUiModel?.itemInfo,
            itemPgmType = rankUiModel?.pgmTpCd,
            itemPgmCode = rankUiModel?.pgmCd,
            itemPgmName = rankUiModel?.pgmNm,
            contentFrontSequences = listOf(rankUiModel?.rank.toString()),
            filterList = listOf(
                FilterInfo(
                    AmplitudeConstants.ClickEvent.FilterType.SORTING,
                    null,
                    uiModel.categoryRankUiModel?.ctgId,
                    uiModel.categoryRankUiModel?.ctgNm
                )
            ),
            pageUrl = baseInfo.amplitudePageUrl,
            pageName = baseInfo.amplitudePageName
        ).sendEvent()
    }

    /**
     * Video Click For MLC
     */
    fun sendVideoClickForMLC(
        homeTabId: String?,
        rankEntity: LiveShowRankUiModel?,
        uiModel: MRNK08AItemListUiModel?
    ) {
        // Video taps stop early on a missing list model, just as item taps do.
        uiModel ?: return
        // No item info is attached here and no ecommerce hit follows the event tag. Amplitude gets
        // a banner click whose link points to the live broadcast: link type MLC_LIVE, with bdCd as
        // the value and bdTit as the material name.
        val baseInfo = uiModel.moduleBaseInfo ?: return

        //ga
        GAModuleModel()
            .generateGAModuleModel(
                baseInfo,
                homeTabId,
                "소팅탭|${uiModel.categoryRankUiModel?.ctgNm}",
                (uiModel.categoryIndex + 1).toString(),
                depthName9 = "영상",
                actionType = "페이지이동",
                dimensionMap = mapOf(
                    GAKey.API_FROM_LOCATION_99 to uiModel.contentList?.get(0)?.dataSource,
                    GAKey.SHOCK_BROAD_TYPE_97 to when (rankEntity?.bdStat == "D") {
                        // This is the same "D" to "V" mapping as in the live-show item handler, so
                        // both events report status the same way; other statuses pass through.
                        true -> "V"
                        else -> rankEntity?.bdStat
                    },
                    GAKey.SHOCK_BROAD_CD_98 to rankEntity?.bdCd,
                    GAKey.SHOCK_PGM_NAME_CD_100 to rankEntity?.bdTit,
                    GAKey.EVENT_PRODUCT_PGMCD_103 to rankEntity?.pgmCd,
                    GAKey.EVENT_PRODUCT_PGMNM_104 to rankEntity?.pgmNm,
                    GAKey.EVENT_PRODUCT_PGM_TYPE_105 to "쇼크라이브",
                    GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106 to GAModuleModel()
                        .convertSeqFormat(rankEntity?.rank.toString())
                )
            )
            .sendModuleEventTag()

        //amplitude
        AmplitudeBannerClickEventModel(
            pageUrl = baseInfo.amplitudePageUrl,
            pageName = baseInfo.amplitudePageName,
            moduleBaseInfoUiModel = baseInfo,
            contentFrontSequences = listOf(rankEntity?.rank.toString()),
            filterList = listOf(
                FilterInfo(
                    AmplitudeConstants.ClickEvent.FilterType.SORTING,
                    null,
                    uiModel.categoryRankUiModel?.ctgId,
                    uiModel.categoryRankUiModel?.ctgNm
                )
            ),
            linkTpCd = AmplitudeConstants.LinkType.MLC_LIVE.typeCode,
            linkValue = rankEntity?.bdCd,
            linkMatrNm = rankEntity?.bdTit
        ).sendEvent()
    }

    /**
     * Video Click For TV
     */
    fun sendVideoClickForTV(
        homeTabId: String?,
        rankUiModel: LiveShowRankUiModel?,
        uiModel: MRNK08AItemListUiModel?
    ) {
        // No list model means no event.
        uiModel ?: return
        // The TV video tap sends only the GA event tag. Its Amplitude banner link uses the
        // TV_PLAYER type, with the VOD id as the value and the VOD name as the material name, so
        // the rank model's VOD fields decide where the link points.
        val baseInfo = uiModel.moduleBaseInfo ?: return

        //ga
        GAModuleModel()
            .generateGAModuleModel(
                baseInfo,
                homeTabId,
                "소팅탭|${uiModel.categoryRankUiModel?.ctgNm}",
                (uiModel.categoryIndex + 1).toString(),
                depthName9 = "TV영상",
                actionType = "페이지이동",
                dimensionMap = mapOf(
                    GAKey.EVENT_PRODUCT_PGM_TYPE_105 to "오쇼핑라이브",
                    GAKey.VOD_NAME to rankUiModel?.vodNm,
                    GAKey.VOD_ID to rankUiModel?.vodId,
                    GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106 to GAModuleModel()
                        .convertSeqFormat(rankUiModel?.rank.toString())
                )
            )
            .sendModuleEventTag()

        //amplitude
        AmplitudeBannerClickEventModel(
            pageUrl = baseInfo.amplitudePageUrl,
            pageName = baseInfo.amplitudePageName,
            moduleBaseInfoUiModel = baseInfo,
            contentFrontSequences = listOf(rankUiModel?.rank.toString()),
            filterList = listOf(
                FilterInfo(
                    AmplitudeConstants.ClickEvent.FilterType.SORTING,
                    null,
                    uiModel.categoryRankUiModel?.ctgId,
                    uiModel.categoryRankUiModel?.ctgNm
                )
            ),
            linkTpCd = AmplitudeConstants.LinkType.TV_PLAYER.typeCode,
            linkValue = rankUiModel?.vodId,
            linkMatrNm = rankUiModel?.vodNm
        ).sendEvent()
    }

    /**
     * 소팅탭 클릭 시
     */
    fun sendSortingTabClick(
        homeTabId: String?,
        uiModel: MRNK08ASortingTabUiModel?,
        sortingTabInfo: SortingTabInfo?
    ) {
        // A null tab model sends nothing.
        uiModel ?: return
        // Here the label and position come from the tapped tab rather than from a list model. A
        // tab named "Best" with frontDpSeq 2 gives label "소팅탭|Best" and position "2", and a null
        // tab info gives "null" in both places. A null home tab id becomes an empty string,
        // whereas the item and video handlers pass it on as null. Amplitude receives a filter
        // click carrying the tab id and name as a sorting filter.
        val baseInfo = uiModel.moduleBaseInfo ?: return

        //ga
        GAModuleModel()
            .generateGAModuleModel(
                baseInfo,
                homeTabId.orEmpty(),
                "소팅탭|${sortingTabInfo?.tabName}",
                sortingTabInfo?.frontDpSeq.toString(),
                actionType = "클릭"
            )
            .sendModuleEventTag()

        //amplitude
        AmplitudeFilterClickEventModel(
            filterList = listOf(
                FilterInfo(
                    AmplitudeConstants.ClickEvent.FilterType.SORTING,
                    null,
                    sortingTabInfo?.tabId,
                    sortingTabInfo?.tabName
                )
            ),
            moduleBaseInfoUiModel = baseInfo,
            pageUrl = baseInfo.amplitudePageUrl,
            pageName = baseInfo.amplitudePageName
        ).sendEvent()
    }

    /*
     * 상품 swipe
     */
    fun sendSwipeProduct(homeTabId: String?, baseInfoEntity: ModuleBaseInfoUiModel?) {
        // Product swipes reach GA only, with no position. A null base info skips the event, and a
        // null home tab id is sent as an empty string.
        baseInfoEntity ?: return
        GAModuleModel().generateGAModuleModel(
            baseInfoEntity,
            homeTabId.orEmpty(),
            "스와이프",
            actionType = "스와이프"
        ).sendModuleEventTag()
    }

    /*
     * tooltip Button Click
     */
    fun sendClickToolTipButton(homeTabId: String?, model: ModuleBaseInfoUiModel?) {
        // Tooltip taps also go to GA only, with a fixed label and the "클릭" action type; a null
        // model sends nothing.
        model ?: return
        GAModuleModel().generateGAModuleModel(
            model,
            homeTabId.orEmpty(),
            "툴팁",
            actionType = "클릭"
        ).sendModuleEventTag()
    }

    /*
     * 소팅탭 swipe
     */
    fun sendSwipeSortingTab(homeTabId: String?, baseInfoEntity: ModuleBaseInfoUiModel) {
        // The base info parameter is non-nullable, so there is no early return, and Kotlin callers
        // cannot pass null. Only a GA event tag is sent, with the fixed "소팅탭스와이프" label and the
        // "스와이프" action type.
        GAModuleModel().generateGAModuleModel(
            baseInfoEntity,
            homeTabId.orEmpty(),
            "소팅탭스와이프",
            actionType = "스와이프"
        ).sendModuleEventTag()
    }
}
