/*
 * Logs a banner click on a home-tab banner module to both GA and Amplitude. sendClickGA builds one
 * GAModuleModel, adds schedule and link data, and sends its event tag. It reuses the model from
 * that chain for an ecommerce event only when the link is a product link. The Amplitude banner
 * event follows for every click.
 */
package com.velbenor.log.module.hometab.mbnr05

import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeBannerClickEventModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05AContentEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

class LogMBNR05A {

    /**
     * 링크타입이 상품상세인지 검색
     */
    private fun isProductItem(linkTpCd: String?): Boolean {
        // True only for link codes "I" and "B"; a null or any other code gives false, so no
        // ecommerce event is sent.
        return when (linkTpCd) {
            "I", "B" -> {
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * 클릭 로그
     */
    fun sendClickGA(
        homeTabId: String?,
        baseInfoEntity: ModuleBaseInfoEntity?,
        content: MBNR05AContentEntity,
        scheduleInfo: ScheduleInfoEntity?,
    ) {

        // Content is non-null by type, so only the tab id and module info are guarded; either one
        // being null logs nothing to GA or to Amplitude.
        if (homeTabId == null) return
        if (baseInfoEntity == null) return

        // Video banners add the shorts id and title as VOD dimensions, each null when shortsInfo
        // is null; other banners pass no dimension map.
        val moduleProperty =
            if (content.isVideoBannerItem) {
                mapOf(
                    GAKey.VOD_ID to content.shortsInfo?.shortsId,
                    GAKey.VOD_NAME to content.shortsInfo?.shortsTit
                )
            } else {
                null
            }

        val gaModuleModel = GAModuleModel().generateGAModuleModel(
            baseInfoEntity,
            homeTabId,
            "배너",
            content.frontDpSeq.toString(),
            content.dpSeq,
            actionType = "페이지이동",
            dimensionMap = moduleProperty
        )
            .setScheduleInfo(scheduleInfo)
            .setGALinkTpNItemInfo(
                content.linkTpCd,
                content.linkVal,
                content.linkMatrNm
            )
            .sendModuleEventTag()

        if (isProductItem(content.linkTpCd)) {
            gaModuleModel.sendModuleEcommerce(
                homeTabId,
                content.linkVal,
                content.linkMatrNm,
                null,
                itemTypeCode = content.linkTpCd
            )
        }

        // Amplitude gets the click whatever the link type, and the position becomes a one-element
        // list, so a frontDpSeq of 3 gives ["3"].
        AmplitudeBannerClickEventModel(
            moduleBaseInfoUiModel = baseInfoEntity.toUiModel(),
            contentFrontSequences = listOf(content.frontDpSeq.toString()),
            linkTpCd = content.linkTpCd,
            linkValue = content.linkVal,
            linkMatrNm = content.linkMatrNm,
            pageUrl = baseInfoEntity.amplitudePageUrl,
            pageName = baseInfoEntity.amplitudePageName
        ).sendEvent()
    }


}
