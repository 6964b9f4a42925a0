/*
 * Reports a click on a live-show content item to two analytics channels. It first sends a GA
 * module event built from the content's module base info, with broadcast and program dimensions,
 * and then an Amplitude detail-click event carrying the same broadcast and program data as an item
 * property. Both events are sent only when the content, its module base info and the home tab id
 * are all non-null. Otherwise nothing is sent, and the class keeps no state between calls.
 */
package com.velbenor.log.module.hometab.mbrd05

import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeMlcDetailClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.ItemInfoProperty
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd05.MBRD05AContentsEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

class LogMBRD05A {

    fun sendClickGA(
        content: MBRD05AContentsEntity?,
        homeTabId: String?,
    ) {
        // The non-null assertion on moduleBaseInfo below relies on this check having passed.
        // Because the check also covers homeTabId, it is passed as a plain String.
        if (content?.moduleBaseInfo != null && homeTabId != null) {
            // Here the program type dimension is the fixed literal label, not programInfo.pgmType,
            // whereas the Amplitude property below does use programInfo.pgmType.
            GAModuleModel().generateGAModuleModel(
                content.moduleBaseInfo!!,
                homeTabId = homeTabId,
                depthName7 = "라이브쇼",
                frontSeq7 = content.frontDpSeq.toString(),
                adminSeq7 = content.dpSeq,
                actionType = "페이지이동",
                dimensionMap = mapOf(
                    Pair(GAKey.SHOCK_BROAD_CD_98, content.liveShowBdInfo?.bdCd?.toString()),
                    Pair(GAKey.SHOCK_PGM_NM_100, content.liveShowBdInfo?.bdTit),
                    Pair(GAKey.EVENT_PRODUCT_PGMCD_103, content.programInfo?.pgmCd),
                    Pair(GAKey.EVENT_PRODUCT_PGMNM_104, content.programInfo?.pgmNm),
                    Pair(GAKey.EVENT_PRODUCT_PGM_TYPE_105, "쇼크라이브")
                )
            ).sendModuleEventTag()

            // The content sequence list always holds exactly one entry: the content's front
            // display sequence, converted to a string.
            val itemInfoList = listOf(content.frontDpSeq.toString())
            // Only the first element of itemInfoList is used. A null or empty list gives a null ui
            // model, which is still passed on rather than stopping the event.
            val mlcStyle = content.itemInfoList?.getOrNull(0)?.toUiModel()
            // The schedule start and end times are passed along with a pattern of year-month-day,
            // a literal T, then hours:minutes:seconds.
            val amplitudeProductInfo = listOf(ItemInfoProperty(
                itemInfoUiModel = mlcStyle,
                itemPgmType  = content.programInfo?.pgmType,
                itemPgmCode  = content.programInfo?.pgmCd,
                itemPgmName  = content.programInfo?.pgmNm,
                itemMlcBdName = content.liveShowBdInfo?.bdTit,
                itemMlcBdCd = content.liveShowBdInfo?.bdCd?.toString(),
                itemPgmStartTime = content.liveShowBdInfo?.scheStrDtm,
                itemPgmEndTime = content.liveShowBdInfo?.scheEndDtm,
                timeFormat = "yyyy-MM-dd'T'HH:mm:ss",
            ))
            // The Amplitude event is sent only after the GA event, inside the same guard, so
            // either both events are sent or neither is.
            AmplitudeMlcDetailClickEventModel(
                moduleBaseInfoUiModel = content.moduleBaseInfo?.toUiModel(),
                contentFrontSequences = itemInfoList,
                additionalPropertyDelegates = amplitudeProductInfo,
                pageUrl = content.moduleBaseInfo?.amplitudePageUrl,
                pageName = content.moduleBaseInfo?.amplitudePageName,
            ).sendEvent()
        }
    }
}
