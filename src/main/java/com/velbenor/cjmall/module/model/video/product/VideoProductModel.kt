/*
 * Wraps a video module's content and module tuples, its product info and home tab id as a
 * ModuleModel. It reports the fixed module type DM0014A_PRODUCT and takes its display module id
 * from the module tuple.
 */
package com.velbenor.cjmall.module.model.video.product

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.module.model.VideoModel

class VideoProductModel(val originalContentApiTuple: VideoModel.ContentsApiTuple,
                        val originalModuleApiTuple: VideoModel.ModuleApiTuple,
                        val productInfo: ProductInfo,
                        val homeTabId: String
) : ModuleModel {

    override fun getModuleType(): String = "DM0014A_PRODUCT"

    override fun getDpModuleId(): String
        = originalModuleApiTuple.dpCateModuleId

    var enableLastItem = false
}
