/*
 * Reports MADS01A module interactions. sendItemClickGA sends a GA page-move event tag, then a GA
 * ecommerce event. It also sends a separate Amplitude product-click event built from the same
 * entity and item. swipeProduct sends only a GA swipe event tag.
 */
package com.velbenor.log.module.hometab.mads01a

import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mads01.MADS01AEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

class LogMADS01A {
    /**
     * itemPosition is sent as a plain string both as the 7-depth front sequence and as the only
     * entry of contentFrontSequences, so position 3 appears as "3" in GA and Amplitude alike.
     */
    fun sendItemClickGA(homeTabId: String, entity: MADS01AEntity, itemInfo: ItemInfoEntity, itemPosition: Int) {
        val gaModuleModel = GAModuleModel()
        gaModuleModel.generateGAModuleModel(
            entity.moduleInfoEntity,
            homeTabId = homeTabId,
            depthName7 = "상품",
            frontSeq7 = itemPosition.toString(),
            actionType = "페이지이동",
            itemInfoEntity = itemInfo,
            dimensionMap = mapOf(
                GAKey.API_FROM_LOCATION_99 to entity.itemEntity?.dataSource,
                GAKey.API_RECO_MODEL_ID_139 to entity.itemEntity?.recomModelId,
            )
        ).apply {
            // Ad dimensions are added only when the item has adInfo. In that case AD_CONTENTS_YN
            // is set to Y, and the ad's decision value and click trackers are attached.
            itemInfo.adInfo?.let {
                addDimensions(GAKey.AD_CONTENTS_YN, "Y")
                addDimensions(GAKey.AD_DECISION_VALUE, it.decisionValue)
                addDimensions(GAKey.AD_CLICK_TRACKER_URL, it.clickTrackers)
            }
        }.sendModuleEventTag()
            .sendModuleEcommerce(homeTabId, itemInfo)

        // Independent of the GA model. It uses UI-model conversions of the module and item, the
        // page URL and name stored on the module info, and the same position as the GA event.
        AmplitudeProductClickEventModel(
            moduleBaseInfoUiModel = entity.moduleInfoEntity.toUiModel(),
            itemInfoUiModel = itemInfo.toUiModel(),
            pageUrl = entity.moduleInfoEntity.amplitudePageUrl,
            pageName = entity.moduleInfoEntity.amplitudePageName,
            contentFrontSequences = listOf(itemPosition.toString()),
        ).sendEvent()
    }

    /**
     * A null homeTabId is sent as an empty string. baseInfoEntity is non-null, so no guard is
     * needed before building the model.
     */
    fun swipeProduct(homeTabId: String?, baseInfoEntity: ModuleBaseInfoEntity) {
        GAModuleModel()
            .generateGAModuleModel(
                baseInfoEntity,
                homeTabId = homeTabId ?: "",
                depthName7 = "상품스와이프",
                actionType = "스와이프"
            )
            .sendModuleEventTag()
    }
}
