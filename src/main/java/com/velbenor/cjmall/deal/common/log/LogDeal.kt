/*
 * Builds GA module models for deal screens. One method only fills dimensions and tag data and
 * returns the model unsent. The other also sets product dimensions, then sends an event tag and
 * ecommerce data for an item.
 */
package com.velbenor.cjmall.deal.common.log

import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.module.model.BaseContApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.ItemInfo

open class LogDeal {
    /**
     * Nothing is sent here. A null map adds nothing, and entries whose value is null are skipped.
     */
    fun generateGAModuleModel(
        homeTabId: String?,
        moduleApiTuple: BaseModuleApiTupleModel?,
        dimensionMap: Map<GAKey, String?>? = null
    ): GAModuleModel {
        val gaModuleModel = GAModuleModel()

        if (dimensionMap != null) {
            dimensionMap.keys.forEach { key ->
                dimensionMap[key]?.let { value ->
                    gaModuleModel.addDimensions(key, value)
                }
            }
        }
        // Only the module tuple and tab id are set here, and the three seq arguments are passed as
        // null.
        gaModuleModel.setModuleEventTagData(moduleApiTuple, homeTabId, null, null, null)

        return gaModuleModel
    }

    fun sendProductGAModuleModel(
        homeTabId: String?,
        contentApiTuple: BaseContApiTupleModel,
        moduleApiTuple: BaseModuleApiTupleModel,
        itemInfo: ItemInfo,
        adminSeq7: String? = null,
        frontSeq7: String? = null,
        frontSeq9: String? = null,
        adminSeq9: String? = null,
        depth9Name: String? = null,
        dimensionMap: Map<GAKey, String?>? = null
    ): GAModuleModel {
        val gaModuleModel = GAModuleModel()

        // The module display seq and the 9-depth front seq are passed through convertSeqFormat
        // before being stored.
        gaModuleModel.addDimensions(GAKey.EVENT_FRONT_4DEPTH_SEQ_101, gaModuleModel.convertSeqFormat(moduleApiTuple.moduleDpSeq))
        gaModuleModel.addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, gaModuleModel.convertSeqFormat(frontSeq9))
        gaModuleModel.addDimensions(GAKey.EVENT_MOCODE_ITEMCD_107, itemInfo.getItemCode())

        // Caller dimensions are added after the three fixed ones above, and null values are
        // skipped.
        if (dimensionMap != null) {
            dimensionMap.keys.forEach { key ->
                dimensionMap[key]?.let { value ->
                    gaModuleModel.addDimensions(key, value)
                }
            }
        }
        // When adminSeq7 is null, the content tuple's dpSeq is used instead, e.g. adminSeq7 = null
        // with dpSeq "3" passes "3".
        gaModuleModel.setModuleEventTagData(moduleApiTuple, homeTabId, frontSeq7, adminSeq7 ?: contentApiTuple.dpSeq, adminSeq9)
        gaModuleModel.setGALinkTpNItemInfo(itemInfo)
        // The event is sent only after tag data and item info are set on this same model, and the
        // ecommerce send follows it.
        gaModuleModel.sendModuleEventTag("상품", depth9Name, "페이지이동", null, null)

        gaModuleModel.sendModuleEcommerce(homeTabId, itemInfo)
        return gaModuleModel
    }
}
