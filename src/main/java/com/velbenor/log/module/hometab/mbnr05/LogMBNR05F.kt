/*
 * Reports GA analytics for a module whose clicks are labelled "상품". A click sends a GA event and,
 * for "I" or "B" link codes, a GA ecommerce hit. A swipe sends one GA event. This class sends
 * nothing to Amplitude, and each call builds its own GAModuleModel.
 */
package com.velbenor.log.module.hometab.mbnr05

import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05ContentsEntity

class LogMBNR05F {

    private fun isProductItem(linkTpCd: String?): Boolean {
        return linkTpCd == "I" || linkTpCd == "B"
    }

    // GA 전송
    fun sendClickGA(
        homeTabId: String?,
        baseInfoEntity: ModuleBaseInfoEntity?,
        content: MBNR05ContentsEntity,
        scheduleInfo: ScheduleInfoEntity?
    ) {
        // Only the tab id and base info are checked here. content is non-null by its type, and
        // scheduleInfo may be null.
        if (homeTabId == null) return
        if (baseInfoEntity == null) return

        GAModuleModel()
            .generateGAModuleModel(
                baseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = "상품",
                frontSeq7 = content.frontDpSeq.toString(),
                adminSeq7 = content.dpSeq,
                actionType = "페이지이동",
                dimensionMap = if (content.isVideoBannerItem) {
                    // VOD dimensions are added only when isVideoBannerItem is true. If shortsInfo
                    // is null, both keys are still sent with null values.
                    mapOf(
                        GAKey.VOD_ID to content.shortsInfo?.shortsId,
                        GAKey.VOD_NAME to content.shortsInfo?.shortsTit
                    )
                } else {
                    // Items that are not video banners pass null, so no VOD dimensions are
                    // attached.
                    null
                }
            )
            .setScheduleInfo(scheduleInfo)
            .setGALinkTpNItemInfo(content.linkTpCd, content.linkVal, content.linkMatrNm)
            .sendModuleEventTag()
            .also {
                // The ecommerce hit follows the event tag and is sent only for link codes "I" or
                // "B".
                if (isProductItem(content.linkTpCd)) {
                    it.sendModuleEcommerce(homeTabId, content.linkVal, content.linkMatrNm, null, content.linkTpCd)
                }
            }
    }

    // 스와이프 GA
    fun sendSwipeGA(homeTabId: String?, moduleBaseInfoEntity: ModuleBaseInfoEntity?) {
        // Either null ends the swipe report before any model is built.
        if (homeTabId == null) return
        if (moduleBaseInfoEntity == null) return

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
