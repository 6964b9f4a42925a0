/*
 * Reports analytics for a banner module carrying shorts video data. A click sends a GA event with
 * VOD dimensions, then a GA ecommerce hit for "I" or "B" link codes, then an Amplitude banner
 * click. A banner swipe sends one GA event. The class holds no state, so its calls need no order.
 */
package com.velbenor.log.module.hometab.mbnr05

import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeBannerClickEventModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05GContentEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

class LogMBNR05G {

    // 상품인지 체크
    private fun isProductItem(linkTpCd: String?): Boolean {
        return linkTpCd == "I" || linkTpCd == "B"
    }

    // GA 전송
    fun sendClickGA(moduleBaseInfoEntity: ModuleBaseInfoEntity?, content: MBNR05GContentEntity?, homeTabId: String?, scheduleInfo: ScheduleInfoEntity?) {
        // Any null among module info, content and tab id ends the call with nothing sent. Only
        // scheduleInfo may be null.
        if (moduleBaseInfoEntity == null) return
        if (content == null) return
        if (homeTabId == null) return
        // VOD_ID and VOD_NAME always go into the map, and they hold null values when shortsInfo is
        // null.
        GAModuleModel()
            .generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = "배너",
                frontSeq7 = content.frontDpSeq.toString(),
                adminSeq7 = content.dpSeq,
                actionType = "페이지이동",
                dimensionMap = mapOf(
                    GAKey.VOD_ID to content.shortsInfo?.shortsId,
                    GAKey.VOD_NAME to content.shortsInfo?.shortsTit
                ),
            )
            .setScheduleInfo(scheduleInfo)
            .setGALinkTpNItemInfo(content.linkTpCd, content.linkVal, content.linkMatrNm)
            .sendModuleEventTag()
            .also {
                // This is checked only after the event tag has been sent. A link code of "I" or
                // "B" adds the ecommerce hit on the same model.
                if (isProductItem(content.linkTpCd)) {
                    it.sendModuleEcommerce(homeTabId, content.linkVal, content.linkMatrNm, null, content.linkTpCd)
                }
            }

        // Amplitude gets the same link fields, frontDpSeq as a one-element list, and the page URL
        // and name from the module base info.
        AmplitudeBannerClickEventModel(
            moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),
            contentFrontSequences = listOf(content.frontDpSeq.toString()),
            linkTpCd = content.linkTpCd,
            linkValue = content.linkVal,
            linkMatrNm = content.linkMatrNm,
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            pageName = moduleBaseInfoEntity.amplitudePageName
        ).sendEvent()
    }

    /**
     * A null homeTabId does not stop the swipe: it is sent as an empty string. baseInfoEntity is
     * non-null by its type, so this method has no early return.
     */
    fun swipeBanner(homeTabId: String?, baseInfoEntity: ModuleBaseInfoEntity) {
        GAModuleModel()
            .generateGAModuleModel(
                baseInfoEntity,
                homeTabId = homeTabId ?: "",
                depthName7 = "스와이프",
                actionType = "스와이프"
            )
            .sendModuleEventTag()
    }
}
