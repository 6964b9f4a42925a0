/*
 * Logs the same two-row banner page moves as a GA module event plus an Amplitude banner click.
 * Unlike the staged variant, it keeps no instance state: every value comes from the
 * MBNR02BContentEntity passed with each call. The two public methods differ only in the depth name
 * they hand to sendMovePage.
 */
package com.velbenor.log.module.hometab.mbnr02

import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeBannerClickEventModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr02.MBNR02BContentEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

class LogMBNR02B(
    val moduleBaseInfoEntity: ModuleBaseInfoEntity?,
    val homeTabId: String?
) {
    /**
     * Only a null moduleBaseInfoEntity stops the send, and a null homeTabId becomes an empty
     * string. A null contentEntity still sends both events with every content field null. Its
     * position is written as the text "null", because Kotlin's toString on a null value yields
     * that string.
     */
    private fun sendMovePage(contentEntity: MBNR02BContentEntity?, depthName7: String, scheduleInfoEntity: ScheduleInfoEntity?) {
        if (moduleBaseInfoEntity == null) {
            return
        }
        // GA
        GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId = homeTabId ?: "",
            depthName7 = depthName7,
            frontSeq7 = contentEntity?.frontDpSeq.toString(),
            adminSeq7 = contentEntity?.dpSeq,
            actionType = "페이지이동",
            dimensionMap = mapOf(
                GAKey.VOD_ID to contentEntity?.shortsInfo?.shortsId,
                GAKey.VOD_NAME to contentEntity?.shortsInfo?.shortsTit
            )
        )
            .setScheduleInfo(scheduleInfoEntity)
            .setGALinkTpNItemInfo(
                contentEntity?.linkTpCd,
                contentEntity?.linkVal,
                contentEntity?.linkMatrNm
            )
            .sendModuleEventTag()

        // AL
        AmplitudeBannerClickEventModel(
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            pageName = moduleBaseInfoEntity.amplitudePageName,
            moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),
            contentFrontSequences = listOf(contentEntity?.frontDpSeq.toString()),
            linkTpCd = contentEntity?.linkTpCd,
            linkValue = contentEntity?.linkVal,
            linkMatrNm = contentEntity?.linkMatrNm,
        ).sendEvent()
    }

    /**
     * Both rows build the same events from the entity. The row is told apart only by the depth
     * name string.
     */
    fun sendMovePageFirstRow(contentEntity: MBNR02BContentEntity?, scheduleInfoEntity: ScheduleInfoEntity?) {
        sendMovePage(contentEntity, "첫번째행배너", scheduleInfoEntity)
    }

    fun sendMovePageSecondRow(contentEntity: MBNR02BContentEntity?, scheduleInfoEntity: ScheduleInfoEntity?) {
        sendMovePage(contentEntity, "두번째행배너", scheduleInfoEntity)
    }
}
