/*
 * Represents one product row shown under a video deal module, keeping the module and content
 * tuples it came from. It reports the parent module's id and its own type, so the list can tell
 * product rows apart from the video row.
 */
package com.velbenor.cjmall.deal.dmdl05.model

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.TagFlagInfo

class DMDL05ProductModel(
    val homeTabId: String,
    val apiTupleModel: DMDL05Model.ModuleApiTuple,
    val contentsApiTuple: DMDL05Model.ContentsApiTuple,
    val itemInfo: ItemInfo?,
    val tagFlagInfo: TagFlagInfo?,
    var isLastItem: Boolean = false,
    var contentIndex: Int,
    var itemIndex: Int
) : ModuleModel {
    override fun getDpModuleId(): String? {
        return apiTupleModel.dpCateModuleId
    }

    override fun getModuleType(): String {
        return "DMDL05_PRODUCT"
    }

}
