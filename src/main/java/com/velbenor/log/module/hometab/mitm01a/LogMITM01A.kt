/*
 * Reports a click on an MITM01A product to two analytics services in one call: a GAModuleModel
 * event tag followed by its ecommerce hit, then an AmplitudeProductClickEventModel event.
 */
package com.velbenor.log.module.hometab.mitm01a

import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.mitm01.MITM01AEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

class LogMITM01A {
    fun sendGA(homeTabId: String, entity: MITM01AEntity) {
        val itemInfoEntity = entity.itemInfoEntity

        // frontDpSeq is sent unchanged rather than incremented. The module and item are passed
        // directly, with the item given through the itemInfoEntity argument instead of
        // itemInfoUiModel.
        GAModuleModel().generateGAModuleModel(
                entity.moduleInfoEntity,
                homeTabId = homeTabId,
                depthName7 = "상품",
                frontSeq7 = entity.frontDpSeq.toString(),
                actionType = "페이지이동",
                itemInfoEntity = itemInfoEntity
        ).sendModuleEventTag()
                .sendModuleEcommerce(homeTabId,itemInfoEntity)


        // The Amplitude event takes UI models, so the same module and item are converted with
        // toUiModel. A missing page name or URL becomes an empty string.
        AmplitudeProductClickEventModel(
                moduleBaseInfoUiModel = entity.moduleInfoEntity.toUiModel(),
                itemInfoUiModel = entity.itemInfoEntity.toUiModel(),
                contentFrontSequences = listOf(entity.frontDpSeq.toString()),
                pageName = entity.moduleInfoEntity.amplitudePageName ?: "",
                pageUrl = entity.moduleInfoEntity.amplitudePageUrl ?: ""
        ).sendEvent()
    }
}
