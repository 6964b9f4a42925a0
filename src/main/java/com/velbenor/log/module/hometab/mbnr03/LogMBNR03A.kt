/*
 * Logs interactions with a card-style benefit banner through stateless methods that take every
 * value as an argument. A click sends a GA module event and an Amplitude banner click, both filled
 * from the content entity's position, admin sequence and link fields. A swipe sends a GA event
 * only.
 */
package com.velbenor.log.module.hometab.mbnr03

import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeBannerClickEventModel
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr03.MBNR03AContentEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

/**
 * Holds no fields, so one instance can serve any number of cards or modules.
 */
class LogMBNR03A {
    /**
     * 카드형 혜택배너 클릭시 이벤트
     * GA / AL
     */
    fun sendClickGA(
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        contentEntity: MBNR03AContentEntity?,
        homeTabId: String?
    ) {
        // All three arguments must be non-null or nothing is sent. Unlike the MBNR02 loggers, a
        // null homeTabId is not replaced with an empty string.
        if (moduleBaseInfoEntity == null || contentEntity == null || homeTabId == null) {
            return
        }

        // GA
        GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId = homeTabId,
            depthName7 = "카드혜택배너",
            frontSeq7 = contentEntity.frontDpSeq.toString(),
            adminSeq7 = contentEntity.dpSeq,
            actionType = "페이지이동"
        )
            .setGALinkTpNItemInfo(
                contentEntity.linkTpCd,
                contentEntity.linkVal,
                contentEntity.linkMatrNm
            )
            .sendModuleEventTag()

        // AL
        AmplitudeBannerClickEventModel(
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            pageName = moduleBaseInfoEntity.amplitudePageName,
            moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),
            contentFrontSequences = listOf(contentEntity.frontDpSeq.toString()),
            linkTpCd = contentEntity.linkTpCd,
            linkValue = contentEntity.linkVal,
            linkMatrNm = contentEntity.linkMatrNm,
        ).sendEvent()
    }

    /**
     * 카드형 혜택배너 스와이프시 이벤트
     * GA
     */
    fun sendSwipe(moduleBaseInfoEntity: ModuleBaseInfoEntity?, homeTabId: String?) {
        // Checks only the module and tab id, since the swipe event carries no card position or
        // link.
        if (moduleBaseInfoEntity == null || homeTabId == null) {
            return
        }

        // GA
        GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId = homeTabId,
            depthName7 = "스와이프",
            actionType = "스와이프"
        ).sendModuleEventTag()
    }
}
