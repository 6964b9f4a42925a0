package com.velbenor.log.module.hometab.mbnr02

import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeBannerClickEventModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr02.MBNR02BContentEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

/**
 * Stateless. Every field comes from the content entity passed to the call, so calls need no setup
 * or ordering.
 */
class LogMBNR02B(
    val moduleBaseInfoEntity: ModuleBaseInfoEntity?,
    val homeTabId: String?
) {
    /**
     * A null contentEntity still sends both events. Its frontDpSeq then turns into the text "null"
     * in dpPosition and linkOrder, because toString on a null receiver yields "null", and the link
     * and VOD fields are sent as null. A null homeTabId is sent as an empty menu id.
     */
    private fun sendMovePage(contentEntity: MBNR02BContentEntity?, depthName7: String, scheduleInfoEntity: ScheduleInfoEntity?) {
        if (moduleBaseInfoEntity == null) {
            return
        }
        // GA
        GAModuleModel().generateGAModuleModel(
            baseInfoEntity = moduleBaseInfoEntity,
            menuId = homeTabId ?: "",
            depthName5 = depthName7,
            dpPosition = contentEntity?.frontDpSeq.toString(),
            dpProperty1 = contentEntity?.dpSeq,
            eventName = "페이지이동",
            customMap = mapOf(
                GAKey.VOD_ID to contentEntity?.shortsInfo?.shortsId,
                GAKey.VOD_NAME to contentEntity?.shortsInfo?.shortsTit
            )
        )
            .setScheduleInfo(scheduleInfoEntity)
            .setGALinkTpNItemInfo(
                linkTpCode = contentEntity?.linkTpCd,
                linkMatOptnNm = contentEntity?.linkVal,
                linkMatrNm = contentEntity?.linkMatrNm
            )
            .sendModuleEventTag()

        // AL
        AmplitudeBannerClickEventModel(
            amplitudePageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            amplitudePageName = moduleBaseInfoEntity.amplitudePageName,
            moduleBaseInfo = moduleBaseInfoEntity.toUiModel(),
            linkOrder = listOf(contentEntity?.frontDpSeq.toString()),
            linkTpCode = contentEntity?.linkTpCd,
            linkMatrOptnNm = contentEntity?.linkVal,
            linkMatrNm = contentEntity?.linkMatrNm,
        ).sendEvent()
    }

    fun sendMovePageFirstRow(contentEntity: MBNR02BContentEntity?, scheduleInfoEntity: ScheduleInfoEntity?) {
        sendMovePage(contentEntity, "첫번째행배너", scheduleInfoEntity)
    }

    fun sendMovePageSecondRow(contentEntity: MBNR02BContentEntity?, scheduleInfoEntity: ScheduleInfoEntity?) {
        sendMovePage(contentEntity, "두번째행배너", scheduleInfoEntity)
    }
}
