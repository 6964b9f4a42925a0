/*
 * Reports analytics for a banner module. A click sends a GA event, then a GA ecommerce hit when
 * the link code is "I" or "B", then an Amplitude banner click. A swipe sends one GA event. Each
 * method builds a fresh GAModuleModel and the class holds no state, so calls need no set order.
 */
package com.velbenor.log.module.hometab.mbnr05

import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeBannerClickEventModel
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05DContentsEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

class LogMBNR05D {

    /**
     * True only for link codes "I" and "B". A null or any other code returns false, and the click
     * then skips the ecommerce hit.
     */
    private fun isProductItem(linkTpCd: String?): Boolean {
        return linkTpCd == "I" || linkTpCd == "B"
    }

    fun sendItemClick(contents: MBNR05DContentsEntity?, moduleBaseInfoEntity: ModuleBaseInfoEntity?, homeTabId: String?, scheduleInfo: ScheduleInfoEntity?) {
        // Any null among module info, contents and tab id ends the call before anything is built,
        // so neither GA nor Amplitude gets part of a click. Only scheduleInfo may be null, and it
        // is passed on as it is.
        if (moduleBaseInfoEntity == null) return
        if (contents == null) return
        if (homeTabId == null) return

        GAModuleModel()
            .generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = "배너",
                frontSeq7 = contents.frontDpSeq.toString(),
                adminSeq7 = contents.dpSeq,
                actionType = "페이지이동",
            )
            .setScheduleInfo(scheduleInfo)
            .setGALinkTpNItemInfo(contents.linkTpCd, contents.linkVal, contents.linkMatrNm)
            .sendModuleEventTag()
            .also {
                // The ecommerce hit is sent on the same model after the event tag, with linkVal
                // and linkMatrNm as item data and null as the fourth argument.
                if (isProductItem(contents.linkTpCd)) {
                    it.sendModuleEcommerce(homeTabId, contents.linkVal, contents.linkMatrNm, null, contents.linkTpCd)
                }
            }

        // Amplitude gets frontDpSeq as a one-element list, along with the page URL and page name
        // taken from the module base info.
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
        // A swipe attaches no schedule, link or ecommerce data. It carries only the module info,
        // the tab id and the "스와이프" labels.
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
