/*
 * Logs swipes and product clicks for a MITM01C module through GA and Amplitude. A swipe sends only
 * a GA event tag built from the module base info. A click sends a GA event tag, then a GA
 * e-commerce event, then an Amplitude product click through the private helper. The clicked item's
 * position is the sequence in both trackers. Unlike a swipe, a click requires a non-null tab id at
 * the call site.
 */
package com.velbenor.log.module.hometab.mitm01c

import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mitm01.MITM01CEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

class LogMITM01C {

    // 스와이프
    fun swipeProduct(
        homeTabId: String?,
        baseInfoEntity: ModuleBaseInfoEntity
    ) {
        // A null tab id becomes an empty string here, so the swipe is still sent rather than
        // skipped.
        GAModuleModel().generateGAModuleModel(
            baseInfoEntity,
            homeTabId = homeTabId.orEmpty(),
            depthName7 = "상품스와이프",
            actionType = "스와이프",
        ).sendModuleEventTag()
    }

    // 상품 클릭
    fun sendItemClickGA(
        homeTabId: String,
        entity: MITM01CEntity,
        itemInfo: ItemInfoEntity,
        itemPosition: Int
    ) {
        // The position goes in as its decimal string, e.g. position 3 becomes "3", in the same
        // argument slot where LogMITM01B puts the entity's front sequence.
        GAModuleModel().generateGAModuleModel(
            entity.moduleInfoEntity,
            homeTabId,
            "상품",
            itemPosition.toString(),
            actionType = "페이지이동",
            itemInfoEntity = itemInfo
        ).sendModuleEventTag()
            .sendModuleEcommerce(homeTabId, itemInfo)

        // 어플리츠드 로그 전송
        sendAmplitudProductItemClick(entity, itemInfo, itemPosition)
    }

    /**
     * A missing Amplitude page name or URL falls back to an empty string instead of stopping the
     * event. The module and item entities are converted to UI models before the event is built.
     */
    private fun sendAmplitudProductItemClick(
        entity: MITM01CEntity,
        itemInfo: ItemInfoEntity,
        itemPosition: Int
    ) {
        val amplitudePageName = entity.moduleInfoEntity.amplitudePageName.orEmpty()
        val amplitudePageUrl = entity.moduleInfoEntity.amplitudePageUrl.orEmpty()

        AmplitudeProductClickEventModel(
            moduleBaseInfoUiModel = entity.moduleInfoEntity.toUiModel(),
            itemInfoUiModel = itemInfo.toUiModel(),
            contentFrontSequences = listOf(
                itemPosition.toString()
            ),
            pageUrl = amplitudePageUrl,
            pageName = amplitudePageName
        ).sendEvent()
    }

}
