/*
 * Records analytics for a two-row banner module that can also be swiped. Callers first stage the
 * tapped item through the setters, then call sendMovePageFirstRow or sendMovePageSecondRow. That
 * call reads the staged state into one GA module event and one Amplitude banner click, then resets
 * most of it. sendSwipe sends a GA swipe event only. State lives in the instance between calls, so
 * one item's set-then-send sequence must not interleave with another item's.
 */
package com.velbenor.log.module.hometab.mbnr02

import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeBannerClickEventModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

class LogMBNR02A(
    val moduleBaseInfoEntity: ModuleBaseInfoEntity?,
    val homeTabId: String?
) {
    /**
     * Staged link fields, filled by setLink and reset to null by clear after each send.
     */
    private var linkValue: String? = null
    private var linkName: String? = null
    private var linkTpCd: String? = null
    /**
     * -1 means no position was staged; a send without a prior setFrontSeq gives GA and Amplitude
     * the position "-1".
     */
    private var frontSeq: Int = -1
    /**
     * clear does not reset this field, so the last value set is reused by later sends until
     * setAdminSeq7 replaces it.
     */
    private var adminSeq7: String? = null
    private var shortsInfoEntity: ShortsInfoEntity? = null

    private fun clear() {
        frontSeq = -1
        shortsInfoEntity = null
        linkValue = null
        linkName = null
        linkTpCd = null
    }

    /**
     * Returns early when moduleBaseInfoEntity is null, sending nothing and leaving the staged
     * state untouched; a null homeTabId is sent as an empty string instead.
     */
    private fun sendMovePage(depthName7: String, scheduleInfoEntity: ScheduleInfoEntity?) {
        if (moduleBaseInfoEntity == null) {
            return
        }

        // GA
        GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId = homeTabId ?: "",
            depthName7 = depthName7,
            frontSeq7 = frontSeq.toString(),
            adminSeq7 = adminSeq7,
            actionType = "페이지이동",
            dimensionMap = mapOf(
                GAKey.VOD_ID to shortsInfoEntity?.shortsId,
                GAKey.VOD_NAME to shortsInfoEntity?.shortsTit
            )
        )
            .setScheduleInfo(scheduleInfoEntity)
            .setGALinkTpNItemInfo(
                linkTpCd,
                linkValue,
                linkName
            )
            .sendModuleEventTag()
        // Amplitude
        AmplitudeBannerClickEventModel(
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            pageName = moduleBaseInfoEntity.amplitudePageName,
            moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),
            contentFrontSequences = listOf(frontSeq.toString()),
            linkTpCd = linkTpCd,
            linkValue = linkValue,
            linkMatrNm = linkName
        ).sendEvent()

        // Runs only after both events are built, so each send consumes the staged item; the next
        // tap must stage its values again.
        clear()
    }

    fun sendMovePageFirstRow(scheduleInfoEntity: ScheduleInfoEntity?) {
        sendMovePage("첫번째행배너", scheduleInfoEntity)
    }

    fun sendMovePageSecondRow(scheduleInfoEntity: ScheduleInfoEntity?) {
        sendMovePage("두번째행배너", scheduleInfoEntity)
    }

    fun sendSwipe() {
        if (moduleBaseInfoEntity == null) {
            return
        }
        GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId = homeTabId ?: "",
            depthName7 = "스와이프",
            actionType = "스와이프"
        ).sendModuleEventTag()

        // Also drops any staged link, position and shorts data, even though the swipe event does
        // not use them.
        clear()
    }

    /**
     * A null argument keeps the previously staged position rather than resetting it to -1.
     */
    fun setFrontSeq(frontSeq: Int?): LogMBNR02A {
        frontSeq?.let {
            this.frontSeq = it
        }
        return this
    }

    fun setAdminSeq7(adminSeq3: String?): LogMBNR02A {
        this.adminSeq7 = adminSeq3
        return this
    }

    /**
     * Unlike the other setters this returns Unit, so it cannot be part of a setter chain.
     */
    fun setLink(
        linkAddr: String?,
        linkName: String?,
        linkTypeCode: String?
    ) {
        linkValue = linkAddr
        this.linkName = linkName
        linkTpCd = linkTypeCode
    }

    fun setShortsInfoEntity(shortsInfoEntity: ShortsInfoEntity?): LogMBNR02A {
        this.shortsInfoEntity = shortsInfoEntity
        return this
    }
}
