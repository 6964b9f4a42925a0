/*
 * Sends the analytics event for a product click in the MADS02A home-tab module. A GA module model
 * is built from the module info, the click position and the recommendation source and model id. Ad
 * dimensions are added when the item has ad info, then the event tag and the e-commerce data are
 * sent, in that order.
 */
package com.velbenor.log.module.hometab.mads02

import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mads02.MADS02AItemEntity

class LogMADS02A {

    fun sendItemClickGA(
        homeTabId: String,
        entity: MADS02AItemEntity,
        itemInfo: ItemInfoEntity,
        itemPosition: Int
    ) {
        // With no module info nothing is logged, because the GA model is built from it.
        val moduleBaseInfo = entity.moduleInfoEntity ?: return

        GAModuleModel().generateGAModuleModel(
            moduleBaseInfo,
            homeTabId = homeTabId,
            depthName7 = "상품",
            frontSeq7 = itemPosition.toString(),
            actionType = "페이지이동",
            itemInfoEntity = itemInfo,
            dimensionMap = mapOf(
                GAKey.API_FROM_LOCATION_99 to entity.dataSource,
                GAKey.API_RECO_MODEL_ID_139 to entity.recomModelId
            )
        ).apply {
            // Ad dimensions are added only when adInfo is non-null, and before either send call,
            // so items that are not ads carry no ad flag.
            itemInfo.adInfo?.let {
                addDimensions(GAKey.AD_CONTENTS_YN, "Y")
                addDimensions(GAKey.AD_DECISION_VALUE, it.decisionValue)
                addDimensions(GAKey.AD_CLICK_TRACKER_URL, it.clickTrackers)
            }
        }.sendModuleEventTag()
            .sendModuleEcommerce(homeTabId, itemInfo)
    }
}
