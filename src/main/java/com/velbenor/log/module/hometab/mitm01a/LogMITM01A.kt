package com.velbenor.log.module.hometab.mitm01a

import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.mitm01.MITM01AEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

class LogMITM01A {
    /**
     * Sends the GA event first, then the Amplitude click, for the same product.
     */
    fun sendGA(homeTabId: String, entity: MITM01AEntity) {
        val itemInfoEntity = entity.itemInfoEntity

        GAModuleModel().generateGAModuleModel(
                moduleInfoEntity = entity.moduleInfoEntity,
                title = homeTabId,
                name = "상품",
                pos = entity.frontDpSeq.toString(),
                evt = "페이지이동",
                itemInfoEntity = itemInfoEntity
        ).sendModuleEventTag()
                .sendModuleEcommerce(homeTabId,itemInfoEntity)


        // Amplitude takes UI models converted from the domain entity. Its pos is a one-element
        // list, and a null page name or URL becomes "".
        AmplitudeProductClickEventModel(
                moduleInfoEntity = entity.moduleInfoEntity.toUiModel(),
                itemInfoEntity = entity.itemInfoEntity.toUiModel(),
                pos = listOf(entity.frontDpSeq.toString()),
                pn = entity.moduleInfoEntity.amplitudePageName ?: "",
                purl = entity.moduleInfoEntity.amplitudePageUrl ?: ""
        ).sendEvent()
    }
}
