/*
 * Models one product row of a bundle module. The tuples and group id are var so that
 * DMDLBundleModel.splitToRowView can attach them after parsing. The module type comes from
 * dpModuleTpCd: "DMDL06A" gives "DMDL06_PRODUCT", "DMDL07A" gives "DMDL07_PRODUCT", and any other
 * code gives an empty string.
 */
package com.velbenor.cjmall.deal.common.bundle.model

import com.ralnomex.ecomm.common.sticky.item.StickyItem
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.TagFlagInfo

/**
 * The class Bundle (DMDL06,07) product model
 */

class DMDLBundleProductModel (var contentApiTuple: DMDLBundleModel.ContentsApiTuple,
                              var moduleApiTuple: DMDLBundleModel.ModuleApiTuple,
                              val itemInfo: ItemInfo? = null,
                              val tagFlagInfo: TagFlagInfo? = null,
                              val itemImgUrlList: List<String>? = null,
                              val itemCnt: Int? = null,
                              var groupId: Int): ModuleModel, StickyItem {
    override fun getItemGroupId(): Int
        = groupId

    /**
     * Reports the category module id, the same value the bundle's category row reports.
     */
    override fun getDpModuleId(): String? =
            moduleApiTuple.dpCateModuleId

    override fun getModuleType(): String
        {
            return when (moduleApiTuple.dpModuleTpCd) {
                "DMDL06A" -> "DMDL06_PRODUCT"
                "DMDL07A" -> "DMDL07_PRODUCT"
                else -> ""
            }
        }
}
