/*
 * Logs clicks and swipes for a card-style benefit banner whose cards have two tappable areas. The
 * card area and the image area each send one GA module event and one Amplitude banner click, both
 * built from the same MBNR03BContentEntity fields. The only difference between the two areas is
 * the depth name given to GA, which is what separates them in GA. Swipes send a GA event only, and
 * no state is kept between calls.
 */
package com.velbenor.log.module.hometab.mbnr03

import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeBannerClickEventModel
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr03.MBNR03BContentEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

class LogMBNR03B {
    /**
     * 카드형 혜택배너 카드 영역 클릭시 이벤트
     * GA / AL
     */
    fun sendCardClickGA(
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        contentEntity: MBNR03BContentEntity?,
        homeTabId: String?
    ) {
        // Skips both events if any argument is null, so a missing content entity drops the click
        // instead of logging empty fields.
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
            linkMatrNm = contentEntity.linkMatrNm
        ).sendEvent()
    }

    /**
     * 이미지 영역
     * GA / AL
     */
    fun sendImageClickGA(
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        contentEntity: MBNR03BContentEntity?,
        homeTabId: String?
    ) {
        // Uses the same guard and fields as sendCardClickGA and differs only in the depth name
        // passed to GA. The Amplitude event is the same for both areas.
        if (moduleBaseInfoEntity == null || contentEntity == null || homeTabId == null) {
            return
        }

        // GA
        GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId = homeTabId,
            depthName7 = "필수혜택배너",
            frontSeq7 = contentEntity.frontDpSeq.toString(),
            adminSeq7 = contentEntity.dpSeq,
            actionType = "페이지이동",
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
            linkMatrNm = contentEntity.linkMatrNm
        ).sendEvent()
    }

    /**
     * 카드형 혜택배너 스와이프시 이벤트
     * GA
     */
    fun sendSwipe(moduleBaseInfoEntity: ModuleBaseInfoEntity?, homeTabId: String?) {
        // Swipe events need no card, so only the module and tab id are checked.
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
