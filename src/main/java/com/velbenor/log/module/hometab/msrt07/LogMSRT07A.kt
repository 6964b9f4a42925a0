/*
 * Sends GA events for H1 product clicks and sorting-tab clicks, using base info and a home tab id
 * held from construction. Each call builds the model on one GAModuleModel instance and then sends
 * its event tag. Product clicks also set dimension 106 and send ecommerce data for the item.
 */
package com.velbenor.log.module.hometab.msrt07

import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

class LogMSRT07A(
    val moduleBaseInfoEntity: ModuleBaseInfoEntity?,
    val homeTabId: String?
) {

    /**
     * H1상품 클릭이벤트
     */
    fun sendH1ItemClickEvent(tabName : String, tabIndex : Int, itemIndex : Int, itemInfo : ItemInfoEntity?) {

        // Returns without logging when no base info was given. A null homeTabId is sent as an
        // empty string.
        val baseInfo = moduleBaseInfoEntity ?: return
        val tabAct = String.format("소팅탭|%s", tabName)

        val gaModuleModel = GAModuleModel()

        // The tabIndex value is formatted as given, with no offset added, so tab 0 is formatted
        // from "0".
        gaModuleModel
            .generateGAModuleModel(
                baseInfo,
                homeTabId = homeTabId ?: "",
                depthName7 = tabAct,
                frontSeq7 = gaModuleModel.convertSeqFormat(tabIndex.toString()),
                depthName9 = "상품",
                actionType = "클릭",
                itemInfoEntity = itemInfo
            )
        // The item position dimension is set on the same instance before the event tag is sent.
        // Like tabIndex, itemIndex is passed with no offset.
        gaModuleModel.addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, gaModuleModel.convertSeqFormat(itemIndex.toString()))
        gaModuleModel
            .sendModuleEventTag()
            .sendModuleEcommerce(homeTabId, itemInfo)
    }
    /**
     * 소팅탭 클릭이벤트
     */
    fun sendTabClickEvent(tabName : String, tabIndex : Int) {
        val baseInfo = moduleBaseInfoEntity ?: return
        val tabAct = String.format("소팅탭|%s", tabName)

        val gaModuleModel = GAModuleModel()

        gaModuleModel
            .generateGAModuleModel(
                baseInfo,
                homeTabId = homeTabId ?: "",
                depthName7 = tabAct,
                frontSeq7 = gaModuleModel.convertSeqFormat(tabIndex.toString()),
                actionType = "클릭"
            )
        // Tab clicks send only the event tag, with no item or ecommerce data.
        gaModuleModel.sendModuleEventTag()
    }
}
