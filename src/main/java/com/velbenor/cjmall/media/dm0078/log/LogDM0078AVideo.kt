/*
 * Builds and sends the analytics models for this module. One method returns a model carrying
 * module tag data plus the video id and name; the other fills a fresh model with a product's
 * dimensions and then sends a page-move event followed by an ecommerce hit.
 */
package com.velbenor.cjmall.media.dm0078.log

import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.media.dm0078.data.DM0078ADTO
import com.velbenor.cjmall.module.model.ItemInfo

class LogDM0078AVideo {

    // 영상  GA 모델
    fun makeVideoGaModel(
        moduleApiTuple: DM0078ADTO.ModuleApiTuple?,
        front7depthSeq: String?,
        homeTabId: String?,
        vodId: String?,
        vodName: String?
    ): GAModuleModel {
        // Admin sequence slots stay null here, and a missing video id or name is stored as an
        // empty string.
        val gaModuleModel = GAModuleModel()
        gaModuleModel.setModuleEventTagData(moduleApiTuple, homeTabId, front7depthSeq, null, null)
        gaModuleModel.addDimensions(GAKey.VOD_ID, vodId ?: "")
        gaModuleModel.addDimensions(GAKey.VOD_NAME, vodName ?: "")

        return gaModuleModel
    }

    /**
     * GA 전송
     *
     * @param moduleApiTuple
     * @param front7depthSeq
     * @param admin7depthSeq
     * @param front9depthSeq
     * @param admin9depthSeq
     * @param customDimensionMap
     * @param homeTabId
     */
    fun sendProductDetailItem(
        moduleApiTuple: DM0078ADTO.ModuleApiTuple?,
        front7depthSeq: String?,
        admin7depthSeq: String?,
        front9depthSeq: String?,
        admin9depthSeq: String?,
        customDimensionMap: Map<GAKey, String?>?,
        itemInfo: ItemInfo?,
        homeTabId: String?) {
        val gaModuleModel: GAModuleModel = GAModuleModel()

        // Custom dimensions are added first, each entry as given, null values included.
        customDimensionMap?.entries?.iterator()?.forEach { (gaKey, value) ->
            gaModuleModel.addDimensions(
                gaKey,
                value
            )
        }
        gaModuleModel.setModuleEventTagData(moduleApiTuple, homeTabId, front7depthSeq, admin7depthSeq, admin9depthSeq)
        gaModuleModel.setGALinkTpNItemInfo(itemInfo)
        // Added only when present, in the form convertSeqFormat returns.
        front9depthSeq?.let { gaModuleModel.addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, gaModuleModel.convertSeqFormat(front9depthSeq)) }
        // Both sends come after all dimensions above are set on the model.
        gaModuleModel.sendModuleEventTag(
            "상세이동",
            null,
            "페이지이동",
            "move",
            null
        )
        gaModuleModel.sendModuleEcommerce(homeTabId, itemInfo)
    }
}
