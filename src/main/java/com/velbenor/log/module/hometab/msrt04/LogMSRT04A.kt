/*
 * Sends GA events for a sorting-tab module whose base info and home tab id are fixed at
 * construction. Both methods build a GAModuleModel with the tab name and formatted sequences, then
 * send its event tag. The item click also adds the item's position as dimension 106 and sends
 * ecommerce data for the item.
 */
package com.velbenor.log.module.hometab.msrt04

import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel

class LogMSRT04A(
    private val moduleBaseInfo: ModuleBaseInfoUiModel?,
    private val homeTabId: String?
) {
    fun sendClickItem(
        sortingNm: String?,
        sortingId: String?,
        adminSequence: String?,
        frontTabIndex: Int,
        itemInfoUiModel: ItemInfoUiModel?,
        itemIndex: Int
    ) {
        // A null base info makes the call a no-op.
        val moduleBaseInfo = moduleBaseInfo ?: return
        val gaModuleModel = GAModuleModel()
        val formattedAdminSequence = gaModuleModel.convertSeqFormat(adminSequence)
        // The tab index is zero-based here and is shifted by one before formatting, so the first
        // tab (index 0) is formatted from "1".
        val formattedFrontSequence = gaModuleModel.convertSeqFormat((frontTabIndex + 1).toString())
        val tabAct = String.format("소팅탭|%s", sortingNm)

        val generatedModel = gaModuleModel.generateGAModuleModel(
            moduleBaseInfo,
            homeTabId = homeTabId,
            depthName7 = tabAct,
            frontSeq7 = formattedFrontSequence,
            adminSeq7 = formattedAdminSequence,
            depthName9 = "상품",
            actionType = "클릭",
            itemInfoUiModel = itemInfoUiModel
        )
        // This is added to the generated model after generation and before the tag is sent. The
        // item index gets the same one-based shift, so itemIndex 2 is formatted from "3".
        generatedModel.addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, generatedModel.convertSeqFormat((itemIndex + 1).toString()))
        generatedModel.sendModuleEventTag().sendModuleEcommerce(itemInfoUiModel)
    }

    fun sendClickTab(
        sortingNm: String?,
        sortingId: String?,
        adminSequence: String?,
        frontTabIndex: Int
    ) {
        // Unlike sendClickItem, this sends only the tab click tag, with no item or ecommerce data.
        val moduleBaseInfo = moduleBaseInfo ?: return
        val gaModuleModel = GAModuleModel()
        val formattedAdminSequence = gaModuleModel.convertSeqFormat(adminSequence)
        val formattedFrontSequence = gaModuleModel.convertSeqFormat((frontTabIndex + 1).toString())
        val tabAct = String.format("소팅탭|%s", sortingNm)

        gaModuleModel.generateGAModuleModel(
            moduleBaseInfo,
            homeTabId = homeTabId,
            depthName7 = tabAct,
            frontSeq7 = formattedFrontSequence,
            adminSeq7 = formattedAdminSequence,
            actionType = "클릭"
        ).sendModuleEventTag()
    }
}
