/*
 * Reports analytics for a banner module that has a play/pause pagination bar and can carry shorts
 * video data. A click sends a GA event, then a GA ecommerce hit for "I" or "B" link codes, then an
 * Amplitude banner click. A swipe sends one GA event. Pagination button presses are handed to a
 * LogBarPagination kept for the life of this object, which is the only state here.
 */
package com.velbenor.log.module.hometab.mbnr05

import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeBannerClickEventModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05EContentsEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.log.common.barpagination.LogBarPagination

class LogMBNR05E {

    /**
     * Created once for each LogMBNR05E, so every pagination press from this instance goes through
     * the same LogBarPagination.
     */
    private val logBarPagination = LogBarPagination()

    // 상품인지 체크
    private fun isProductItem(linkTpCd: String?): Boolean {
        return linkTpCd == "I" || linkTpCd == "B"
    }

    // 페이징 버튼 누름
    fun clickPaginationButton(
        homeTabId: String?,
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        isPlaying: Boolean
    ) {
        // If either value is null, the press is dropped without touching the pagination logger.
        if (homeTabId == null || moduleBaseInfoEntity == null) {
            return
        }

        logBarPagination.apply {
            // isPlaying picks the call: true runs startAutoSwipe and false runs stopAutoSwipe.
            // Both get the same tab id and module info.
            if (isPlaying) {
                startAutoSwipe(homeTabId, moduleBaseInfoEntity)
            } else {
                stopAutoSwipe(homeTabId, moduleBaseInfoEntity)
            }
        }
    }

    // GA 전송
    fun sendClickGA(
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        contents: MBNR05EContentsEntity?,
        homeTabId: String?,
        scheduleInfo: ScheduleInfoEntity?,
    ) {
        // Returns at the first null among module info, contents and tab id, so no event of any
        // kind is sent. Only scheduleInfo may be null.
        if (moduleBaseInfoEntity == null) return
        if (contents == null) return
        if (homeTabId == null) return
        // The VOD_ID and VOD_NAME dimensions are always set. When shortsInfo is null both values
        // are null, so a banner without shorts still sends the two keys.
        GAModuleModel()
            .generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = "배너",
                frontSeq7 = contents.frontDpSeq.toString(),
                adminSeq7 = contents.dpSeq,
                actionType = "페이지이동",
                dimensionMap = mapOf(
                    GAKey.VOD_ID to contents.shortsInfo?.shortsId,
                    GAKey.VOD_NAME to contents.shortsInfo?.shortsTit
                ),
            )
            .setScheduleInfo(scheduleInfo)
            .setGALinkTpNItemInfo(contents.linkTpCd, contents.linkVal, contents.linkMatrNm)
            .sendModuleEventTag()
            .also {
                // This runs after sendModuleEventTag, so the event tag goes out for every link
                // type. Only "I" or "B" adds the ecommerce hit.
                if (isProductItem(contents.linkTpCd)) {
                    it.sendModuleEcommerce(homeTabId, contents.linkVal, contents.linkMatrNm, null, contents.linkTpCd)
                }
            }

        // Amplitude receives frontDpSeq wrapped in a one-element list, but none of the VOD
        // dimensions.
        AmplitudeBannerClickEventModel(
            moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),
            contentFrontSequences = listOf(contents.frontDpSeq.toString()),
            linkTpCd = contents.linkTpCd,
            linkValue = contents.linkVal,
            linkMatrNm = contents.linkMatrNm,
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            pageName = moduleBaseInfoEntity.amplitudePageName
        ).sendEvent()
    }

    // 스와이프 GA
    fun sendSwipe(moduleBaseInfoEntity: ModuleBaseInfoEntity?, homeTabId: String?) {
        // A swipe carries only the module info, the tab id and the "스와이프" labels, with no schedule
        // or link data.
        if (moduleBaseInfoEntity == null) return
        if (homeTabId == null) return

        GAModuleModel()
            .generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = "스와이프",
                actionType = "스와이프"
            )
            .sendModuleEventTag()
    }
}
