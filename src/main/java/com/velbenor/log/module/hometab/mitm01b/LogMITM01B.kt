/*
 * Sends a GA event tag and a GA e-commerce event when a product in a MITM01B module is clicked. It
 * sends nothing when no home tab id is given.
 */
package com.velbenor.log.module.hometab.mitm01b

import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mitm01.MITM01BEntity

class LogMITM01B {

    // 상품 클릭
    fun sendItemClickGA(
        homeTabId: String?,
        entity: MITM01BEntity,
        itemInfo: ItemInfoEntity
    ) {
        // A null tab id drops the whole click, so neither the event tag nor the chained e-commerce
        // call is sent.
        if (homeTabId == null) {
            return
        }

        // The entity's front display sequence, not an item position, fills the sequence argument,
        // and sendModuleEcommerce is chained on what sendModuleEventTag returns.
        GAModuleModel().generateGAModuleModel(
            entity.moduleInfoEntity,
            homeTabId,
            "상품",
            entity.frontDpSeq.toString(),
            actionType = "페이지이동",
            itemInfoEntity = itemInfo
        ).sendModuleEventTag()
            .sendModuleEcommerce(homeTabId, itemInfo)
    }

}
